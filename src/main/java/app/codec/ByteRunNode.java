/*
 * Emits a run of raw input bytes as header bits followed by one 8-bit field per byte, where only
 * the low 8 bits of each byte value reach the output.
 */
package app.codec;

public final class ByteRunNode extends EncodeNode {
    public final short start;
    public final short length;

    public ByteRunNode(EncodeNode prev, int start, int length) {
        super(prev);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public void encode(com.google.zxing.common.BitArray data, byte[] input) {
        for (int i = 0; i < length; i++) {
            // Headers, each the value 31 in 5 bits plus a length, come before byte 0 and, for runs
            // of 32 to 62 bytes, again before byte 31: length 40 writes 31,31, then bytes 0-30,
            // then 31,9, then bytes 31-39.
            if (i == 0 || i == 31 && length <= 62) {
                data.appendBits(31, 5);
                if (length > 62) {
                    // Runs over 62 bytes get one header whose length field holds length minus 31
                    // in 16 bits: length 100 writes 69.
                    data.appendBits(length - 31, 16);
                } else if (i == 0) {
                    data.appendBits(Math.min(length, 31), 5);
                } else {
                    data.appendBits(length - 31, 5);
                }
            }
            data.appendBits(input[start + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
