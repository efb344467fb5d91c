/*
 * Abstract base for checks on an Android View, typed by its own subclass A, where each subclass
 * supplies a name and the match test.
 */
package app.matcher;

import android.view.View;

import java.util.List;
import kotlin.jvm.functions.Function0;

public abstract class ViewFilter<T, A extends ViewFilter<T, A>> {
    public List<? extends Function0<Boolean>> matchers;
    public String label;
    /** The text shown when the filter fails. */
    public String message;


    public ViewFilter() {
    }

    public abstract String getName();

    public abstract boolean matches(View view);

}
