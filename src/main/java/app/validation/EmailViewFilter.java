/*
 * matches rejects any view that is not a TextView, then tests the trimmed text against Android's
 * e-mail pattern; getName gives the wording used when the test fails.
 */
package app.validation;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.matcher.ViewFilter;

/** Matches a text field that holds an e-mail address. */
public final class EmailViewFilter extends ViewFilter<TextView, EmailViewFilter> {

    @Override
    public String getName() {
        return "must be a valid email address";
    }

    @Override
    public boolean matches(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        CharSequence text = ((TextView) view).getText();
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches();
    }
}
