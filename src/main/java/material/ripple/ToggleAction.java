/*
 * A no-argument callback that flips the checked state of one IndicationInstance on each run and
 * returns Unit.
 */
package material.ripple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda implements Function0 {
    public final IndicationInstance indicationInstance;

    public ToggleAction(IndicationInstance indicationInstance) {
        super(0);
        this.indicationInstance = indicationInstance;
    }

    @Override
    public final Object invoke() {
        IndicationInstance indicationInstance = this.indicationInstance;
        // checked must hold a non-null Boolean, or the unboxing throws before the new value is
        // written.
        indicationInstance.checked.setValue(Boolean.valueOf(!((Boolean) indicationInstance.checked.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
