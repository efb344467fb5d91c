/*
 * Validator for a birth-date field. The text must pass CepFormatter's date check, must parse to a
 * non-null date, and must have a year within a 150-year lower bound.
 */
package customer.dialog;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.network.CepFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts a well-formed date whose year is later than 150 years ago.
 */
public final class BirthDateValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
   public static final BirthDateValidator INSTANCE = new BirthDateValidator();

   public BirthDateValidator() {
      super(1);
   }

   public final Boolean invoke(EditText it) {
      Intrinsics.checkNotNullParameter(it, "it");
      boolean valid = false;
      if (CepFormatter.isValidDate(it.getText().toString())) {
         Date date = CepFormatter.parseDate(it.getText().toString());
         if (date != null) {
            Calendar minCal = Calendar.getInstance();
            // Field 1 is Calendar.YEAR. Only years are compared, so month and day are ignored and
            // future years also pass; with a current year Y, the earliest accepted year is Y minus
            // 149.
            minCal.set(1, minCal.get(1) - 150);
            Calendar inputCal = Calendar.getInstance();
            inputCal.setTime(date);
            return inputCal.get(1) > minCal.get(1);
         }
      }

      return valid;
   }
}
