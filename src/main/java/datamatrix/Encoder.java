/*
 * One-method contract for an encoding step that works on a shared EncoderContext.
 */
package datamatrix;

public interface Encoder {
    void encode(EncoderContext encoderContext);
}
