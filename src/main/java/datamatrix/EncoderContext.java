/*
 * Holds the mutable state of one encoding run: the message as ISO-8859-1 characters, a read
 * position, the codewords written so far and the chosen symbol. Encoders advance pos, append
 * codewords and set newEncoding to request a switch.
 */
package datamatrix;

import com.google.zxing.Dimension;
import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String msg;
    public final StringBuilder codewords;
    public SymbolShapeHint shape;
    public SymbolInfo symbolInfo;
    public Dimension minSize;
    public Dimension maxSize;
    public int pos;
    public int newEncoding;
    public int skipAtEnd;

    public EncoderContext(String str) {
        // Each char becomes one byte. A byte of '?' where the input char is not '?' marks a char
        // that ISO-8859-1 cannot hold, and that char is rejected.
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Masking with 255 maps signed bytes to 0 to 255; for example, byte -23 becomes char
            // 233.
            char c = (char) (bytes[i] & 255);
            if (c == '?' && str.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.msg = sb.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
        // -1 means that no switch has been requested yet.
        this.newEncoding = -1;
    }

    public final boolean hasMoreChars() {
        // The last skipAtEnd characters are excluded: with length 10 and skipAtEnd 2, this turns
        // false once pos reaches 8.
        return this.pos < this.msg.length() - this.skipAtEnd;
    }

    public final void updateSymbolInfo(int len) {
        SymbolInfo symbolInfo = this.symbolInfo;
        // A lookup happens only when there is no symbol yet or the count exceeds its capacity; a
        // smaller count keeps the current symbol.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shape, this.minSize, this.maxSize);
        }
    }

    public final int getCodewordCount() {
        return this.codewords.length();
    }

    public final char getCurrentChar() {
        return this.msg.charAt(this.pos);
    }

    public final void writeCodeword(char c) {
        this.codewords.append(c);
    }
}
