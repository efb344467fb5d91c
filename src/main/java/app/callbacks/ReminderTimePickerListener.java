/*
 * Receives the time chosen in a TimePickerDialog. It writes the time as hour, a colon, then minute
 * into the given EditText, saves the same string as the activity's notificationTime, and refreshes
 * the reminder summary.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTimePickerListener implements TimePickerDialog.OnTimeSetListener {
   public final EditText editText;
   public final ProductListReminderConfigActivity activity;

   public ReminderTimePickerListener(EditText editText, ProductListReminderConfigActivity activity) {
      this.editText = editText;
      this.activity = activity;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      int defaultListId = ProductListReminderConfigActivity.DEFAULT_LIST_ID;
      EditText field = this.editText;
      Intrinsics.checkNotNullParameter(field, "$editText");
      ProductListReminderConfigActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      StringBuilder shownTime = new StringBuilder();
      // The numbers are appended without zero padding, e.g. 9:05 becomes "9:5" while 14:30 stays
      // "14:30".
      shownTime.append(hourOfDay);
      shownTime.append(':');
      shownTime.append(minute);
      field.setText(shownTime.toString());
      // A second string is built the same way for storage, so the shown and the stored time always
      // hold identical text.
      StringBuilder storedTime = new StringBuilder();
      storedTime.append(hourOfDay);
      storedTime.append(':');
      storedTime.append(minute);
      activity.notificationTime = storedTime.toString();
      // The summary is refreshed last so it reads the updated notificationTime.
      activity.refreshReminderSummary();
   }
}
