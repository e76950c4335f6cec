/*
 * Provides static helpers for the UI layer: shared constant values, modifier builders that chain
 * elements onto a LayoutScope, small conversions, a binary writer and reader for per-dex method
 * profiles, and several composable functions. On the write path, writeProfileMetadata picks a byte
 * layout from the version array. Some layouts go through buildProfileBytes, which calls
 * writeProfileHeader and writeMethodBits, and writeMethodBits in turn starts with writeLineDeltas.
 * On the read path, readProfile and parseProfileLines, or readMetadata with readMetadataV1 or
 * readMetadataV2, fill DexProfile objects, decoding delta lists through readDiffs. Each composable
 * computes dirty bits, skips when nothing changed, reads remembered slots in a fixed order, and
 * registers a restart block, while ResultsList also sorts, counts tags and ranks search hits with
 * highlighted snippets.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bridavo.scribe.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only static members, so it acts as a holder for functions and constants and cannot
 * be instantiated directly.
 */
public abstract class AppUiKt {
    /**
     * One vector per AnimationVector arity, with every component set to positive infinity.
     */
    public static final AnimationVector1D InfiniteSize1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D InfiniteSize2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D InfiniteSize3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D InfiniteSize4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * Mirror of the set above, with every component set to negative infinity.
     */
    public static final AnimationVector1D NegInfiniteSize1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D NegInfiniteSize2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D NegInfiniteSize3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D NegInfiniteSize4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final EmptyHolder SharedEmptyHolder = new EmptyHolder();
    public static final ComposableSlot DefaultSpringSpec = new ComposableSlot(-1571120048, new LinearEasing(), false);
    public static final ComposableSlot FastSpringSpec = new ComposableSlot(-1455401925, new EaseInOutEasing(0), false);
    public static final ComposableSlot SlowSpringSpec = new ComposableSlot(641200809, new NodeSetter(18, (byte) 0), false);
    /**
     * A separate EmptyHolder instance from SharedEmptyHolder, so an identity comparison between
     * the two fields is false.
     */
    public static final EmptyHolder EmptyModifierList = new EmptyHolder();
    public static final ScalePair UnitScale = new ScalePair(1.0f, 1.0f);
    public static final ShapeToken DefaultShape = ShapeToken.CornerLarge;
    public static final float TouchTargetSize = 56.0f;
    public static final Object Lock = new Object();
    /**
     * Zero-length arrays hold no elements to change, so one shared instance can be returned
     * wherever an empty array is needed.
     */
    public static final StackTraceElement[] EmptyStackTrace = new StackTraceElement[0];
    public static final byte[] EmptyBytes = {};
    public static final byte[] EmptyBytesAlt = {};
    public static final SaverPair FloatPairSaverA = new SaverPair(new FloatConverter(6), new FloatDelegate(21));
    public static final SaverPair FloatPairSaverB = new SaverPair(new FloatConverter(7), new FloatDelegate(22));
    public static final SaverPair FloatPairSaverC = new SaverPair(new FloatConverter(8), new FloatDelegate(23));
    public static final SaverPair FloatPairSaverD = new SaverPair(new FloatConverter(9), new FloatDelegate(24));
    public static final SaverPair FloatPairSaverE = new SaverPair(new FloatConverter(10), new FloatDelegate(25));
    public static final NoValueEnum NoValueSentinel = new NoValueEnum("NO_VALUE", 2);
    public static final NoneSaver NoneMarker = new NoneSaver();
    /**
     * Used by createAnimatable as the spec for every AnimatedValue built there.
     */
    public static final SpecPair ValueSpecA = new SpecPair(new ConvertAdapter(23), new EmptyProvider(10));
    public static final SpecPair ValueSpecB = new SpecPair(new ConvertAdapter(24), new ConvertAdapter(25));
    public static final SpecPair ValueSpecC = new SpecPair(new ConvertAdapter(26), new ConvertAdapter(27));
    public static final SpecPair ValueSpecD = new SpecPair(new ConvertAdapter(28), new ConvertAdapter(29));
    public static final SpecPair IndexSpecA = new SpecPair(new EmptyProvider(0), new EmptyProvider(1));
    public static final SpecPair IndexSpecB = new SpecPair(new EmptyProvider(2), new EmptyProvider(3));
    public static final SpecPair IndexSpecC = new SpecPair(new EmptyProvider(4), new EmptyProvider(5));
    public static final SpecPair IndexSpecD = new SpecPair(new EmptyProvider(6), new EmptyProvider(7));
    public static final SpecPair IndexSpecE = new SpecPair(new EmptyProvider(8), new EmptyProvider(9));

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves this method
     * unchanged and undeclared. The RuntimeException return type lets callers write "throw
     * rethrow(th)", so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The mask acts as a modulo only when arr.length is a power of two. For example, length 8 and
     * index 10 store at 10 & 7 = 2. The long index is cast to int first, so its high 32 bits are
     * dropped. With an empty array the mask is -1, the index is used as it is, and the store
     * throws.
     */
    public static final void setArraySlot(Object[] arr, long index, Object value) {
        arr[((int) index) & (arr.length - 1)] = value;
    }

    public static final LayoutScope withEmptyBlock(LayoutScope baseLayout) {
        return baseLayout.then(new AppendedElement());
    }

    public static final LayoutScope createEmptyModifier() {
        return new DefaultModifierElement();
    }

