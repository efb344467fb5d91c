/*
 * Maps characters to Text-mode values, reported as mode 2. Space, digits and lowercase letters
 * take one value, other characters up to 127 take a shift value plus one more, and higher ones
 * take a two-value prefix before the encoding of their value minus 128.
 */
package datamatrix;

import encoding.FormatUtils;

public final class TextEncoder extends FormatUtils {
    public TextEncoder() {
        super(0);
    }

    // Appends the Text-mode values for one character and returns how many were written.
    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        char c2;
        if (c == ' ') {
            c2 = 3;
        } else if (c >= '0' && c <= '9') {
            // Digits map to 4 to 13, and lowercase letters follow them at 14 to 39.
            c2 = (char) ((c - '0') + 4);
        } else if (c >= 'a' && c <= 'z') {
            c2 = (char) ((c - 'a') + 14);
        } else if (c < ' ') {
            // Control characters below space get shift 0 followed by their own code.
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - ':' + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - '[' + 22));
            return 2;
        } else if (c == '`') {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) 2);
            sb.append((char) (c - 'A' + 1));
            return 2;
        } else if (c >= '{' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '{' + 27));
            return 2;
        } else {
            // For a char above 127 this writes 1, 30, then the encoding of the char minus 128, so
            // 233 becomes 1, 30, 22 and the method returns 3.
            sb.append((char) 1);
            sb.append((char) 30);
            return encodeChar((char) (c - 128), sb) + 2;
        }
        sb.append(c2);
        return 1;
    }

    @Override
    public final int getEncodingMode() {
        return 2;
    }
}
