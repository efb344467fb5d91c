package material.ripple;

public final class ToggleAction extends mg.k_2 implements lg.a {
    public final IndicationInstance indicationInstance;

    public ToggleAction(IndicationInstance indicationInstance) {
        super(0);
        this.indicationInstance = indicationInstance;
    }

    @Override
    public final Object i() {
        IndicationInstance indicationInstance = this.indicationInstance;
        // Flips the checked flag; unboxing throws if the current value is null.
        indicationInstance.checked.setValue(Boolean.valueOf(!((Boolean) indicationInstance.checked.getValue()).booleanValue()));
        return ag.q_2.a;
    }
}
