/*
 * Holds four unrelated static helpers with no shared state. i and m check their non-null argument
 * first, so a null fails before any work is done.
 */
package androidx.activity.result;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's small view, text and navigation shortcuts that its callers reach under this name:
 * inflating a row layout, building counted text, starting a checked builder and starting a screen
 * in a fresh task.
 */
public final class d {
    private d() {
    }

    /** Inflates the layout for the parent, which the caller names paramName and must not be null. */
    public static View i(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        // Inflating through the parent's context applies the parent's theme. Passing parent as
        // root with attachToRoot false gives the row its layout params without adding it to the
        // parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The number between the two texts, e.g. "Compre até 5 itens". */
    public static String j(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** An empty builder, after checking the caller's value, named paramName, is not null. */
    public static StringBuilder m(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
        return new StringBuilder();
    }

    /** Starts the screen from the context with the given intent flags. */
    public static void r(Context context, Class<?> activityClass, int flags) {
        Intent intent = new Intent(context, activityClass);
        // setFlags replaces any flags the intent already had. From a non-Activity context, the
        // flags must include FLAG_ACTIVITY_NEW_TASK, as Android requires.
        intent.setFlags(flags);
        context.startActivity(intent);
    }
}
