/*
 * Accepts an EditText only if CepFormatter reports its text as a valid date, parses it to a
 * non-null Date, and that date's year is later than 150 years before the current year; every other
 * case returns false.
 */
package app.callbacks;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.network.CepFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
   public static final BirthDateValidator INSTANCE = new BirthDateValidator();

   public BirthDateValidator() {
      super(1);
   }

   @Override
   public Boolean invoke(EditText field) {
      Intrinsics.checkNotNullParameter(field, "it");
      boolean valid;
      if (CepFormatter.isValidDate(field.getText().toString())) {
         Date date = CepFormatter.parseDate(field.getText().toString());
         Calendar calendar = Calendar.getInstance();
         valid = true;
         // Dates more than 150 years in the past are rejected
         int oldestYear = calendar.get(1) - 150;
         if (date != null) {
            calendar.setTime(date);
            // The comparison is <=, so the boundary year itself fails.
            if (calendar.get(1) <= oldestYear) {
               valid = false;
            }
         } else {
            valid = false;
         }
      } else {
         valid = false;
      }

      return valid;
   }
}
