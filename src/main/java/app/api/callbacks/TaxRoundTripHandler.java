/*
 * Reads the tax and round_trip numbers from a JSON reply and passes them, with a null error text,
 * to a three-argument callback.
 */
package app.api.callbacks;

import app.dialogs.ActiveDialogHolder;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TaxRoundTripHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<Double, Double, String, Unit> onTaxRoundTrip;
    
    @Override
    public Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Both values are read with ActiveDialogHolder.getDoubleValue, tax first and then
        // round_trip.
        final double tax = ActiveDialogHolder.getDoubleValue(it.obj(), "tax");
        final double roundTrip = ActiveDialogHolder.getDoubleValue(it.obj(), "round_trip");
        final Function3<Double, Double, String, Unit> onTaxRoundTrip = this.onTaxRoundTrip;
        final Double value = tax;
        final Double key = roundTrip;
        // Tax goes first and round trip second, both boxed to Double; null as the third argument
        // marks success.
        onTaxRoundTrip.invoke(value, key, null);
        return Unit.INSTANCE;
    }
    
    public TaxRoundTripHandler(final Function3<? super Double, ? super Double, ? super String, Unit> onTaxRoundTrip) {
        super(1);
        this.onTaxRoundTrip = (Function3<Double, Double, String, Unit>)onTaxRoundTrip;
    }
}
