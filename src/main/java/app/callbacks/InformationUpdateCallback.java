/*
 * Applies the result of loading operating days to the information screen: a list of days, an
 * optional warning and an optional error. Any dialog in ActiveDialogHolder is dismissed first. An
 * error is only logged and shown as a toast. Otherwise the days replace the activity's stored
 * list, the first day and its first enabled time are selected, and the order sections are rebuilt.
 * An unavailable or expired notice may then appear in the compose view and as a toast. Whenever no
 * error came back, a warning opens an error dialog, even if the day list was null.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.checkout.ErrorDialog;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;
import toasts.ToastHolder;
import databinding.NewInformationActivityBinding;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;

public final class InformationUpdateCallback extends Lambda implements Function3 {
    public final InformationActivity activity;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped through the Function3 interface and are cast in order: day
        // list, warning text, error text.
        List operatingDays = (List) o;
        String operatingDaysFailureWarning = (String) o1;
        String operatingDaysFailureError = (String) o2;
        Dialog dialog = ActiveDialogHolder.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.currentDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        InformationActivity activity = this.activity;
        // An error takes priority: when present, the day list and any warning are ignored.
        if (operatingDaysFailureError == null) {
            updateDays: {
                // A null list skips past the labelled block straight to the warning check, leaving
                // the stored days untouched.
                if (operatingDays != null) {
                    // Stored days are cleared even for an empty list, so an empty result wipes the
                    // previous days.
                    activity.operatingDays.clear();
                    Collection days = (Collection) operatingDays;
                    boolean hasDays = !days.isEmpty();
                    ArrayList storedDays = activity.operatingDays;
                    // Selection changes only when new days exist; with an empty list the
                    // previously selected day is kept as it was.
                    if (hasDays) {
                        storedDays.addAll(days);
                        activity.selectedOperatingDay = (OperatingDay) CollectionsKt.first(operatingDays);
                        InformationActivity.selectFirstEnabledTime(activity);
                    }
                    // setupOrderSections runs for empty and non-empty lists alike, always after
                    // the stored list is updated.
                    activity.setupOrderSections();
                    // after becomes true when there is no stored day, when the first day has no
                    // times, or when now is past the end of that day's last time.
                    Date now = Calendar.getInstance().getTime();
                    OperatingDay firstDay = (OperatingDay) CollectionsKt.firstOrNull(storedDays);
                    boolean after;
                    if (firstDay != null) {
                        int size = firstDay.getOperatingTimes().size();
                        List operatingTimes = firstDay.getOperatingTimes();
                        // lastIndex is -1 for an empty time list, and the bounds check turns that
                        // into a null lastTime.
                        int lastIndex = size - 1;
                        OperatingTime lastTime = (OperatingTime) (lastIndex >= 0 && lastIndex <= CollectionsKt.getLastIndex(operatingTimes)
                                ? operatingTimes.get(lastIndex) : null);
                        if (lastTime != null) {
                            after = now.after(lastTime.getEndTime());
                        } else {
                            after = true;
                        }
                    } else {
                        after = true;
                    }
                    int messageRes;
                    pickMessage: {
                        // Example: if the first day's last slot ends at 18:00 and it is 19:00,
                        // after is true and unavailable_hour is chosen; at 10:00 the slots are
                        // inspected instead.
                        if (!after) {
                            if (operatingDays.isEmpty()) {
                                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                                if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) != null) {
                                    messageRes = R.string.unavailable_hour;
                                    break pickMessage;
                                }
                            }
                            // Gathers the times of every day, not only the first. Each day's times
                            // are put in front of those already collected, which does not matter
                            // because only counts are compared.
                            List allTimes = CollectionsKt.emptyList();
                            for (OperatingDay day : (List<OperatingDay>) operatingDays) {
                                allTimes = CollectionsKt.plus((Iterable) day.getOperatingTimes(), (Collection) allTimes);
                            }
                            int size = allTimes.size();
                            ArrayList disabledTimes = new ArrayList<>();
                            for (Object time : (Iterable) allTimes) {
                                if (!((OperatingTime) time).getEnabled()) {
                                    disabledTimes.add(time);
                                }
                            }
                            // Only warn when every time slot is disabled.
                            if (size != disabledTimes.size()) {
                                break updateDays;
                            }
                            // Example: three slots, all disabled, give size 3 and 3 disabled, so
                            // expirated_hour is chosen; with one slot enabled, the block is left
                            // without any notice.
                            messageRes = R.string.expirated_hour;
                        } else {
                            messageRes = R.string.unavailable_hour;
                        }
                    }
                    NewInformationActivityBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The compose view gets new content built from the chosen message resource,
                    // and the same text is toasted and logged below.
                    androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-257771659, true, new InformationScreenContent(activity, messageRes));
                    binding.composeView.setContent((kotlin.jvm.functions.Function2) content);
                    Toast toast = ToastHolder.currentToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    // The old toast is cancelled and ToastHolder cleared before the new toast is
                    // stored and shown.
                    ToastHolder.currentToast = Toast.makeText(activity, activity.getString(messageRes), 1);
                    Log.d("A", activity.getString(messageRes));
                    Toast toast2 = ToastHolder.currentToast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
            }
            // Runs after the labelled block, including when the block was left early by a null
            // list or by an enabled slot.
            if (operatingDaysFailureWarning != null) {
                String string = activity.getString(R.string.aviso);
                new ErrorDialog(activity, string, 1, operatingDaysFailureWarning, null, null, 2032).show();
            }
        } else {
            // The raw error text is both logged and used as the toast message.
            Log.d("A", operatingDaysFailureError);
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast2 = Toast.makeText(activity, operatingDaysFailureError, 1);
            ToastHolder.currentToast = toast2;
            if (toast2 != null) {
                toast2.show();
            }
        }
        return Unit.INSTANCE;
    }

    public InformationUpdateCallback(InformationActivity activity) {
        // Arity 3 matches the three values that invoke expects.
        super(3);
        this.activity = activity;
    }
}