    /**
     * True when the key from the event equals any one of four codes: direction center, enter,
     * numeric-pad enter or spacebar.
     */
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long key = Builders.keyOf(keyEvent);
        return KeyCodes.matches(key, KeyCodes.directionCenter) || KeyCodes.matches(key, KeyCodes.enter)
                || KeyCodes.matches(key, KeyCodes.numPadEnter) || KeyCodes.matches(key, KeyCodes.spacebar);
    }

    /**
     * The parameter is already typed AndroidImage, so the instanceof test fails only for null. A
     * null image therefore ends in UnsupportedOperationException rather than a
     * NullPointerException.
     */
    public static final Bitmap getBitmapOrThrow(AndroidImage image) {
        if (image instanceof AndroidImage) {
            return image.bitmap;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }

    /**
     * Bit 1 of defaults forces enabled to true, bit 2 drops the label, and bit 4 drops the role.
     * For example, defaults = 6 keeps the given focusable flag but passes a null label and null
     * role. The element gets no tracker or indication.
     */
    public static LayoutScope withFocusable(LayoutScope baseLayout, boolean focusable, String str, RoleValue dndData, Lambda0 onDrop, int defaults) {
        boolean enabled = (defaults & 1) != 0 ? true : focusable;
        String label = (defaults & 2) != 0 ? null : str;
        RoleValue role = (defaults & 4) != 0 ? null : dndData;
        return baseLayout.then(new ClickableNodeElement(null, null, true, enabled, label, role, onDrop));
    }

    /**
     * Passes onDraw as the first ClickElement argument, with no second lambda and a false last
     * flag, unlike the ClickElement built in SearchResults.
     */
    public static LayoutScope withDrawWith(LayoutScope baseLayout, InteractionTracker tracker, Lambda0 onDraw) {
        return baseLayout.then(new ClickElement(onDraw, null, tracker, false));
    }

    /**
     * Only bit 0x10 of defaults is read; it replaces dndData with null, and every other bit is
     * ignored.
     */
    public static LayoutScope withImage(LayoutScope baseLayout, InteractionTracker tracker, IndicationFactory drawContent, boolean zIndexEnabled, RoleValue dndData, Lambda0 onDrop, int defaults) {
        RoleValue role = (defaults & 0x10) != 0 ? null : dndData;
        LayoutScope element;
        // A non-null drawContent is handed to the element as its indication; when it is null the
        // element is built with no indication.
        if (drawContent != null) {
            element = new ClickableNodeElement(tracker, drawContent, false, zIndexEnabled, null, role, onDrop);
        } else if (drawContent == null) {
            element = new ClickableNodeElement(tracker, null, false, zIndexEnabled, null, role, onDrop);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            element = tracker != null
                    ? Indications.apply(empty, tracker, drawContent).then(new ClickableNodeElement(tracker, null, false, zIndexEnabled, null, role, onDrop))
                    : ModifierUtils.composed(empty, new ComposedClickable(drawContent, zIndexEnabled, role, onDrop));
        }
        return baseLayout.then(element);
    }

    public static final LayoutScope withNestedScroll(LayoutScope baseLayout, NestedScrollHandle handle) {
        return baseLayout.then(new NestedScrollElement(handle));
    }

    public static final LayoutScope withLayout(LayoutScope baseLayout, Lambda3 measure) {
        return baseLayout.then(new LayoutElement(measure));
    }

    /**
     * Clipping comes from passing the shape with the clip flag true; the zero arguments and the
     * final mask are passed to Effects.graphicsLayer unchanged.
     */
    public static final LayoutScope withClip(LayoutScope baseLayout, ClipShape shape) {
        return Effects.graphicsLayer(baseLayout, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431);
    }

    /**
     * Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2. Values beyond the int range
     * saturate to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static int roundOrZero(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        // NaN goes to Checks.reject; the 0 below is returned only if that call returns.
        Checks.reject("Cannot round NaN value.");
        return 0;
    }

    /**
     * Bit 1 of defaults sets the damping ratio to 1.0, bit 2 sets the stiffness to 1500, and bit 4
     * clears the threshold. For example, defaults = 3 yields (1.0, 1500, visibilityThreshold).
     */
    public static SpringConfig createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float ratio = (defaults & 1) != 0 ? 1.0F : dampingRatio;
        float stiff = (defaults & 2) != 0 ? 1500.0F : stiffness;
        Object threshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        return new SpringConfig(ratio, stiff, threshold);
    }

    /**
     * Maps codes 0 to 4 onto five Bitmap.Config values in order.
     */
    public static final Bitmap.Config bitmapConfigOf(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        // Any other code, negative numbers included, falls back to the same config as code 0.
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Every AnimatedValue made here shares ValueSpecA and 0.01F; only the initial value varies.
     */
    public static AnimatedValue createAnimatable(float initial) {
        return new AnimatedValue(initial, ValueSpecA, 0.01F, 8);
    }

    /**
     * Reads the "debug.layout" system property through reflection on
     * android.os.SystemProperties.getBoolean, with false as its default.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            // The class and the method are cached in ReflectionCache fields, so later calls skip
            // the lookups. A lookup that throws stores nothing and is tried again on the next
            // call.
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            // When the class field is null this stores null, so the method lookup is repeated on
            // each call.
            if (method == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // Only a Boolean result equal to TRUE yields true; null or a non-Boolean result yields
            // false.
            return Intrinsics.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Header layout: u16 key byte length, u16 classSetSize, u32 hotMethodRegionSize, u32
     * dexChecksum, u32 numMethodIds, then the key bytes. That is 16 bytes plus the key, which
     * buildProfileBytes counts in its size estimate and parseProfileLines reads back in the same
     * order.
     */
    public static void writeProfileHeader(ByteArrayOutputStream stream, DexProfile profile, String str) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        // The length is counted in UTF-8 bytes, not chars, so a key containing "é" counts that
        // character as 2.
        Helpers.writeUInt16(stream, str.getBytes(charset).length);
        Helpers.writeUInt16(stream, profile.classSetSize);
        Helpers.writeUInt(stream, profile.hotMethodRegionSize, 4);
        Helpers.writeUInt(stream, profile.dexChecksum, 4);
        Helpers.writeUInt(stream, profile.numMethodIds, 4);
        stream.write(str.getBytes(charset));
    }

    /**
     * Writes one profile body in three parts: per-method line entries, the class list as u16
     * deltas, and a bitmap of 2 * numMethodIds bits. Every method key must be below numMethodIds,
     * or the bitmap index runs past the array.
     */
    public static void writeMethodBits(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        // The line entries come first, and parseProfileLines reads exactly hotMethodRegionSize
        // bytes of them before the class list.
        writeLineDeltas(stream, profile);
        int hotCodeMax = profile.numMethodIds;
        int[] hotMethodIndexes = profile.classes;
        int accumulator = 0;
        // Each class is written as its difference from the previous one; for example, [3, 7, 12]
        // is written as 3, 4, 5. readDiffs restores the running sum, and ascending input keeps
        // every delta non-negative.
        for (int delta2 : hotMethodIndexes) {
            Helpers.writeUInt16(stream, delta2 - accumulator);
            accumulator = delta2;
        }
        // Rounds 2 * n bits up to whole bytes. For example, n = 5 gives (10 + 7) & -8 = 16 bits,
        // which is 2 bytes.
        byte[] bArr = new byte[((((hotCodeMax * 2) + 7) & -8) / 8)];
        Iterator it2 = profile.methods.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry flagEntry = (Map.Entry) it2.next();
            int method = ((Integer) flagEntry.getKey()).intValue();
            int flag = ((Integer) flagEntry.getValue()).intValue();
            // Flag 2 sets bit `method` in the first half. With n = 5, method 3 sets byte 0, bit 3.
            if ((flag & 2) != 0) {
                int i = method / 8;
                bArr[i] = (byte) (bArr[i] | (1 << (method % 8)));
            }
            // Flag 4 sets bit `method + n` in the second half. With n = 5, method 3 sets bit 8,
            // which is byte 1, bit 0.
            if ((flag & 4) != 0) {
                int i2 = (method + hotCodeMax) / 8;
                bArr[i2] = (byte) (bArr[i2] | (1 << ((method + hotCodeMax) % 8)));
            }
        }
        stream.write(bArr);
    }

    /**
     * Inverse of the delta encoding: reads i u16 values and keeps a running sum, so 3, 4, 5
     * becomes [3, 7, 12]. With i = 0 it reads nothing and returns an empty array.
     */
    public static int[] readDiffs(ByteArrayInputStream stream, int i) throws IOException {
        int[] diffs = new int[i];
        int accumulator = 0;
        for (int j = 0; j < i; j++) {
            int delta = (int) Helpers.readUInt(stream, 2);
            accumulator += delta;
            diffs[j] = accumulator;
        }
        return diffs;
    }

    /**
     * Clamps f into [0, 1] and stores it at fArr[i], returning 1. If clamping moved the value by
     * more than 1.05e-6, it stores NaN and returns 0 instead. For example, 1.0000005 is stored as
     * 1.0 with a result of 1, while 1.2 or -0.5 is stored as NaN with a result of 0.
     */
    public static final int clampAndStore(float f, float[] fArr, int i) {
        float f2 = 0.0f;
        // The comparison is written as a negated less-than so that NaN input is copied through.
        // NaN then also fails the later upper-bound and tolerance tests, so NaN is stored and 0 is
        // returned.
        if (!(f < 0.0f)) {
            f2 = f;
        }
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        float f3 = f2;
        // The tolerance lets values that rounding pushed barely outside [0, 1] be kept after
        // clamping.
        if (Math.abs(f3 - f) > 1.05E-6f) {
            f3 = Float.NaN;
        }
        fArr[i] = f3;
        if (Float.isNaN(f3)) {
            return 0;
        }
        return 1;
    }

    /**
     * `i` is the union of all method flags. Its bit 1 is cleared before counting, so each
     * remaining set bit gets its own region of numMethodIds bits. For example, i = 7 and n = 5
     * give 2 regions, which is 10 bits in 2 bytes.
     */
    public static void writeFlagBits(ByteArrayOutputStream stream, int i, DexProfile profile) throws IOException {
        int bitLimit = profile.numMethodIds;
        // Total bits are rounded up to whole bytes, in the same way as in writeMethodBits.
        byte[] out = new byte[(((Integer.bitCount(i & (-2)) * bitLimit) + 7) & -8) / 8];
        Iterator it = profile.methods.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry flagEntry = (Map.Entry) it.next();
            int method = ((Integer) flagEntry.getKey()).intValue();
            int flag = ((Integer) flagEntry.getValue()).intValue();
            int maskIndex = 0;
            // Only masks 2 and 4 are visited; mask 1 is skipped because line entries are written
            // separately by writeLineDeltas.
            for (int mask = 1; mask <= 4; mask <<= 1) {
                if (mask != 1 && (mask & i) != 0) {
                    if ((mask & flag) == mask) {
                        int bit = (maskIndex * bitLimit) + method;
                        int byteIndex = bit / 8;
                        out[byteIndex] = (byte) (out[byteIndex] | (1 << (bit % 8)));
                    }
                    // The region index advances only for masks present in `i`, so regions are
                    // packed with no gap for absent flags. For example, with i = 5, flag 4 uses
                    // region 0.
                    maskIndex++;
                }
            }
        }
        stream.write(out);
    }

    /**
     * For each method whose flag has bit 1, writes a u16 delta from the previous such method and a
     * u16 zero. The delta stays non-negative because the methods map is a TreeMap, which iterates
     * keys in ascending order. For example, {2:1, 5:2, 9:3} writes (2, 0) and (7, 0), since method
     * 5 is skipped and 9 - 2 = 7.
     */
    public static void writeLineDeltas(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        Iterator it = profile.methods.entrySet().iterator();
        int lastMethod = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int method = ((Integer) entry.getKey()).intValue();
            boolean needsLine = (((Integer) entry.getValue()).intValue() & 1) != 0;
            if (!needsLine) {
                continue;
            }
            Helpers.writeUInt16(stream, method - lastMethod);
            // parseProfileLines reads this second u16 as the inline-entry count, so zero means
            // that no inline data follows.
            Helpers.writeUInt16(stream, 0);
            lastMethod = method;
        }
    }

    /**
     * Builds the profile key from an APK name (str) and a dex name (str2), using ":" as the
     * separator for PLAIN_VERSION or KEYED_METHODS_VERSION and "!" for every other version.
     */
    public static String keyFor(String str, String str2, byte[] version) {
        String delimiter;
        byte[] bArr = Constants.KEYED_METHODS_VERSION;
        byte[] bArr2 = Constants.PLAIN_VERSION;
        // Arrays.equals compares contents, so any byte array holding the same bytes selects the
        // same separator.
        if (Arrays.equals(version, bArr2) || Arrays.equals(version, bArr)) {
            delimiter = ":";
        } else {
            delimiter = "!";
        }
        // With an empty APK name the dex name is used alone, and any of the other separator in it
        // is swapped for the chosen one.
        if (str.length() <= 0) {
            if ("!".equals(delimiter)) {
                return str2.replace(":", "!");
            }
            if (":".equals(delimiter)) {
                return str2.replace("!", ":");
            }
            return str2;
        } else if (str2.equals("classes.dex")) {
            return str;
        } else {
            // A dex name that already contains either separator is treated as a full key and only
            // has its separator normalized.
            if (str2.contains("!") || str2.contains(":")) {
                if ("!".equals(delimiter)) {
                    return str2.replace(":", "!");
                }
                if (":".equals(delimiter)) {
                    return str2.replace("!", ":");
                }
                return str2;
            } else if (str2.endsWith(".apk")) {
                return str2;
            } else {
                // Otherwise the key joins both names. For example, ("base.apk", "classes2.dex")
                // with a "!" version gives "base.apk!classes2.dex".
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                String separator = "!";
                if (Arrays.equals(version, bArr2) || Arrays.equals(version, bArr)) {
                    separator = ":";
                }
                sb.append(separator);
                sb.append(str2);
                return sb.toString();
            }
        }
    }

    /**
     * Registers a back-press callback while enabled is true. Bit 1 of defaults marks enabled as
     * defaulted, and it then becomes true once the skip check has passed.
     */
    public static final void BackHandler(boolean enabled, Lambda0 onBack, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // A defaulted parameter gets 6 in its two dirty bits, so its value is not compared with
        // the previous composition.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onBack reports 32 when changed and 16 when the same; the caller's bits are kept when it
        // already supplied them.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // 0x13 covers bits 0, 1 and 4, and 18 means both parameters report "same" (2 and 16) with
        // bit 0 clear. Only then, and only while the composer is skipping, is the body skipped.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Applied after the skip check, so a defaulted enabled is true for everything below.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The callback receives this StateHolder instead of the onBack lambda itself, so the
            // callback is created only once.
            StateHolder currentOnBack = Helpers.rememberUpdated(onBack, composer);
            // rememberedValue is read positionally. The callback, enable-effect and back-effect
            // slots must be read in this same order on every composition, or each read returns
            // another slot's object.
            Object callbackValue = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (callbackValue == empty) {
                callbackValue = new BackCallback(enabled, currentOnBack);
                composer.updateRememberedValue(callbackValue);
            }
            BackCallback callback = (BackCallback) callbackValue;
            // (dirty & 0xe) == 4 means enabled was reported changed. In that case a new
            // EnableBackCallback carrying the new flag replaces the remembered one, and a
            // defaulted enabled (bits 6) never triggers this.
            int enabledChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object enableEffect = composer.rememberedValue();
            if (enabledChanged != 0 || enableEffect == empty) {
                enableEffect = new EnableBackCallback(callback, enabled);
                composer.updateRememberedValue(enableEffect);
            }
            // Runs the enable lambda through Effects.sideEffect, which pushes the current flag
            // into the shared callback.
            Effects.sideEffect((Lambda0) enableEffect, composer);
            // Owner lookup tries three sources in order: the composition local, then the view
            // tree, then the context chain. Each later source is searched only when the earlier
            // ones gave null.
            BackDispatcherOwner owner = (BackDispatcherOwner) composer.consume(BackDispatcherLocals.OWNER);
            Context ownerContext = null;
            // Each branch opens a replace group with its own key and closes it at once, so the
            // group structure differs between the "found" and "not found" paths.
            if (owner == null) {
                composer.startReplaceGroup(544166745);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                // Walk up the view tree until a view carries a dispatcher owner tag
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                    owner = tag instanceof BackDispatcherOwner ? (BackDispatcherOwner) tag : null;
                    if (owner != null) {
                        break;
                    }
                    ViewParent parent = NodeUpdater.getParentOrNull(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(544164296);
                composer.end(false);
            }
            if (owner == null) {
                composer.startReplaceGroup(544168748);
                // Unwraps ContextWrapper instances through getBaseContext. The first context that
                // is not a wrapper ends the search without being tested.
                for (Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof BackDispatcherOwner) {
                        ownerContext = context;
                        break;
                    }
                }
                owner = (BackDispatcherOwner) ownerContext;
                composer.end(false);
            } else {
                composer.startReplaceGroup(544164377);
                composer.end(false);
            }
            // Reached when all three lookups gave null.
            if (owner == null) {
                Checks.fail("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            BackDispatcher onBackPressedDispatcher = owner.getDispatcher();
            LifecycleHost lifecycleOwner = (LifecycleHost) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Uses | instead of || so both changedInstance calls run, and each records its current
            // value for the next comparison.
            boolean invalid = composer.changedInstance(onBackPressedDispatcher) | composer.changedInstance(lifecycleOwner);
            Object backEffect = composer.rememberedValue();
            if (invalid || backEffect == empty) {
                backEffect = new BackEffectBlock(onBackPressedDispatcher, lifecycleOwner, callback, 0);
                composer.updateRememberedValue(backEffect);
            }
            // The dispose effect is keyed on both the lifecycle owner and the dispatcher, so it is
            // torn down and rerun when either changes.
            Effects.disposableEffect(lifecycleOwner, onBackPressedDispatcher, (Lambda1) backEffect, composer);
        }
        // A non-null scope gets a block that calls this function again with the same arguments, so
        // recomposition can restart this function alone.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new BackHandlerRestart(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Bit 1 of flags replaces capacity with 0 and bit 2 replaces the strategy with SUSPEND, before
     * either value is tested.
     */
    public static ChannelImpl createChannel(int capacity, int flags, OverflowStrategy strategy) {
        if ((flags & 1) != 0) {
            capacity = 0;
        }
        if ((flags & 2) != 0) {
            strategy = OverflowStrategy.SUSPEND;
        }
        // For -2, SUSPEND gets a channel of ChannelDefaults.DEFAULT_CAPACITY, and any other
        // strategy gets capacity 1 with that strategy.
        if (capacity == -2) {
            if (strategy == OverflowStrategy.SUSPEND) {
                return new ChannelImpl(ChannelDefaults.DEFAULT_CAPACITY);
            }
            return new ConflatedChannel(1, strategy);
        } else if (capacity == -1) {
            if (strategy == OverflowStrategy.SUSPEND) {
                return new ConflatedChannel(1, OverflowStrategy.DROP_OLDEST);
            }
            Checks.reject("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        } else if (capacity == 0) {
            if (strategy == OverflowStrategy.SUSPEND) {
                return new ChannelImpl(0);
            }
            return new ConflatedChannel(1, strategy);
        } else if (capacity == Integer.MAX_VALUE) {
            return new ChannelImpl(Integer.MAX_VALUE);
        } else {
            if (strategy == OverflowStrategy.SUSPEND) {
                return new ChannelImpl(capacity);
            }
            return new ConflatedChannel(capacity, strategy);
        }
    }

    /**
     * Shows an icon button that opens a dropdown menu; the menu's open state lives in a remembered
     * StateHolder that starts false.
     */
    public static final void MoreOptionsButton(int i, Lambda0 onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-476241598);
        // Dirty bits are taken from the composer for both parameters: 4 or 2 for i, and 32 or 16
        // for onAction.
        int dirty = changed | (composer.changedInt(i) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        // The body runs unless both parameters report "same" (0x13 masked to 18); the dirty & 1
        // bit is passed along as well.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Helpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder showMenu = (StateHolder) rememberedValue;
            MeasureRule measurePolicy = BoxLayout.policy(UiStatics.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            LayoutScope modifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            // Starts a node and either creates it on first insertion or reuses the existing one.
            // composer.end(true) at the end of the body closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: measure policy, locals and key hash, then
            // commit, and the modifier last.
            NodeUpdater.set(UiStatics.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiStatics.setLocalMap, composer, localMap);
            NodeUpdater.set(UiStatics.setKeyHash, composer, keyHash);
            // Everything set before commit is applied first; the modifier is then set on its own
            // after it.
            NodeUpdater.commit(composer);
            NodeUpdater.set(UiStatics.setModifier, composer, modifier);
            String str = ResourceText.get(R.string.more, composer);
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateLambda(showMenu, 24);
                composer.updateRememberedValue(openMenu);
            }
            IconButtons.iconButton(R.drawable.ic_more, str, (Lambda0) openMenu, false, false, composer, 384, 24);
            boolean menuVisible = (Boolean) showMenu.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateLambda(showMenu, 25);
                composer.updateRememberedValue(closeMenu);
            }
            // Menu visibility comes from showMenu, and closing it goes through the remembered
            // StateLambda. The content lambda receives i, onAction and showMenu.
            Menus.dropdownMenu(menuVisible, (Lambda0) closeMenu, null, 0L, null, null, null, 0L, 0.0f, Builders.composableLambda(-613615241, new MoreMenuContent(i, onAction, showMenu), composer), composer, 48);
            // Closes the node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures i, changed and onAction so that recomposition can call this
        // function again.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new MoreOptionsRestart(i, changed, onAction);
        }
    }

    /**
     * Bit 1 of flags sets replay to 0 (otherwise 1), and bit 2 sets the extra buffer to 0
     * (otherwise 16). For example, flags = 0 gives replay 1 and capacity 17.
     */
    public static SharedFlowImpl createSharedFlow(int flags, OverflowStrategy onBufferOverflow) {
        int bufferSize = 0;
        int replay = (flags & 1) != 0 ? 0 : 1;
        if ((flags & 2) == 0) {
            bufferSize = 16;
        }
        // With both sizes zero, only SUSPEND is accepted. For example, flags = 3 with DROP_OLDEST
        // throws IllegalArgumentException.
        if (replay <= 0 && bufferSize <= 0 && onBufferOverflow != OverflowStrategy.SUSPEND) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow).toString());
        }
        int total = bufferSize + replay;
        // A negative sum can only come from int overflow, and it is capped to Integer.MAX_VALUE.
        int capacity = total < 0 ? Integer.MAX_VALUE : total;
        return new SharedFlowImpl(replay, capacity, onBufferOverflow);
    }

    /**
     * Serializes all profiles in the layout that the version bytes select. It returns false only
     * when no known version matches. I/O errors and size mismatches are rethrown unchanged through
     * rethrow.
     */
    public static boolean writeProfileMetadata(ByteArrayOutputStream stream, byte[] version, DexProfile[] profiles) {
        try {
            byte[] plainVersion = Constants.PLAIN_VERSION;
            byte[] keyedVersion = Constants.KEYED_METHODS_VERSION;
            byte[] sectionedVersion = Constants.SECTIONED_VERSION;
            // The sectioned layout builds three sections in memory, then writes a table of
            // contents followed by the section bodies.
            if (Arrays.equals(version, sectionedVersion)) {
                ArrayList generators = new ArrayList<>(3);
                ArrayList output = new ArrayList<>(3);
                ProfileSection metadataSection;
                try (ByteArrayOutputStream metadataStream = new ByteArrayOutputStream()) {
                    // Metadata section: a u16 dex count, then per profile a u32 checksum, u32
                    // typeIdCount, u32 numMethodIds, u16 key length and the key bytes. The
                    // expected size starts at 2 and grows by 14 plus the key length per profile.
                    Helpers.writeUInt16(metadataStream, profiles.length);
                    int expectedSize = 2;
                    for (int profileIndex = 0; profileIndex < profiles.length; profileIndex++) {
                        DexProfile profile = profiles[profileIndex];
                        Helpers.writeUInt(metadataStream, profile.dexChecksum, 4);
                        Helpers.writeUInt(metadataStream, profile.typeIdCount, 4);
                        Helpers.writeUInt(metadataStream, profile.numMethodIds, 4);
                        String key = keyFor(profile.apkName, profile.dexName, sectionedVersion);
                        // 14 counts the three u32 fields and the u16 key length written for this
                        // profile.
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int keyLength = key.getBytes(charset).length;
                        Helpers.writeUInt16(metadataStream, keyLength);
                        expectedSize += keyLength;
                        metadataStream.write(key.getBytes(charset));
                    }
                    byte[] metadataBytes = metadataStream.toByteArray();
                    if (expectedSize != metadataBytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + metadataBytes.length);
                    }
                    metadataSection = new ProfileSection(1, metadataBytes, false);
                }
                generators.add(metadataSection);
                ProfileSection dexSection;
                // Dex section: per profile a u16 index, a u16 class count and then that many u16
                // class deltas.
                try (ByteArrayOutputStream dexStream = new ByteArrayOutputStream()) {
                    int dexSize = 0;
                    for (int dexIdx = 0; dexIdx < profiles.length; dexIdx++) {
                        DexProfile profile2 = profiles[dexIdx];
                        Helpers.writeUInt16(dexStream, dexIdx);
                        dexSize += 4;
                        Helpers.writeUInt16(dexStream, profile2.classSetSize);
                        // The size counts classSetSize deltas, so a classes array of any other
                        // length trips the size check below.
                        dexSize += profile2.classSetSize * 2;
                        int lineIndex = 0;
                        for (int lineOffset : profile2.classes) {
                            Helpers.writeUInt16(dexStream, lineOffset - lineIndex);
                            lineIndex = lineOffset;
                        }
                    }
                    byte[] dexBytes = dexStream.toByteArray();
                    if (dexSize != dexBytes.length) {
                        throw new IllegalStateException("Expected size " + dexSize + ", does not match actual size " + dexBytes.length);
                    }
                    // The dex and method sections are marked compressed; the metadata section is
                    // stored as raw bytes.
                    dexSection = new ProfileSection(3, dexBytes, true);
                }
                generators.add(dexSection);
                ProfileSection classSection;
                // Method section: per profile a u16 index, a u32 body length, then a body made of
                // the u16 flag union, the flag bitmaps and the line entries.
                try (ByteArrayOutputStream classStream = new ByteArrayOutputStream()) {
                    int classIdCount = 0;
                    for (int dexIdx2 = 0; dexIdx2 < profiles.length; dexIdx2++) {
                        DexProfile profile3 = profiles[dexIdx2];
                        Iterator it = profile3.methods.entrySet().iterator();
                        // The union of every method's flags decides which bitmap regions
                        // writeFlagBits emits and is also written in front of them.
                        int allFlags = 0;
                        while (it.hasNext()) {
                            allFlags |= ((Integer) ((Map.Entry) it.next()).getValue()).intValue();
                        }
                        byte[] flagBytes;
                        try (ByteArrayOutputStream flagStream = new ByteArrayOutputStream()) {
                            writeFlagBits(flagStream, allFlags, profile3);
                            flagBytes = flagStream.toByteArray();
                        }
                        byte[] lineBytes;
                        try (ByteArrayOutputStream lineStream = new ByteArrayOutputStream()) {
                            writeLineDeltas(lineStream, profile3);
                            lineBytes = lineStream.toByteArray();
                        }
                        Helpers.writeUInt16(classStream, dexIdx2);
                        // The body length counts the flag bitmaps, the 2-byte flag union and the
                        // line entries; the extra 6 added below counts the u16 index and u32
                        // length.
                        int sectionLength = flagBytes.length + 2 + lineBytes.length;
                        classIdCount += 6;
                        Helpers.writeUInt(classStream, sectionLength, 4);
                        Helpers.writeUInt16(classStream, allFlags);
                        classStream.write(flagBytes);
                        classStream.write(lineBytes);
                        classIdCount += sectionLength;
                    }
                    byte[] classBytes = classStream.toByteArray();
                    if (classIdCount != classBytes.length) {
                        throw new IllegalStateException("Expected size " + classIdCount + ", does not match actual size " + classBytes.length);
                    }
                    classSection = new ProfileSection(4, classBytes, true);
                }
                generators.add(classSection);
                // The first section offset is 12 plus 16 bytes for each table entry, and each
                // stored section size is added to it. For example, 3 sections start at 60, and a
                // 40-byte first section puts the second at 100.
                long offset = 12L + generators.size() * 16;
                Helpers.writeUInt(stream, generators.size(), 4);
                for (int sectionIdx = 0; sectionIdx < generators.size(); sectionIdx++) {
                    ProfileSection section = (ProfileSection) generators.get(sectionIdx);
                    int sectionType = section.type;
                    byte[] sectionData = section.data;
                    long fileSectionId;
                    // Section types 1 to 5 are written as file ids 0 to 4.
                    if (sectionType == 1) {
                        fileSectionId = 0L;
                    } else if (sectionType == 2) {
                        fileSectionId = 1L;
                    } else if (sectionType == 3) {
                        fileSectionId = 2L;
                    } else if (sectionType == 4) {
                        fileSectionId = 3L;
                    } else if (sectionType == 5) {
                        fileSectionId = 4L;
                    } else {
                        throw null;
                    }
                    Helpers.writeUInt(stream, fileSectionId, 4);
                    Helpers.writeUInt(stream, offset, 4);
                    int fileSize;
                    // A compressed entry records the compressed size and then the original size,
                    // and the compressed bytes are kept for the body.
                    if (section.compressed) {
                        long uncompressedLength = sectionData.length;
                        byte[] compressedData = Helpers.compress(sectionData);
                        output.add(compressedData);
                        Helpers.writeUInt(stream, compressedData.length, 4);
                        Helpers.writeUInt(stream, uncompressedLength, 4);
                        fileSize = compressedData.length;
                    } else {
                        output.add(sectionData);
                        Helpers.writeUInt(stream, sectionData.length, 4);
                        Helpers.writeUInt(stream, 0L, 4);
                        fileSize = sectionData.length;
                    }
                    offset += (long) fileSize;
                }
                // Bodies are written after the whole table, in the same order as the entries,
                // which matches the running offsets.
                for (int outIdx = 0; outIdx < output.size(); outIdx++) {
                    stream.write((byte[]) output.get(outIdx));
                }
            } else {
                byte[] compressedVersion = Constants.COMPRESSED_VERSION;
                // Compressed layout: a u8 profile count, the u32 size before compression, the u32
                // compressed size, then the compressed bytes from buildProfileBytes. readProfile
                // reads this layout back.
                if (Arrays.equals(version, compressedVersion)) {
                    byte[] data = buildProfileBytes(profiles, compressedVersion);
                    Helpers.writeUInt(stream, profiles.length, 1);
                    Helpers.writeUInt(stream, data.length, 4);
                    byte[] compressedData = Helpers.compress(data);
                    Helpers.writeUInt(stream, compressedData.length, 4);
                    stream.write(compressedData);
                    return true;
                }
                // Keyed layout: a u8 count, then per profile a header, the key, an id plus a zero
                // for each method, and the raw class ids.
                if (Arrays.equals(version, keyedVersion)) {
                    Helpers.writeUInt(stream, profiles.length, 1);
                    for (DexProfile profile4 : profiles) {
                        // Each method takes two u16 values (its id and a zero), which is 4 bytes
                        // per method in this size field.
                        int methodIdsSizeInBytes = profile4.methods.size() * 4;
                        String key2 = keyFor(profile4.apkName, profile4.dexName, keyedVersion);
                        Charset charset = StandardCharsets.UTF_8;
                        Helpers.writeUInt16(stream, key2.getBytes(charset).length);
                        Helpers.writeUInt16(stream, profile4.classes.length);
                        Helpers.writeUInt(stream, methodIdsSizeInBytes, 4);
                        Helpers.writeUInt(stream, profile4.dexChecksum, 4);
                        stream.write(key2.getBytes(charset));
                        // Method ids come out ascending, in TreeMap key order, and are written as
                        // absolute values rather than deltas.
                        for (Integer methodIndex : (Set<Integer>) profile4.methods.keySet()) {
                            Helpers.writeUInt16(stream, methodIndex);
                            Helpers.writeUInt16(stream, 0);
                        }
                        // Class ids are written as they are stored, not delta-encoded as in the
                        // other layouts.
                        for (int hotIndex : profile4.classes) {
                            Helpers.writeUInt16(stream, hotIndex);
                        }
                    }
                } else {
                    byte[] interleavedVersion = Constants.INTERLEAVED_VERSION;
                    // Same framing as the compressed layout; buildProfileBytes changes its order
                    // for this version by writing each header next to its own body.
                    if (Arrays.equals(version, interleavedVersion)) {
                        byte[] data2 = buildProfileBytes(profiles, interleavedVersion);
                        Helpers.writeUInt(stream, profiles.length, 1);
                        Helpers.writeUInt(stream, data2.length, 4);
                        byte[] compressedData2 = Helpers.compress(data2);
                        Helpers.writeUInt(stream, compressedData2.length, 4);
                        stream.write(compressedData2);
                        return true;
                    }
                    // Any version other than the ones tested reaches this point and writes
                    // nothing.
                    if (!Arrays.equals(version, plainVersion)) {
                        return false;
                    }
                    // Plain layout: a u16 count, then per profile u16 key length, u16 method
                    // count, u16 class count, u32 checksum and the key, followed by the method ids
                    // and class ids.
                    Helpers.writeUInt16(stream, profiles.length);
                    for (DexProfile profile5 : profiles) {
                        TreeMap methods = profile5.methods;
                        String key3 = keyFor(profile5.apkName, profile5.dexName, plainVersion);
                        Charset charset2 = StandardCharsets.UTF_8;
                        Helpers.writeUInt16(stream, key3.getBytes(charset2).length);
                        Helpers.writeUInt16(stream, methods.size());
                        Helpers.writeUInt16(stream, profile5.classes.length);
                        Helpers.writeUInt(stream, profile5.dexChecksum, 4);
                        stream.write(key3.getBytes(charset2));
                        for (Integer methodId : (Set<Integer>) methods.keySet()) {
                            Helpers.writeUInt16(stream, methodId);
                        }
                        for (int classIndex : profile5.classes) {
                            Helpers.writeUInt16(stream, classIndex);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds the uncompressed profile body and checks it against an exact size computed in
     * advance.
     */
    public static byte[] buildProfileBytes(DexProfile[] profiles, byte[] version) throws IOException {
        int bAll2 = 0;
        for (DexProfile profile : profiles) {
            // Per profile: bitmap bytes of ceil(2n / 8), plus the key, plus the 16-byte header,
            // plus hotMethodRegionSize line bytes, plus 2 bytes per class. For example, n = 5, an
            // 8-byte key, 2 flagged methods (8 bytes) and 3 classes give 2 + 8 + 16 + 8 + 6 = 40.
            bAll2 += (((((profile.numMethodIds * 2) + 7) & -8) / 8) + (keyFor(profile.apkName, profile.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16 + profile.hotMethodRegionSize) + (2 * profile.classSetSize));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(bAll2);
        // The interleaved version writes each header next to its own body; the other versions
        // write all headers first and then all bodies.
        if (Arrays.equals(version, Constants.INTERLEAVED_VERSION)) {
            for (DexProfile profile2 : profiles) {
                writeProfileHeader(stream, profile2, keyFor(profile2.apkName, profile2.dexName, version));
                writeMethodBits(stream, profile2);
            }
        } else {
            for (DexProfile profile3 : profiles) {
                writeProfileHeader(stream, profile3, keyFor(profile3.apkName, profile3.dexName, version));
            }
            for (DexProfile profile4 : profiles) {
                writeMethodBits(stream, profile4);
            }
        }
        // The check fails if hotMethodRegionSize differs from 4 bytes per method with flag bit 1,
        // or if classes.length differs from classSetSize.
        if (stream.size() != bAll2) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + bAll2);
        }
        byte[] bytes = stream.toByteArray();
        return bytes;
    }

    /**
     * Only COMPRESSED_VERSION is read. The framing is a u8 count, the u32 size before compression
     * and the u32 compressed size, followed by the compressed data.
     */
    public static DexProfile[] readProfile(FileInputStream inputStream, byte[] version, String str) throws IOException {
        if (Arrays.equals(version, Constants.COMPRESSED_VERSION)) {
            int profilesDataSize = (int) Helpers.readUInt(inputStream, 1);
            long uncompressedSize = Helpers.readUInt(inputStream, 4);
            byte[] compressedData = Helpers.readCompressed(inputStream, (int) Helpers.readUInt(inputStream, 4), (int) uncompressedSize);
            // read() returns -1 at end of stream, so only a positive next byte counts as trailing
            // content.
            if (inputStream.read() > 0) {
                Checks.fail("Content found after the end of file");
                return null;
            }
            try (ByteArrayInputStream stream = new ByteArrayInputStream(compressedData)) {
                return parseProfileLines(stream, str, profilesDataSize);
            }
        }
        Checks.fail("Unsupported version");
        return null;
    }

    /**
     * Decodes the body written by buildProfileBytes in its all-headers-first order. An empty
     * stream returns an empty array whatever i is.
     */
    public static DexProfile[] parseProfileLines(ByteArrayInputStream inputStream, String str, int i) throws IOException {
        // Every profile gets the same APK name str; its dex name is taken from the key bytes in
        // the header.
        if (inputStream.available() == 0) {
            return new DexProfile[0];
        }
        DexProfile[] profiles = new DexProfile[i];
        // The first pass reads all i headers, in the field order written by writeProfileHeader,
        // before any body is read.
        for (int i2 = 0; i2 < i; i2++) {
            int profileLength = (int) Helpers.readUInt(inputStream, 2);
            int classSetSize = (int) Helpers.readUInt(inputStream, 2);
            long hotMethodRegionSize = Helpers.readUInt(inputStream, 4);
            long checksum = Helpers.readUInt(inputStream, 4);
            long numMethodIds = Helpers.readUInt(inputStream, 4);
            profiles[i2] = new DexProfile(str, new String(Helpers.readBytes(inputStream, profileLength), StandardCharsets.UTF_8), checksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds, new int[classSetSize], new TreeMap<>());
        }
        // The second pass reads each body in turn: line entries, then class deltas, then the flag
        // bitmap.
        for (int profileIndex = 0; profileIndex < i; profileIndex++) {
            DexProfile profile = profiles[profileIndex];
            int startLimit = inputStream.available();
            int hotRegionSize = profile.hotMethodRegionSize;
            int firstMethodIdLimit = profile.numMethodIds;
            TreeMap dexClassesAndMethods = profile.methods;
            // The line region is bounded by the bytes remaining in the stream: reading continues
            // until available() drops by hotMethodRegionSize.
            int onlyMethodsSize = startLimit - hotRegionSize;
            int hotCount = 0;
            // Each entry adds a u16 delta to the running method id and marks that method with flag
            // 1.
            while (inputStream.available() > onlyMethodsSize) {
                hotCount += (int) Helpers.readUInt(inputStream, 2);
                dexClassesAndMethods.put(hotCount, 1);
                // Inline entries are read and discarded. Each is a u16, then a u8 count that is
                // followed by nothing when it is 6 or 7, or otherwise by that many groups of a u8
                // and a u8-counted list of u16 values.
                for (int inlineCount = (int) Helpers.readUInt(inputStream, 2); inlineCount > 0; inlineCount--) {
                    Helpers.readUInt(inputStream, 2);
                    int dexIndexListSize = (int) Helpers.readUInt(inputStream, 1);
                    if (dexIndexListSize != 6 && dexIndexListSize != 7) {
                        for (; dexIndexListSize > 0; dexIndexListSize--) {
                            Helpers.readUInt(inputStream, 1);
                            for (int classIndex = (int) Helpers.readUInt(inputStream, 1); classIndex > 0; classIndex--) {
                                Helpers.readUInt(inputStream, 2);
                            }
                        }
                    }
                }
            }
            // If an entry crossed the region boundary, more bytes were read than
            // hotMethodRegionSize allows, and parsing stops.
            if (inputStream.available() != onlyMethodsSize) {
                Checks.fail("Read too much data during profile line parse");
                return null;
            }
            profile.classes = readDiffs(inputStream, profile.classSetSize);
            // BitSet.valueOf maps bit k of byte b to index 8b + k, the same bit order
            // writeMethodBits uses. With n = 5, bytes [0x08, 0x01] set bits 3 and 8, so method 3
            // gets flags 2 | 4 = 6.
            BitSet bs = BitSet.valueOf(Helpers.readBytes(inputStream, (((firstMethodIdLimit * 2) + 7) & -8) / 8));
            for (int baseMethodId = 0; baseMethodId < firstMethodIdLimit; baseMethodId++) {
                int flags;
                if (bs.get(baseMethodId)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bs.get(baseMethodId + firstMethodIdLimit)) {
                    flags |= 4;
                }
                if (flags != 0) {
                    // New flags are ORed with any line flag already recorded, so method 3 with a
                    // line entry ends as 1 | 6 = 7.
                    Integer existing = (Integer) dexClassesAndMethods.get(baseMethodId);
                    if (existing == null) {
                        existing = 0;
                    }
                    dexClassesAndMethods.put(baseMethodId, flags | existing.intValue());
                }
            }
        }
        return profiles;
    }

    /**
     * V2 metadata uses a u16 count, while V1 uses a u8 count. Both then read a u32 size before
     * compression, a u32 compressed size and the compressed bytes.
     */
    public static DexProfile[] readMetadata(FileInputStream inputStream, byte[] version, byte[] expectedVersion, DexProfile[] profiles) throws IOException {
        if (!Arrays.equals(version, Constants.METADATA_V1)) {
            // V2 is accepted for any expected profile version.
            if (Arrays.equals(version, Constants.METADATA_V2)) {
                int exceptedMetadataDataSize = (int) Helpers.readUInt(inputStream, 2);
                long uncompressedSize = Helpers.readUInt(inputStream, 4);
                byte[] compressedData = Helpers.readCompressed(inputStream, (int) Helpers.readUInt(inputStream, 4), (int) uncompressedSize);
                if (inputStream.read() > 0) {
                    Checks.fail("Content found after the end of file");
                    return null;
                }
                try (ByteArrayInputStream stream = new ByteArrayInputStream(compressedData)) {
                    return readMetadataV2(stream, expectedVersion, exceptedMetadataDataSize, profiles);
                }
            } else {
                Checks.fail("Unsupported meta version");
                return null;
            }
        } else if (!Arrays.equals(Constants.SECTIONED_VERSION, expectedVersion)) {
            if (Arrays.equals(version, Constants.METADATA_V1)) {
                int exceptedMetadataDataSize2 = (int) Helpers.readUInt(inputStream, 1);
                long uncompressedSize2 = Helpers.readUInt(inputStream, 4);
                byte[] compressedData2 = Helpers.readCompressed(inputStream, (int) Helpers.readUInt(inputStream, 4), (int) uncompressedSize2);
                if (inputStream.read() > 0) {
                    Checks.fail("Content found after the end of file");
                    return null;
                }
                try (ByteArrayInputStream stream2 = new ByteArrayInputStream(compressedData2)) {
                    return readMetadataV1(stream2, exceptedMetadataDataSize2, profiles);
                }
            } else {
                Checks.fail("Unsupported meta version");
                return null;
            }
        } else {
            Checks.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
    }

    /**
     * Applies V1 metadata to profiles already read: the counts and the dex order must both match,
     * and then each profile's class list is replaced.
     */
    public static DexProfile[] readMetadataV1(ByteArrayInputStream inputStream, int i, DexProfile[] profiles) throws IOException {
        if (inputStream.available() == 0) {
            return new DexProfile[0];
        }
        // An empty stream has already returned an empty array, so this count check applies only to
        // non-empty metadata.
        if (i != profiles.length) {
            Checks.fail("Mismatched number of dex files found in metadata");
            return null;
        }
        String[] profileKeys = new String[i];
        int[] methodsSize = new int[i];
        // All entries (u16 key length, u16 class count, key) are read before any class data,
        // matching the order of the stream.
        for (int i2 = 0; i2 < i; i2++) {
            int profileLength = (int) Helpers.readUInt(inputStream, 2);
            methodsSize[i2] = (int) Helpers.readUInt(inputStream, 2);
            profileKeys[i2] = new String(Helpers.readBytes(inputStream, profileLength), StandardCharsets.UTF_8);
        }
        for (int i3 = 0; i3 < i; i3++) {
            DexProfile profile = profiles[i3];
            // The match is by position: entry k must carry exactly the dex name of profiles[k].
            if (!profile.dexName.equals(profileKeys[i3])) {
                Checks.fail("Order of dexfiles in metadata did not match baseline");
                return null;
            }
            profile.classSetSize = methodsSize[i3];
            profile.classes = readDiffs(inputStream, profile.classSetSize);
        }
        return profiles;
    }

    /**
     * Applies V2 metadata, matching entries to profiles by dex name in any order.
     */
    public static DexProfile[] readMetadataV2(ByteArrayInputStream inputStream, byte[] version, int i, DexProfile[] profiles) throws IOException {
        DexProfile profile;
        if (inputStream.available() == 0) {
            return new DexProfile[0];
        }
        if (i != profiles.length) {
            Checks.fail("Mismatched number of dex files found in metadata");
            return null;
        }
        for (int i2 = 0; i2 < i; i2++) {
            // The leading u16 of each entry is read and discarded.
            Helpers.readUInt(inputStream, 2);
            int profileKeyLength = (int) Helpers.readUInt(inputStream, 2);
            String profileKey = new String(Helpers.readBytes(inputStream, profileKeyLength), StandardCharsets.UTF_8);
            long checksum = Helpers.readUInt(inputStream, 4);
            int methodsSize = (int) Helpers.readUInt(inputStream, 2);
            profile = null;
            if (profiles.length > 0) {
                // The dex name is the part after the first "!", or after the first ":" when no "!"
                // is present. For example, "base.apk!classes2.dex" gives "classes2.dex".
                int splitIndex = profileKey.indexOf("!");
                if (splitIndex < 0) {
                    splitIndex = profileKey.indexOf(":");
                }
                // A separator at index 0 is not treated as a split, so the whole key is used as
                // the dex name.
                String dexName = splitIndex > 0 ? profileKey.substring(splitIndex + 1) : profileKey;
                for (int j = 0; j < profiles.length; j++) {
                    if (profiles[j].dexName.equals(dexName)) {
                        profile = profiles[j];
                        break;
                    }
                }
            }
            // A key whose dex name matches no profile stops the read; an empty profiles array
            // always ends here on the first entry.
            if (profile == null) {
                Checks.fail("Missing profile key: ".concat(profileKey));
                return null;
            }
            // The u32 read as checksum is stored in typeIdCount, the same field that
            // writeProfileMetadata writes second in each metadata entry.
            profile.typeIdCount = checksum;
            int[] metadataMethodIndexes = readDiffs(inputStream, methodsSize);
            // The deltas are always read so the stream advances, but they replace the class list
            // only for PLAIN_VERSION.
            if (Arrays.equals(version, Constants.PLAIN_VERSION)) {
                profile.classSetSize = methodsSize;
                profile.classes = metadataMethodIndexes;
            }
        }
        return profiles;
    }

    /**
     * Renders one note as a clickable card whose long press opens a context menu.
     */
    public static final void SearchResults(Note note, NoteDisplay display, Lambda0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(234313773);
        // Dirty bits per parameter: 4/2 for note, 32/16 for display and 256/128 for onClick. 0x93
        // masked to 146 means all three report "same".
        int dirty = changed | (composer.changed(note) ? 4 : 2) | (composer.changed(display) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            // The repository, vibration helper and menu state are created once and not keyed on
            // context. A changed context therefore does not replace them.
            if (rememberedValue == empty) {
                rememberedValue = NoteRepository.Companion.getInstance(context);
                composer.updateRememberedValue(rememberedValue);
            }
            NoteRepository repo = (NoteRepository) rememberedValue;
            Object vibratorValue = composer.rememberedValue();
            if (vibratorValue == empty) {
                vibratorValue = Effects.rememberVibration(composer);
                composer.updateRememberedValue(vibratorValue);
            }
            VibrationHelper vibrator = (VibrationHelper) vibratorValue;
            Object showMenuValue = composer.rememberedValue();
            if (showMenuValue == empty) {
                showMenuValue = Helpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showMenuValue);
            }
            StateHolder showMenu = (StateHolder) showMenuValue;
            MeasureRule measurePolicy = BoxLayout.policy(UiStatics.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            LayoutScope modifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiStatics.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiStatics.setLocalMap, composer, localMap);
            NodeUpdater.set(UiStatics.setKeyHash, composer, keyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(UiStatics.setModifier, composer, modifier);
            LocalKey shapesKey = ShapeLocals.SHAPES;
            CornerShape cardShape = ((ShapeSet) composer.consume(shapesKey)).card;
            long cardColor = ((ColorSet) composer.consume(PaletteLocals.PALETTE)).cardColor;
            // The card is clipped to the theme's card shape before the click element is added, so
            // clicks land inside the clipped layer.
            LayoutScope layoutScopeWithClip = withClip(Modifiers.BASE, ((ShapeSet) composer.consume(shapesKey)).card);
            Object longClickValue = composer.rememberedValue();
            if (longClickValue == empty) {
                longClickValue = new StateLambda(showMenu, 28);
                composer.updateRememberedValue(longClickValue);
            }
            Lambda0 onLongClick = (Lambda0) longClickValue;
            // The ClickElement gets onClick, a long-click lambda that opens the menu through
            // showMenu, and true as its last flag. The card content receives display and note.
            Surfaces.surface(layoutScopeWithClip.then(new ClickElement(onClick, onLongClick, null, true)), cardShape, cardColor, 0L, 0.0f, Builders.composableLambda(-229672370, new IndexedLambda(15, display, note), composer), composer, 12582912, 120);
            boolean menuVisible = (Boolean) showMenu.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateLambda(showMenu, 29);
                composer.updateRememberedValue(dismissValue);
            }
            // The menu content receives the repository, note, context, vibration helper and menu
            // state.
            Menus.dropdownMenu(menuVisible, (Lambda0) dismissValue, null, 0L, null, null, null, 0L, 0.0f, Builders.composableLambda(1689218904, new NoteMenuContent(repo, note, context, vibrator, showMenu), composer), composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures note, display, onClick and changed, with 7 as its tag.
            scopeUpdateScope.block = new RestartLambda(note, display, onClick, changed, 7);
        }
    }

    /**
     * Builds a row holding a back button, a text field with a hint overlay, and a clear button
     * that is shown only when the query is non-empty.
     */
    public static final void SearchField(String str, Lambda1 onQueryChange, Lambda0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1861204783);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new NestedScrollHandle();
                composer.updateRememberedValue(rememberedValue);
            }
            NestedScrollHandle nestedScrollConnection = (NestedScrollHandle) rememberedValue;
            // The effect is created once and launched with NoKey.INSTANCE as its only key, so it
            // does not restart across recompositions.
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new HandleEffect(nestedScrollConnection, null, 2);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((Lambda2) effect, composer, NoKey.INSTANCE);
            BaseModifier base = Modifiers.BASE;
            // The row is padded by the system insets and then by 4 on start, top and end, with 0
            // at the bottom; the trailing 8 is passed to Spacing.padding.
            LayoutScope rowModifier = Spacing.padding(LayoutDefaults.applyInsets(base, LayoutDefaults.SYSTEM_INSETS), 4.0f, 4.0f, 4.0f, 0.0f, 8);
            VerticalAlign rowAlignment = UiStatics.rowAlignment;
            RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutDefaults.START, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            LayoutScope rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiStatics.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiStatics.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiStatics.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeSetter setModifier = UiStatics.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // dirty & 0x380 forwards onBack's dirty bits to the button.
            IconButtons.iconButton(R.drawable.ic_back, ResourceText.get(R.string.back, composer), onBack, false, false, composer, dirty & 0x380, 24);
            // Weight 1 lets the field box take the width left over after the two buttons.
            LayoutScope fieldModifier = Spacing.paddingHorizontal(new WeightElement(1.0f, true), 4.0f, 0.0f, 2);
            MeasureRule boxPolicy = BoxLayout.policy(UiStatics.innerBoxAlignment, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocals();
            LayoutScope fieldMaterialized = ModifierUtils.materialize(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            NodeUpdater.set(setKeyHash, composer, keyHash2);
            NodeUpdater.commit(composer);
            NodeUpdater.set(setModifier, composer, fieldMaterialized);
            // The hint is drawn in the same box before the text field, and only while the query is
            // empty.
            if (str.length() == 0) {
                composer.startReplaceGroup(-1294598780);
                String hint = ResourceText.get(R.string.search_hint, composer);
                TextAppearance hintStyle = ((TypeScale) composer.consume(TypeLocals.TYPE_SCALE)).body;
                Texts.text(hint, null, ((ColorSet) composer.consume(PaletteLocals.PALETTE)).hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1294376355);
                composer.end(false);
            }
            TextAppearance bodyStyle = ((TypeScale) composer.consume(TypeLocals.TYPE_SCALE)).body;
            LocalKey paletteKey = PaletteLocals.PALETTE;
            // Copies the theme's body style with only the text color replaced.
            TextAppearance textStyle = TextAppearance.copy(bodyStyle, ((ColorSet) composer.consume(paletteKey)).textColor, 0L, null, null, 0L, 0L, null, 16777214);
            ColorBrush cursorBrush = new ColorBrush(((ColorSet) composer.consume(paletteKey)).cursorColor);
            KeyboardConfig keyboardConfig = new KeyboardConfig(119);
            LayoutScope layoutScopeWithNestedScroll = withNestedScroll(base, nestedScrollConnection);
            // Keeps onQueryChange's dirty bits so they can go to the text field and to the
            // clear-button check.
            int queryChangeBits = dirty & 0x70;
            // The query's bits (dirty & 0xe) and onQueryChange's bits sit in the same positions as
            // the field's first two parameters, so they pass through unchanged.
            TextFields.basicTextField(str, onQueryChange, layoutScopeWithNestedScroll, false, textStyle, keyboardConfig, null, true, 0, 0, null, null, cursorBrush, null, composer, dirty & 0xe | 0x6180000 | queryChangeBits);
            composer.end(true);
            // The clear button exists only for a non-empty query, inside its own replace group.
            if (str.length() > 0) {
                composer.startReplaceGroup(-868366805);
                String clearLabel = ResourceText.get(R.string.clear_search, composer);
                // queryChangeBits == 32 means onQueryChange was reported changed, so the clear
                // action is rebuilt to capture the new lambda.
                int queryChanged = queryChangeBits == 32 ? 1 : 0;
                Object clearAction = composer.rememberedValue();
                if (queryChanged != 0 || clearAction == empty) {
                    clearAction = new ClearLambda(25, onQueryChange);
                    composer.updateRememberedValue(clearAction);
                }
                IconButtons.iconButton(R.drawable.ic_close, clearLabel, (Lambda0) clearAction, false, false, composer, 0, 24);
            } else {
                composer.startReplaceGroup(-1149474921);
            }
            // A single end closes whichever replace group was opened; the following end(true)
            // closes the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new RestartLambda(str, onQueryChange, onBack, changed, 6);
        }
    }

    /**
     * Same structure as MoreOptionsButton, but it opens a menu of sort choices.
     */
    public static final void SortButton(SortOrder sortOrder, Lambda1 onSortChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-604297951);
        // The enum is compared by ordinal through changedInt, so only a change of constant marks
        // it dirty.
        int dirty = changed | (composer.changedInt(sortOrder.ordinal()) ? 4 : 2) | (composer.changedInstance(onSortChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Helpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder showMenu = (StateHolder) rememberedValue;
            MeasureRule measurePolicy = BoxLayout.policy(UiStatics.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            LayoutScope modifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiStatics.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiStatics.setLocalMap, composer, localMap);
            NodeUpdater.set(UiStatics.setKeyHash, composer, keyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(UiStatics.setModifier, composer, modifier);
            String label = ResourceText.get(R.string.sort, composer);
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateLambda(showMenu, 26);
                composer.updateRememberedValue(openMenu);
            }
            IconButtons.iconButton(R.drawable.ic_sort, label, (Lambda0) openMenu, false, false, composer, 384, 24);
            boolean menuVisible = (Boolean) showMenu.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateLambda(showMenu, 27);
                composer.updateRememberedValue(closeMenu);
            }
            Menus.dropdownMenu(menuVisible, (Lambda0) closeMenu, null, 0L, null, null, null, 0L, 0.0f, Builders.composableLambda(1589847564, new SortMenuContent(onSortChange, sortOrder, showMenu), composer), composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new IndexedLambda(changed, 14, sortOrder, onSortChange);
        }
    }

    /**
     * Lays out the items of list in a lazy grid built from Spacing.cells(1), with items spaced 8
     * apart.
     */
    public static final void HeaderStrip(List list, String str, Lambda1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(267608972);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SpacedArrangement spacing = new SpacedArrangement(8.0f, new Checks(0));
            CellSpec cells = Spacing.cells(1);
            // Each term is 1 when its parameter was reported changed: list == 4, str == 32,
            // onSelect == 256. For example, only str changing gives 0 | 1 | 0, so the content
            // lambda is rebuilt.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == Remembered.EMPTY) {
                content = new ListContent(list, str, onSelect, 10);
                composer.updateRememberedValue(content);
            }
            // The grid receives the remembered content lambda, so an unchanged lambda instance
            // reaches it when no parameter changed.
            LazyLists.lazyGrid(null, null, cells, spacing, null, null, false, null, (Lambda1) content, composer, 24960);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new RestartLambda(list, str, onSelect, changed, 8);
        }
    }

    /**
     * The main list screen: it loads notes, sorts them, counts tags, runs the search, and passes
     * all of it to a scaffold.
     */
    public static final void ResultsList(Lambda1 onNoteClick, Lambda0 onFabClick, Lambda0 onTopAction, Lambda0 onTopSecondaryAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-1668447602);
        int dirty = changed | (composer.changedInstance(onNoteClick) ? 4 : 2) | (composer.changedInstance(onFabClick) ? 32 : 16) | (composer.changedInstance(onTopAction) ? 256 : 128) | (composer.changedInstance(onTopSecondaryAction) ? 2048 : 1024);
        // 0x493 covers bit 0 and one bit for each of the four lambdas; 1170 means all four report
        // "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            // The repository and settings are fetched once and kept for the life of this
            // composition.
            if (rememberedValue == empty) {
                rememberedValue = NoteRepository.Companion.getInstance(context);
                composer.updateRememberedValue(rememberedValue);
            }
            NoteRepository repo = (NoteRepository) rememberedValue;
            Object settingsValue = composer.rememberedValue();
            if (settingsValue == empty) {
                settingsValue = SettingsStore.provider.get(context);
                composer.updateRememberedValue(settingsValue);
            }
            SettingsStore settings = (SettingsStore) settingsValue;
            UiScope scope = ScopeUtils.rememberScope(composer);
            Object[] pinnedKeys = new Object[0];
            Object pinnedFactory = composer.rememberedValue();
            if (pinnedFactory == empty) {
                pinnedFactory = new StateFactory(24);
                composer.updateRememberedValue(pinnedFactory);
            }
            // The three saved states use empty key arrays, so no key change ever resets them; the
            // factories provide only their first values.
            StateHolder showPinnedOnly = (StateHolder) Helpers.rememberSaved(pinnedKeys, (Lambda0) pinnedFactory, composer, 48);
            Object[] queryKeys = new Object[0];
            Object queryFactory = composer.rememberedValue();
            if (queryFactory == empty) {
                queryFactory = new StateFactory(25);
                composer.updateRememberedValue(queryFactory);
            }
            StateHolder query = (StateHolder) Helpers.rememberSaved(queryKeys, (Lambda0) queryFactory, composer, 48);
            Object[] tagKeys = new Object[0];
            Object tagFactory = composer.rememberedValue();
            if (tagFactory == empty) {
                tagFactory = new StateFactory(26);
                composer.updateRememberedValue(tagFactory);
            }
            StateHolder selectedTag = (StateHolder) Helpers.rememberSaved(tagKeys, (Lambda0) tagFactory, composer, 48);
            List notes = repo.getNotes();
            SortOrder currentSort = (SortOrder) settings.sortOrder.getValue();
            // The sorted list is rebuilt when the notes list instance or the sort ordinal changes.
            boolean notesChanged = composer.changed(notes);
            boolean sortInvalid = composer.changedInt(currentSort.ordinal()) | notesChanged;
            Object sortedValue = composer.rememberedValue();
            if (sortInvalid || sortedValue == empty) {
                SortOrder sortOrder = (SortOrder) settings.sortOrder.getValue();
                Locale locale = Locale.getDefault();
                int ordinal = sortOrder.ordinal();
                Comparator comparator;
                // Ordinals 0 and 1 pick a single comparator each; ordinal 2 combines
                // Comparators(11) with a collation-key comparison.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Checks.unreachable();
                            return;
                        }
                        // Strength 1 is Collator.SECONDARY: accent differences count but case does
                        // not, so "a" and "A" compare equal while "e" and "é" differ.
                        Collator collator = Collator.getInstance(locale);
                        collator.setStrength(1);
                        Comparators primary = new Comparators(11);
                        KeyedSelector collationKey = new KeyedSelector(13, collator);
                        SelectorComparator byCollationKey = new SelectorComparator(1, collationKey);
                        ThenComparator combined = new ThenComparator(primary, byCollationKey);
                        comparator = new ComparatorAdapter(combined, 1);
                    } else {
                        comparator = new Comparators(13);
                    }
                } else {
                    comparator = new Comparators(12);
                }
                // Comparators(14) is applied first, and the chosen order only breaks its ties.
                Comparators leading = new Comparators(14);
                sortedValue = CollectionOps.sortedWith(notes, new ThenComparator(leading, comparator));
                composer.updateRememberedValue(sortedValue);
            }
            List sortedNotes = (List) sortedValue;
            boolean notesChanged2 = composer.changed(notes);
            Object tagsValue = composer.rememberedValue();
            // Counts each tag over all notes, keyed on the notes list only; a note listing a tag
            // adds one to that tag's count.
            if (notesChanged2 || tagsValue == empty) {
                HashMap tagCounts = new HashMap<>();
                Iterator iterator = notes.iterator();
                while (iterator.hasNext()) {
                    for (String name : (Set<String>) ((Note) iterator.next()).tags.getValue()) {
                        Integer num = (Integer) tagCounts.get(name);
                        int count;
                        if (num != null) {
                            count = num;
                        } else {
                            count = 0;
                        }
                        count++;
                        tagCounts.put(name, count);
                    }
                }
                Set entries = tagCounts.entrySet();
                Iterable entryIterable = (Iterable) entries;
                Comparators byCount = new Comparators(10);
                // Entries are ordered by the Comparators(10) adapter, and only the tag names are
                // kept in that order.
                Iterable sortedEntries = CollectionOps.sortedWith(entryIterable, new ComparatorAdapter(byCount, 0));
                ArrayList tagNames = new ArrayList<>(Sizes.sizeOrDefault(sortedEntries));
                tagsValue = tagNames;
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    tagNames.add((String) entry.getKey());
                }
                composer.updateRememberedValue(tagsValue);
            }
            List allTags = (List) tagsValue;
            // The effect lambda is rebuilt when the selected-tag state or the tag list instance
            // changes; the launch itself is keyed on allTags.
            boolean tagEffectInvalid = composer.changed(selectedTag) | composer.changedInstance(allTags);
            Object tagEffect = composer.rememberedValue();
            if (tagEffectInvalid || tagEffect == empty) {
                tagEffect = new ScopedLambda(allTags, selectedTag, null, 4);
                composer.updateRememberedValue(tagEffect);
            }
            Effects.launchedEffect((Lambda2) tagEffect, composer, allTags);
            boolean searching;
            // Searching means a non-blank query or a selected tag; otherwise the results stay
            // NoItems.INSTANCE.
            if (TextOps.isBlank((String) query.getValue()) && (String) selectedTag.getValue() == null) {
                searching = false;
            } else {
                searching = true;
            }
            String queryValue = (String) query.getValue();
            String tagValue = (String) selectedTag.getValue();
            // Results are recomputed when the notes, the query text or the selected tag changes.
            boolean resultsInvalid = composer.changed(notes) | composer.changed(queryValue) | composer.changed(tagValue);
            Object resultsValue = composer.rememberedValue();
            if (resultsInvalid || resultsValue == empty) {
                // This value is kept when there are no terms and no tags left after parsing.
                resultsValue = NoItems.INSTANCE;
                if (searching) {
                    String queryText = (String) query.getValue();
                    String tagFilter = (String) selectedTag.getValue();
                    ArrayList terms = new ArrayList<>();
                    ArrayList tagTerms = new ArrayList<>();
                    // Tags are lowercased with Locale.ROOT so the result does not depend on the
                    // device locale, as it would for "I" under Turkish rules.
                    if (tagFilter != null) {
                        tagTerms.add(tagFilter.toLowerCase(Locale.ROOT));
                    }
                    String trimmed = TextOps.trim(queryText).toString();
                    Pattern pattern = Pattern.compile("");
                    Matcher matcher = pattern.matcher(trimmed);
                    List tokens;
                    if (!matcher.find()) {
                        tokens = Builders.listOf(trimmed.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(trimmed.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                        tokens = parts;
                    }
                    for (String token : (List<String>) tokens) {
                        if (token.length() == 0) {
                            continue;
                        }
                        // A token longer than one char starting with '#' becomes a tag filter
                        // without its '#'; a bare "#" falls through to the term path.
                        if (token.length() > 1 && token.length() > 0 && Constants.charsEqual(token.charAt(0), '#', false)) {
                            tagTerms.add(TextOps.drop(token, 1).toLowerCase(Locale.ROOT));
                        } else {
                            // Terms are normalized by TextUtil.normalize, and a token that
                            // normalizes to empty is dropped.
                            String normalized = TextUtil.normalize(token).text;
                            if (normalized.length() <= 0) {
                                normalized = null;
                            }
                            if (normalized != null) {
                                terms.add(normalized);
                            }
                        }
                    }
                    // LinkedHashSet removes duplicates but keeps the first-seen order of terms and
                    // tags.
                    List uniqueTerms = CollectionOps.toList(new LinkedHashSet<>(terms));
                    List uniqueTags = CollectionOps.toList(new LinkedHashSet<>(tagTerms));
                    if (!uniqueTerms.isEmpty() || !uniqueTags.isEmpty()) {
                        ArrayList hits = new ArrayList<>();
                        noteLoop:
                        for (Note note : (List<Note>) notes) {
                            // Every selected tag must be on the note; a single missing tag moves
                            // on to the next note.
                            if (!uniqueTags.isEmpty()) {
                                for (String tag : (List<String>) uniqueTags) {
                                    if (!((Set) note.tags.getValue()).contains(tag)) {
                                        continue noteLoop;
                                    }
                                }
                            }
                            // Terms are matched against the note's normalized index text, not its
                            // raw content.
                            String indexedText = ((TermIndex) note.index.getValue()).text;
                            Iterator termIterator = uniqueTerms.iterator();
                            int firstPos = -1;
                            int score = 0;
                            // The note becomes a hit only once every term has matched; the first
                            // missing term leaves this loop without adding it.
                            while (true) {
                                if (!termIterator.hasNext()) {
                                    String content = note.content;
                                    ValuePair snippet;
                                    // Notes that matched on tags alone have no firstPos, so they
                                    // show their preview instead of a snippet.
                                    if (!uniqueTerms.isEmpty() && firstPos >= 0) {
                                        // offsets maps a position in the normalized text back to
                                        // an offset in the raw content.
                                        int matchOffset = ((TermIndex) note.index.getValue()).offsets[firstPos];
                                        // Start the snippet up to 32 characters before the first match
                                        int snippetStart = matchOffset - 32;
                                        if (snippetStart < 0) {
                                            snippetStart = 0;
                                        }
                                        // The start moves just past the boundary found by
                                        // TextOps.indexOfAny, but only when that boundary lies
                                        // between the start and the match.
                                        if (snippetStart > 0) {
                                            int boundary = TextOps.indexOfAny(content, new char[]{}, snippetStart, false);
                                            if (snippetStart <= boundary && boundary < matchOffset) {
                                                snippetStart = boundary + 1;
                                            }
                                        }
                                        // The snippet spans up to 120 chars. For example, a match
                                        // at offset 50 in 300 chars gives [18, 138), and a match
                                        // at 10 gives [0, 120).
                                        int snippetEnd = snippetStart + 120;
                                        int length = content.length();
                                        if (snippetEnd > length) {
                                            snippetEnd = length;
                                        }
                                        // The end is pulled back to a boundary only when that
                                        // keeps the match inside the snippet.
                                        if (snippetEnd < content.length()) {
                                            int boundary = TextOps.lastIndexOfAny(content, new char[]{}, snippetEnd);
                                            if (boundary > matchOffset) {
                                                snippetEnd = boundary;
                                            }
                                        }
                                        String prefix;
                                        if (snippetStart > 0) {
                                            prefix = "";
                                        } else {
                                            prefix = "";
                                        }
                                        String suffix = snippetEnd < content.length() ? "" : "";
                                        // Replacing single chars keeps the length unchanged, so
                                        // offsets computed on the unflattened substring still line
                                        // up with the snippet text.
                                        String body = content.substring(snippetStart, snippetEnd).replace('\n', ' ');
                                        String flattened = body.replace('\t', ' ');
                                        String snippetText = new StringBuilder(prefix).append(flattened).append(suffix).toString();
                                        // The snippet is normalized again so terms can be found in
                                        // it and mapped back through its own offsets.
                                        TermIndex snippetIndex = TextUtil.normalize(content.substring(snippetStart, snippetEnd));
                                        int[] snippetOffsets = snippetIndex.offsets;
                                        ArrayList ranges = new ArrayList<>();
                                        for (String term : (List<String>) uniqueTerms) {
                                            int from = 0;
                                            while (true) {
                                                // Finds every occurrence of each term, not just the
                                                // first.
                                                int found = TextOps.indexOf(snippetIndex.text, term, from, 4);
                                                if (found < 0) {
                                                    break;
                                                }
                                                int rangeStart = prefix.length() + snippetOffsets[found];
                                                // The end maps the normalized position just past the
                                                // match; positions are shifted by the prefix length
                                                // so the ranges index into snippetText.
                                                int rangeEnd = prefix.length() + snippetOffsets[term.length() + found];
                                                if (rangeEnd > rangeStart) {
                                                    ranges.add(TextUtil.rangeOf(rangeStart, rangeEnd));
                                                }
                                                // The search resumes after the whole match, so
                                                // occurrences never overlap.
                                                from = term.length() + found;
                                            }
                                        }
                                        // Merge overlapping or adjacent highlight ranges
                                        if (ranges.size() >= 2) {
                                            List sortedRanges = CollectionOps.sortedWith(ranges, new Comparators(15));
                                            ranges = Builders.mutableListOf(new Span[]{(Span) sortedRanges.get(0)});
                                            Iterator rest = CollectionOps.dropFirst(sortedRanges).iterator();
                                            while (rest.hasNext()) {
                                                SpanBase current = (Span) rest.next();
                                                SpanBase last = (Span) CollectionOps.last(ranges);
                                                // Ranges merge when the next one starts at most one
                                                // past the last end. For example, [2,5] and [6,9]
                                                // become [2,9], while [2,5] and [8,9] stay separate.
                                                if (current.start <= last.end + 1) {
                                                    ranges.set(ranges.size() - 1, new Span(last.start, Math.max(last.end, current.end), 1));
                                                    continue;
                                                }
                                                ranges.add(current);
                                            }
                                        }
                                        snippet = new ValuePair(snippetText, ranges);
                                    } else {
                                        // The range list here is the current resultsValue, which
                                        // is NoItems.INSTANCE at this point.
                                        String preview = (String) note.preview.getValue();
                                        snippet = new ValuePair(preview, resultsValue);
                                    }
                                    String hitText = (String) snippet.first;
                                    List hitRanges = (List) snippet.second;
                                    hits.add(new SearchHit(note, score, hitText, hitRanges));
                                    break;
                                }
                                String term = (String) termIterator.next();
                                // A term absent from the index text drops the note right away.
                                int matchPos = TextOps.indexOf(indexedText, term, 0, 6);
                                if (matchPos < 0) {
                                    break;
                                }
                                // firstPos tracks the earliest match over all terms, so the
                                // snippet centers on the first term to appear in the text.
                                if (firstPos < 0 || matchPos < firstPos) {
                                    firstPos = matchPos;
                                }
                                String title = (String) note.title.getValue();
                                // A term found in the title adds 100.
                                if (TextOps.indexOf(title, term, 0, 2) >= 0) {
                                    score += 100;
                                }
                                // Each term adds its occurrence count in the index text, capped at
                                // 10. For example, one title term seen 3 times plus one non-title
                                // term seen 12 times gives 100 + 3 + 10 = 113.
                                int counter = 0;
                                int from = 0;
                                while (counter < 10) {
                                    int found = TextOps.indexOf(indexedText, term, from, 4);
                                    if (found < 0) {
                                        break;
                                    }
                                    counter++;
                                    from = found + term.length();
                                }
                                score += counter;
                            }
                        }
                        // Hits are sorted in place by the Comparators(16) adapter after all notes
                        // have been scored.
                        Comparators byScore = new Comparators(16);
                        ListOps.sortWith(hits, new ComparatorAdapter(byScore, 2));
                        resultsValue = hits;
                    }
                }
                composer.updateRememberedValue(resultsValue);
            }
            List rankedNotes = (List) resultsValue;
            // Back handling is enabled only while pinned-only is on or a tag is selected; a query
            // alone does not enable it.
            boolean filtersActive = (Boolean) showPinnedOnly.getValue() || (String) selectedTag.getValue() != null;
            boolean resetInvalid = composer.changed(showPinnedOnly) | composer.changed(query) | composer.changed(selectedTag);
            Object resetValue = composer.rememberedValue();
            if (resetInvalid || resetValue == empty) {
                resetValue = new StatesLambda(showPinnedOnly, query, selectedTag, 13);
                composer.updateRememberedValue(resetValue);
            }
            // The reset lambda holds all three states and is rebuilt whenever any of them is
            // reported changed.
            BackHandler(filtersActive, (Lambda0) resetValue, composer, 0, 0);
            // The top bar gets the query, pinned flag, settings, repository and both top actions.
            // The results content gets the sorted list and the ranked hits together with the
            // searching flag.
            Scaffolds.scaffold(null, Builders.composableLambda(814203474, new TopBarContent(query, showPinnedOnly, settings, repo, onTopAction, onTopSecondaryAction), composer), null, null,
                    Builders.composableLambda(2106953877, new ActionContent(onFabClick, 1), composer), 0, ((ColorSet) composer.consume(PaletteLocals.PALETTE)).backgroundColor, 0L, null,
                    Builders.composableLambda(-1894921379, new ResultsContent(onNoteClick, scope, selectedTag, repo, allTags, notes, rankedNotes, sortedNotes, searching), composer), composer, 805330992, 429);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures changed and all four lambdas, with 3 as its tag.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ResultsRestart(changed, 3, onNoteClick, onFabClick, onTopAction, onTopSecondaryAction);
        }
    }
}
