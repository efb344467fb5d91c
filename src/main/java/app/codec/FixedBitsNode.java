/*
 * Appends one fixed field, the low bitCount bits of value, and prints it as a zero-padded binary
 * string.
 */
package app.codec;

public final class FixedBitsNode extends EncodeNode {
    public final short value;
    public final short bitCount;

    public FixedBitsNode(EncodeNode prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void encode(com.google.zxing.common.BitArray data, byte[] input) {
        data.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Setting the bit just above the masked value keeps its leading zeros, and substring(1)
        // then strips that marker bit: value 3 with 5 bits prints <00011>.
        return "<"
                + Integer.toBinaryString(
                (1 << bitCount) | (value & ((1 << bitCount) - 1)) | (1 << bitCount))
                .substring(1)
                + ">";
    }
}
