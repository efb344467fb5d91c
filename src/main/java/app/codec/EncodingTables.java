/*
 * The three static fields are filled when the class is first loaded, each by one reflective read
 * of a static field of HighLevelEncoder; the arrays are the encoder's own objects, shared, not
 * copied.
 */
package app.codec;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * The Aztec text modes' tables that the encoding states read: the latch code from one mode to
 * another (bit count in the high 16 bits, code in the low 16), the shift code from one mode to
 * another, and the modes' names. They are ZXing's own, which its encoder keeps package-private,
 * so they are read from it once.
 */
final class EncodingTables {
    static final int[][] transitions = (int[][]) read("LATCH_TABLE");
    static final int[][] codes = (int[][]) read("SHIFT_TABLE");
    static final String[] modeNames = (String[]) read("MODE_NAMES");

    private EncodingTables() {
    }

    private static Object read(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an IllegalStateException, which during static
            // initialisation stops the class from loading.
            throw new IllegalStateException("ZXing's Aztec encoder has no " + name, e);
        }
    }
}
