/*
 * Round-trips dex profiles through AppUiKt's writer and reader and checks the raw layouts with the
 * little-endian Helpers. Tests build DexProfile values with the dex helper and write them into
 * memory with writeProfileMetadata. They read them back from temporary files, because readProfile
 * and readMetadata take a FileInputStream. The metadata test hand-builds compressed metadata
 * bodies that rewrite the classes and type-id counts of existing profiles, then checks the
 * sectioned format's table of section offsets and sizes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.TreeMap;

import org.junit.Test;

public class ProfileTranscoderTest {
    /** A dex file's profile: methods as id, flags pairs; 4 hot-region bytes per hot method. */
    private static DexProfile dex(String name, long checksum, int methodIds, int[] classes, int... methods) {
        // A TreeMap keeps method ids in ascending order whatever order they are passed in.
        TreeMap<Integer, Integer> map = new TreeMap<>();
        int hot = 0;
        for (int i = 0; i < methods.length; i += 2) {
            map.put(methods[i], methods[i + 1]);
            // Bit 0 of the flags marks a hot method. In sample, classes.dex has flags 1, 3, 4 and
            // 6, so it has two hot methods and 8 bytes.
            hot += (methods[i + 1] & 1) * 4;
        }
        return new DexProfile("", name, checksum, classes.length, hot, methodIds, classes, map);
    }

    private static DexProfile[] sample() {
        // classes.dex has 10 method ids, classes 1, 5 and 9, and four methods. classes2.dex has
        // 500 method ids, classes 0 and 300, and two methods, both hot.
        return new DexProfile[] {
            dex("classes.dex", 0x12345678L, 10, new int[] {1, 5, 9}, 2, 1, 3, 3, 7, 4, 8, 6),
            dex("classes2.dex", 0xCAFEBABEL, 500, new int[] {0, 300}, 0, 1, 400, 5)};
    }

    private static byte[] write(byte[] version, DexProfile[] profiles) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppUiKt.writeProfileMetadata(out, version, profiles);
        return out.toByteArray();
    }

    private static FileInputStream file(byte[] bytes) throws IOException {
        // A real file is needed because the readers take a FileInputStream; it is removed when the
        // JVM exits.
        File file = File.createTempFile("profile", null);
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        return new FileInputStream(file);
    }

    /** Reads little-endian fields of the given byte sizes from the start of bytes. */
    private static long[] fields(byte[] bytes, int... sizes) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        long[] values = new long[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            values[i] = Helpers.readUInt(in, sizes[i]);
        }
        return values;
    }

    /** A metadata file: dex count, body sizes and the deflated body. */
    private static byte[] metadata(int countSize, int count, ByteArrayOutputStream body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Layout: the count in countSize bytes, then the body's size before and after compression
        // in 4 bytes each, then the compressed bytes.
        byte[] packed = Helpers.compress(body.toByteArray());
        Helpers.writeUInt(out, count, countSize);
        Helpers.writeUInt(out, body.size(), 4);
        Helpers.writeUInt(out, packed.length, 4);
        out.write(packed);
        return out.toByteArray();
    }

    /**
     * Compares name, checksum, classes and methods only; the counts and the hot size are not
     * compared.
     */
    private static void assertSame(DexProfile expected, DexProfile actual) {
        assertEquals(expected.dexName, actual.dexName);
        assertEquals(expected.dexChecksum, actual.dexChecksum);
        assertArrayEquals(expected.classes, actual.classes);
        assertEquals(expected.methods, actual.methods);
    }

    @Test
    public void compressedProfilesReadBack() throws IOException {
        DexProfile[] written = sample();
        DexProfile[] read = AppUiKt.readProfile(file(write(Constants.COMPRESSED_VERSION, written)), Constants.COMPRESSED_VERSION, "");
        assertSame(written[0], read[0]);
        assertSame(written[1], read[1]);
        // With one dex file the interleaved layout equals the headers-first one.
        DexProfile[] one = {written[1]};
        assertSame(one[0], AppUiKt.readProfile(file(write(Constants.INTERLEAVED_VERSION, one)), Constants.COMPRESSED_VERSION, "")[0]);
        // A version the writer does not know makes it return false.
        assertFalse(AppUiKt.writeProfileMetadata(new ByteArrayOutputStream(), new byte[] {'9', '9', '9', 0}, written));
    }

    @Test
    public void uncompressedFormatsStartWithTheirHeaders() throws IOException {
        // Plain header, read in fields of 2, 2, 2, 2 and 4 bytes: 11 is the length of
        // 'classes.dex', 4 its method count, 3 its class count, then its checksum. The leading 2
        // matches the two dex files.
        assertArrayEquals(new long[] {2, 11, 4, 3, 0x12345678L}, fields(write(Constants.PLAIN_VERSION, sample()), 2, 2, 2, 2, 4));
        // In the keyed layout, read in fields of 1, 2, 2, 4 and 4 bytes, the class count 3 follows
        // the name length 11 directly.
        assertArrayEquals(new long[] {2, 11, 3, 16, 0x12345678L}, fields(write(Constants.KEYED_METHODS_VERSION, sample()), 1, 2, 2, 4, 4));
    }

    @Test
    public void metadataSetsClassesAndTypeIds() throws IOException {
        DexProfile[] profiles = sample();
        ByteArrayOutputStream v1 = new ByteArrayOutputStream();
        String[] names = {"classes.dex", "classes2.dex"};
        for (int i = 0; i < 2; i++) {
            // For each dex: the name length, then how many class deltas it takes (2, then 1), then
            // the name. The deltas 4, 6 and 7 follow after all the names.
            Helpers.writeUInt16(v1, names[i].length());
            Helpers.writeUInt16(v1, 2 - i);
            v1.write(names[i].getBytes());
        }
        for (int delta : new int[] {4, 6, 7}) {
            Helpers.writeUInt16(v1, delta);
        }
        // The count 2 goes in a 1-byte field.
        byte[] v1File = metadata(1, 2, v1);
        AppUiKt.readMetadata(file(v1File), Constants.METADATA_V1, Constants.COMPRESSED_VERSION, profiles);
        // Deltas restart for each dex: 4 and 4 + 6 = 10 for classes.dex, then 7 alone for
        // classes2.dex. These replace the classes sample set.
        assertArrayEquals(new int[] {4, 10}, profiles[0].classes);
        assertArrayEquals(new int[] {7}, profiles[1].classes);
        // Version 1 metadata is rejected for the sectioned profile format.
        assertThrows(IllegalStateException.class,
                () -> AppUiKt.readMetadata(file(v1File), Constants.METADATA_V1, Constants.SECTIONED_VERSION, sample()));

        // Version 2 finds the dex file by the name after the key's separator.
        ByteArrayOutputStream v2 = new ByteArrayOutputStream();
        String key = "base.apk!classes2.dex";
        Helpers.writeUInt16(v2, 0);
        Helpers.writeUInt16(v2, key.length());
        v2.write(key.getBytes());
        // 77 is read as the dex file's type-id count; the two 16-bit values after it leave the
        // classes as sample set them.
        Helpers.writeUInt(v2, 77, 4);
        Helpers.writeUInt16(v2, 1);
        Helpers.writeUInt16(v2, 8);
        profiles = sample();
        // Only classes2.dex is passed, and the reader updates that same object, so profiles[1]
        // shows the result.
        AppUiKt.readMetadata(file(metadata(2, 1, v2)), Constants.METADATA_V2, Constants.SECTIONED_VERSION, new DexProfile[] {profiles[1]});
        assertEquals(77, profiles[1].typeIdCount);
        assertArrayEquals(new int[] {0, 300}, profiles[1].classes);

        // The sectioned format's table: dex files (plain, with the type ids), classes, methods; no gaps.
        byte[] sectioned = write(Constants.SECTIONED_VERSION, new DexProfile[] {profiles[1]});
        // Thirteen 4-byte fields: the section count, then for each of the three sections a kind,
        // an offset, a size and one more field. After them, the first section starts with a 2-byte
        // and a 4-byte field, then the type-id count.
        long[] table = fields(sectioned, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 2, 4, 4);
        assertEquals(3, table[0]);
        // The kinds are 0, 2 and 3, in that order. Offsets count 8 bytes before this buffer, so
        // the first section starts at 8 + 4 + 12 × 4 = 60.
        assertArrayEquals(new long[] {0, 60, 2, 3}, new long[] {table[1], table[2], table[5], table[9]});
        assertEquals(table[6], table[2] + table[3]);
        assertEquals(table[10], table[6] + table[7]);
        // The methods section ends exactly at the end of the written bytes, again shifted by 8.
        assertEquals(8 + sectioned.length, table[10] + table[11]);
        assertEquals(77, table[15]);
    }
}
