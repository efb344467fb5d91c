/*
 * A condition holding two flags fixed at construction. It returns true only when both are false;
 * for example, (false, false) gives true, and (true, false) or (false, true) give false.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NeitherFlagPredicate extends Lambda implements Function0 {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public NeitherFlagPredicate(boolean firstFlag, boolean secondFlag) {
        super(0);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.firstFlag && !this.secondFlag);
    }
}
