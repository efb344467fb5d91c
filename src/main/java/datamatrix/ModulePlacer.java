/*
 * Lays codeword bits onto a grid of numCols by numRows modules, kept row-major in bits, where -1
 * marks an unset module and 0 or 1 a placed bit. placeCodeword spreads one codeword over eight
 * modules ending at a corner through placeModule, which wraps negative positions to the far edge.
 */
package datamatrix;

import java.util.Arrays;

public final class ModulePlacer {
    public final CharSequence codewords;
    public final byte[] bits;
    public final int numCols;
    public final int numRows;

    public ModulePlacer(String codewords, int numCols, int numRows) {
        this.codewords = codewords;
        this.numCols = numCols;
        this.numRows = numRows;
        this.bits = new byte[numCols * numRows];
        Arrays.fill(this.bits, (byte) -1);
    }

    // Sets one module from a bit of a codeword, wrapping positions that fall off the edges.
    public final void placeModule(int row, int col, int pos, int bit) {
        if (row < 0) {
            int numRows = this.numRows;
            row += numRows;
            // Wrapping a row also shifts the column: with 10 rows, (10+4)%8 is 6, so col moves by
            // -2.
            col += 4 - (numRows + 4) % 8;
        }
        int numCols = this.numCols;
        if (col < 0) {
            col += numCols;
            row += 4 - (numCols + 4) % 8;
        }
        // Bit 1 tests mask 128, the top bit, and bit 8 tests mask 1.
        this.bits[(row * numCols) + col] = (byte) ((this.codewords.charAt(pos) & (1 << (8 - bit))) != 0 ? 1 : 0);
    }

    // Places the eight bits of one codeword around the given corner module.
    public final void placeCodeword(int row, int col, int pos) {
        int twoLeft = col - 2;
        int twoUp = row - 2;
        placeModule(twoUp, twoLeft, pos, 1);
        int oneLeft = col - 1;
        placeModule(twoUp, oneLeft, pos, 2);
        int oneUp = row - 1;
        placeModule(oneUp, twoLeft, pos, 3);
        placeModule(oneUp, oneLeft, pos, 4);
        placeModule(oneUp, col, pos, 5);
        placeModule(row, twoLeft, pos, 6);
        placeModule(row, oneLeft, pos, 7);
        placeModule(row, col, pos, 8);
    }
}
