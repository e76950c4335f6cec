package unnamed;

import java.util.TreeMap;

/**
 * One dex file's part of a baseline profile (androidx.profileinstaller's DexProfileData): the
 * parts of its key, its checksum and sizes, its sorted class ids and each profiled method id with
 * its flags (1 hot, 2 startup, 4 post-startup).
 */
public final class DexProfile {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    /** The dex file's number of type ids; only version 2 metadata gives it. */
    public long typeIdCount;
    public int classSetSize;
    /** Bytes the hot methods take in a profile: 4 for each (id delta and inline cache count). */
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public int[] classes;
    public final TreeMap<Integer, Integer> methods;

    public DexProfile(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize,
            int numMethodIds, int[] classes, TreeMap<Integer, Integer> methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classes = classes;
        this.methods = methods;
    }
}
