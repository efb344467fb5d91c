/*
 * Static helpers that style part or all of a TextView's current text in place. Each one builds a
 * SpannableString from getText(), finds the target string with StringUtils2.indexOf from index 0,
 * and sets one span over that range. It then writes the result back as BufferType.SPANNABLE.
 * SpannableString copies spans already on a Spanned source, so successive calls layer their styles
 * on the same text.
 */
package app.network;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import com.caltanor.core.CoreApplication;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import androidx.core.content.res.ResourcesCompat;
import spans.CustomSpan;
import text.StringUtils2;
import utils.FormatUtils;

public final class SpannableTextStyler {

   /**
    * Example: text "From 20.00 to 15.00" with path "20.00" finds index 5 and strikes indices 5 to
    * 10. Only the first occurrence is struck. A path that is absent leaves the text unstyled, but
    * it is still written back as spannable.
    */
   public static final void strikeText(final TextView textView, final String path) {
      SpannableString spannableString = new SpannableString(textView.getText());
      String text = spannableString.toString();
      Intrinsics.checkNotNullExpressionValue(text, "spannableString.toString()");
      int start = StringUtils2.indexOf((CharSequence) text, path, 0, false, 6);
      if(start >= 0) {
         spannableString.setSpan(new StrikethroughSpan(), start, path.length() + start, 0);
      }

      textView.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
   }

   /**
    * The span carries only the style value of the lato_bold font resource, not the font face. If
    * ResourcesCompat.getFont returns null, no span is set, but the text is still reassigned.
    */
   public static final void boldText(final TextView textView, final String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      SpannableString spannableString = new SpannableString(textView.getText());
      String text = spannableString.toString();
      Intrinsics.checkNotNullExpressionValue(text, "spannableString.toString()");
      int start = StringUtils2.indexOf((CharSequence) text, path, 0, false, 6);
      if(start >= 0) {
         String tag = CoreApplication.TAG;
         Typeface typeface = ResourcesCompat.getFont(CoreApplication.Companion.getAppContext(), R.font.lato_bold);
         if(typeface != null) {
            spannableString.setSpan(new StyleSpan(typeface.getStyle()), start, path.length() + start, 0);
         }
      }

      textView.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
   }

   /**
    * color is a color int passed straight to ForegroundColorSpan, not a resource id. Only the
    * first match from index 0 is coloured, from start to start plus path length.
    */
   public static final void colorText(final TextView textView, final String path, final int color) {
      Intrinsics.checkNotNullParameter(path, "path");
      SpannableString spannableString = new SpannableString(textView.getText());
      String text = spannableString.toString();
      Intrinsics.checkNotNullExpressionValue(text, "spannableString.toString()");
      int start = StringUtils2.indexOf((CharSequence) text, path, 0, false, 6);
      if(start >= 0) {
         int end = path.length() + start;
         spannableString.setSpan(new ForegroundColorSpan(color), start, end, 0);
      }
      textView.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
   }

   /**
    * size is converted by FormatUtils.dimenToPixels, and AbsoluteSizeSpan reads the result as
    * pixels. setText runs only when path is found, so a missing path leaves the TextView
    * untouched, unlike the other helpers.
    */
   public static final void resizeText(final TextView textView, final String path, final int size) {
      CharSequence currentText = textView.getText();
      SpannableString spannableString = new SpannableString(currentText);
      String text = spannableString.toString();
      Intrinsics.checkNotNullExpressionValue(text, "spannableString.toString()");
      int start = StringUtils2.indexOf((CharSequence) text, path, 0, false, 6);
      if(start >= 0) {
         String tag = CoreApplication.TAG;
         int pixels = FormatUtils.dimenToPixels(CoreApplication.Companion.getAppContext(), size);
         spannableString.setSpan(new AbsoluteSizeSpan(pixels), start, path.length() + start, 0);
         textView.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
      }
   }

   /**
    * Patterns are applied in list order to one SpannableString, and each styles only its first
    * occurrence. Spans never change the characters, so every search runs on the original text.
    * Overlapping matches each get their own span. An empty list writes the text back with no new
    * spans.
    */
   public static final void applyStyleToMatches(final TextView textView, final List<String> patterns) {
      Intrinsics.checkNotNullParameter(textView, "<this>");
      CharSequence currentText = textView.getText();
      SpannableString spannableString = new SpannableString(currentText);
      Iterator<String> iterator = patterns.iterator();

      while(iterator.hasNext()) {
         String it = iterator.next();
         String text = spannableString.toString();
         Intrinsics.checkNotNullExpressionValue(text, "spannableString.toString()");
         int start = StringUtils2.indexOf((CharSequence) text, it, 0, false, 6);
         if(start >= 0) {
            String tag = CoreApplication.TAG;
            // The font is loaded again for each matching pattern; only its style value goes into
            // the StyleSpan.
            Typeface typeface = ResourcesCompat.getFont(CoreApplication.Companion.getAppContext(), R.font.lato_black);
            if(typeface != null) {
               spannableString.setSpan(new StyleSpan(typeface.getStyle()), start, it.length() + start, 0);
            }
         }
      }

      textView.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
   }

   /**
    * The span runs from 0 to the full length; for empty text it covers zero characters but is
    * still attached.
    */
   public static final void applyCustomSpan(final TextView textView) {
      CharSequence currentText = textView.getText();
      SpannableString spannableString = new SpannableString(currentText);
      CustomSpan span = new CustomSpan();
      spannableString.setSpan(span, 0, spannableString.length(), 33);
      textView.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
   }
}
