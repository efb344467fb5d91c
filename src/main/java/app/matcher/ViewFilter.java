package app.matcher;

import android.view.View;

import java.util.List;

/**
 * A is bound to the subclass itself, a self-referential generic type.
 */
public abstract class ViewFilter<T, A extends ViewFilter<T, A>> {
    public List<? extends lg.a<Boolean>> matchers;
    public String label;


    public ViewFilter() {
    }

    public abstract String getName();

    public abstract boolean matches(View view);

}
