/*
 * Base for linked output pieces, each pointing back to its predecessor; ROOT writes zero bits and
 * heads the chain of EncodingState.EMPTY.
 */
package app.codec;

public abstract class EncodeNode {
    public static final FixedBitsNode ROOT = new FixedBitsNode(null, 0, 0);

    public final EncodeNode prev;

    public EncodeNode(EncodeNode prev) {
        this.prev = prev;
    }

    public abstract void encode(com.google.zxing.common.BitArray output, byte[] input);
}
