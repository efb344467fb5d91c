/*
 * Static formatters in pt-BR: currency through NumberFormat, dates and times through a new
 * SimpleDateFormat per call, and dp to px through the display density. It also has thin helpers
 * for showing dialog fragments and for Kotlin result checks. Many methods are aliases of one real
 * implementation, so changing formatCurrency, formatDeliveryTime or dpToPx changes every alias.
 */
package format;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * How the app writes money, dates and times (Brazilian Portuguese), converts dp to pixels and
 * shows its sheets and dialogs. The same class is reached under several packages; those classes
 * only extend this one.
 */
public class FormatUtils {
    /**
     * This locale gives the "R$" symbol, the comma as the decimal separator and the dot as the
     * thousands separator.
     */
    private static final Locale BRAZIL = new Locale("pt", "BR");
    // Times sent to the backend, as the app reads them from it.
    private static final String API_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";

    protected FormatUtils() {
    }

    /** A price in reais, for example "R$ 12,50". */
    public static String formatCurrency(double value) {
        // Each call takes its own instance, so 1234.5 gives "R$ 1.234,50" with no state shared
        // between calls.
        return NumberFormat.getCurrencyInstance(BRAZIL).format(value);
    }

    public static String formatPrice(double value) {
        return formatCurrency(value);
    }

    public static String formatMoney(double value) {
        return formatCurrency(value);
    }

    public static String formatDouble(double value) {
        return formatCurrency(value);
    }

    /** A day as shown to the user, for example "31/12/2024". */
    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe to share.
        return new SimpleDateFormat("dd/MM/yyyy", BRAZIL).format(date);
    }

    /** A time of day as shown to the user, for example "08:30". */
    public static String formatTime(Date date) {
        // HH is the 24-hour clock, so 20:30 stays "20:30" and does not become "08:30".
        return new SimpleDateFormat("HH:mm", BRAZIL).format(date);
    }

    /** The hour alone, for example "08". */
    public static String formatHour(Date date) {
        return new SimpleDateFormat("HH", BRAZIL).format(date);
    }

    /** A delivery time as the backend takes it. */
    public static String formatDeliveryTime(Date date) {
        // ZZZZZ writes the offset with a colon, such as "T08:30:00.000-03:00", in the device's
        // default time zone.
        return new SimpleDateFormat(API_TIME, BRAZIL).format(date);
    }

    public static String formatDateTime(Date date) {
        return formatDeliveryTime(date);
    }

    public static String format(Date date) {
        return formatDeliveryTime(date);
    }

    /** Density-independent pixels to screen pixels, rounded. */
    public static int dpToPx(Context context, int dp) {
        // Rounds dp times density: 10 dp at density 1.5 gives 15, and 3 dp at 2.75 gives 8.25,
        // rounded to 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Despite its name, toDp converts dp to pixels, exactly like dpToPx.
     */
    public static int toDp(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dimenToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** A size in dp as Compose takes it. */
    public static float dp(int value) {
        // Only widens the int to a float; no density is applied.
        return (float) value;
    }

    /** Shows the dialog or sheet in the given manager under the tag. */
    public static void showFragment(DialogFragment fragment, FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }

    public static void showBottomSheet(DialogFragment fragment, FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }

    /** Rethrows the failure a coroutine step resumed with, if any. */
    public static void throwOnFailure(Object result) {
        // Throws the held exception when result is a Result failure, and otherwise does nothing.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> T checkNotNull(T value) {
        // Throws NullPointerException on null, and otherwise returns value unchanged.
        return Objects.requireNonNull(value);
    }
}
