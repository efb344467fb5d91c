/*
 * Formats one OperatingTime as HTML: a bold start–end range, then a line noting the scheduling
 * cutoff, with all three times passed through FormatUtils.formatTime.
 */
package app.checkout;

import androidx.fragment.app.StringConcat;
import com.caltanor.core.model.OperatingTime;
import formatting.FormatUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import outlines.StringFormat;

// Função que formata um horário de funcionamento (OperatingTime) em html,
// exibindo o período e o horário limite de agendamento.
public final class OperatingTimeFormatter extends Lambda implements Function1 {
    public static final OperatingTimeFormatter INSTANCE = new OperatingTimeFormatter();

    @Override
    public final Object invoke(Object obj) {
        OperatingTime operatingTime = (OperatingTime) obj;
        Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
        String formatTime = FormatUtils.formatTime(operatingTime.getStartTime());
        String formatTime2 = FormatUtils.formatTime(operatingTime.getEndTime());
        String formatTime3 = FormatUtils.formatTime(operatingTime.getScheduleUntil());
        // The pieces are laid out in order. If formatTime yields 08:00, 12:00 and 10:00, the
        // output reads "<b>08:00 - 12:00</b><br> (Para compras feitas até 10:00)".
        return StringConcat.appendAll(StringFormat.format("<b>", formatTime, " - ", formatTime2, "</b><br> (Para compras feitas até "), formatTime3, ")");
    }

    public OperatingTimeFormatter() {
        super(1);
    }
}
