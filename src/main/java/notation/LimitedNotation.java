/*
 * Counts as bounded once the source position has reached or passed the inherited bound.
 */
package notation;

import notation.model.NotationSource;

public final class LimitedNotation extends AbstractNotation {
    public LimitedNotation(NotationSource notations) {
        super(notations);
    }

    @Override
    public final boolean isBounded() {
        return bound <= source.position;
    }
}
