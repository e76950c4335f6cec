package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/** Profile file encoding: little-endian unsigned integers, byte runs and deflated blocks. */
public abstract class Helpers {
    /** Writes the low {@code size} bytes of value, least significant first. */
    public static void writeUInt(OutputStream stream, long value, int size) throws IOException {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        stream.write(bytes);
    }

    public static void writeUInt16(OutputStream stream, int value) throws IOException {
        writeUInt(stream, value, 2);
    }

    /** Reads an unsigned integer of {@code size} bytes, least significant first. */
    public static long readUInt(InputStream stream, int size) throws IOException {
        byte[] bytes = readBytes(stream, size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (bytes[i] & 0xffL) << (8 * i);
        }
        return value;
    }

    /** Reads exactly length bytes; a stream that ends first is an error. */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int count = stream.read(bytes, offset, length - offset);
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += count;
        }
        return bytes;
    }

    /**
     * Inflates the next compressedSize bytes of the stream, which must hold exactly
     * uncompressedSize bytes of data; nothing after them is read.
     */
    public static byte[] readCompressed(InputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int read = 0;
            int inflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && read < compressedSize) {
                int count = stream.read(buffer, 0, Math.min(buffer.length, compressedSize - read));
                if (count < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + read + " bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, count);
                try {
                    inflated += inflater.inflate(result, inflated, uncompressedSize - inflated);
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                read += count;
            }
            if (read != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + read);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            inflater.end();
        }
    }

    /** Deflates data at the fastest level, as profiles are written. */
    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream stream = new DeflaterOutputStream(out, deflater)) {
            stream.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }
    /** A snapshot state holding {@code value}. */
    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** A state that always holds the latest {@code value}. */
    public static StateHolder rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == Remembered.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((StateHolder) state).setValue(value);
        return (StateHolder) state;
    }

    /** A remembered state made by {@code factory}, whose value outlives the activity's recreation. */
    public static Object rememberSaved(Object[] keys, Lambda0 factory, UiComposer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(keys, STATE_SAVER, (String) null, (kotlin.jvm.functions.Function0<Object>) factory, composer.delegate, 0, 4);
    }

    private static final androidx.compose.runtime.saveable.Saver<Object, Object> STATE_SAVER = androidx.compose.runtime.saveable.SaverKt.Saver(
            (scope, state) -> ((StateHolder) state).getValue(),
            value -> mutableStateOf(value));
}
