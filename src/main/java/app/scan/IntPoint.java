/*
 * Immutable integer point with value equality, an XOR hash and a short text form.
 */
package app.scan;

import app.support.DialogUtils;

public class IntPoint {

    public final int x;

    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPoint)) {
            return false;
        }
        IntPoint intPoint = (IntPoint) obj;
        return this.x == intPoint.x && this.y == intPoint.y;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Swapped coordinates collide: (1,2) and (2,1) both hash to 3, and every point with x == y
        // hashes to 0.
        return this.y ^ this.x;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.x);
        sb2.append("(");
        // For (3,7) the builder holds "3(" when y and ')' are passed to DialogUtils.appendIntChar,
        // and that call's return value is the result.
        return DialogUtils.appendIntChar(sb2, this.y, ')');
    }
}
