/*
 * Turns an OperatingDay into an HTML snippet: a bold day heading followed by each of its operating
 * times, rendered by OperatingTimeFormatter.
 */
package app.checkout;

import kotlin.collections.CollectionsKt;
import com.caltanor.core.model.OperatingDay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

// Função que formata um dia de funcionamento (OperatingDay) em html,
// com o nome do dia seguido dos seus horários.
public final class OperatingDayFormatter extends Lambda implements Function1 {
    public final OperatingHoursFragment owner;

    public OperatingDayFormatter(OperatingHoursFragment operatingHoursFragment) {
        super(1);
        this.owner = operatingHoursFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OperatingDay it = (OperatingDay) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each time becomes its own HTML fragment, and the fragments are separated by "<br>".
        String times = CollectionsKt.join(it.getOperatingTimes(), "<br>", null, null, OperatingTimeFormatter.INSTANCE, 30);
        // The display name is passed as the argument of the R.string.bold resource. For two times
        // the result is "<b>heading</b><br><br>time1<br>time2".
        return "<b>" + this.owner.context.getString(R.string.bold, it.getDisplayName()) + "</b><br><br>" + times;
    }
}
