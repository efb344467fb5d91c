/*
 * Returns true when an EditText holds at least two words. The text is split on single spaces, and
 * only the pieces that are not blank after trimming count as words.
 */
package app.callbacks;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ug.StringUtils2;

public final class FullNameValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
   public static final FullNameValidator INSTANCE = new FullNameValidator();

   public FullNameValidator() {
      super(1);
   }

   @Override
   public Boolean invoke(EditText field) {
      Intrinsics.checkNotNullParameter(field, "it");
      Editable text = field.getText();
      Intrinsics.checkNotNullExpressionValue(text, "it.text");
      // Splitting on " " leaves empty pieces for repeated spaces, e.g. "first  last" gives
      // "first", "", "last"; the filter below drops the empty piece and leaves 2 words.
      Iterable parts = (Iterable) StringUtils2.split(text, new String[]{" "});
      ArrayList<Object> words = new ArrayList<>();
      Iterator iterator = parts.iterator();

      // Count only the parts that are not blank after trimming
      while (iterator.hasNext()) {
         Object part = iterator.next();
         if (StringUtils2.trim((String) part).toString().length() > 0) {
            words.add(part);
         }
      }

      // A single word, or an empty or all-space field, leaves fewer than 2 words and fails.
      return words.size() >= 2;
   }
}
