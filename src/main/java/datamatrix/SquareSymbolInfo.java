/*
 * Fixed symbol description reporting 10 regions, with 156 data blocks for indexes up to 8 and 155
 * for higher ones.
 */
package datamatrix;

public final class SquareSymbolInfo extends SymbolInfo {
    public SquareSymbolInfo() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int getRegionCount() {
        return 10;
    }

    @Override
    public final int getDataBlockCount(int index) {
        return index <= 8 ? 156 : 155;
    }
}
