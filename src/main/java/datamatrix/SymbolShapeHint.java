package datamatrix;

/**
 * Limits the symbol shape chosen during encoding.
 */
public enum SymbolShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
