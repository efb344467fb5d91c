/*
 * Encodes characters in mode 3, writing one value per character and flushing every three values as
 * a triplet. After each triplet a look-ahead decides whether to stay in this mode; finish then
 * steps back over buffered values and may write 254.
 */
package datamatrix;

import encoding.FormatUtils;

import util.ListUtils;

public final class X12Encoder extends FormatUtils {
    public X12Encoder() {
        super(0);
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        char value;
        if (c == '\r') {
            value = 0;
        } else if (c == ' ') {
            value = 3;
        } else if (c == '*') {
            sb.append((char) 1);
            return 1;
        } else if (c == '>') {
            value = 2;
        } else if (c >= '0' && c <= '9') {
            // Values are: carriage return 0, '*' 1, '>' 2, space 3, digits 4 to 13, capitals 14 to
            // 39.
            value = (char) ((c - '0') + 4);
        } else if (c >= 'A' && c <= 'Z') {
            value = (char) ((c - 'A') + 14);
        } else {
            // Rejects characters outside the X12 set.
            ListUtils.illegalCharacter(c);
            // If that call returns, throw null raises NullPointerException, so no value is
            // appended for such a character.
            throw null;
        }
        sb.append(value);
        return 1;
    }

    @Override
    public final void encode(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (encoderContext.hasMoreChars()) {
            char c = encoderContext.getCurrentChar();
            encoderContext.pos++;
            encodeChar(c, sb);
            // Each char adds exactly one value, so a triplet is written after every third char.
            if (sb.length() % 3 == 0) {
                writeTriplet(encoderContext, sb);
                int mode = ListUtils.lookAheadTest(encoderContext.msg, encoderContext.pos, 3);
                if (mode != 3) {
                    // Switch back to ASCII encodation.
                    encoderContext.newEncoding = 0;
                    break;
                }
            }
        }
        finish(encoderContext, sb);
    }

    @Override
    public final void finish(EncoderContext encoderContext, StringBuilder sb) {
        encoderContext.updateSymbolInfo(encoderContext.getCodewordCount());
        int available = encoderContext.symbolInfo.dataCapacity - encoderContext.getCodewordCount();
        // Each value still in sb stands for one char, so pos moves back over the characters behind
        // them.
        encoderContext.pos -= sb.length();
        // 254 leaves X12 unless the remaining characters exactly fill the symbol.
        if (encoderContext.msg.length() - encoderContext.skipAtEnd - encoderContext.pos > 1 || available > 1 || encoderContext.msg.length() - encoderContext.skipAtEnd - encoderContext.pos != available) {
            encoderContext.writeCodeword((char) 254);
        }
        // Keeps a switch already set by encode; otherwise falls back to 0.
        if (encoderContext.newEncoding < 0) {
            encoderContext.newEncoding = 0;
        }
    }

    @Override
    public final int getEncodingMode() {
        return 3;
    }
}
