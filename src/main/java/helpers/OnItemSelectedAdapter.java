/*
 * Adapts Android's spinner selection listener to a Kotlin Function1 that takes the zero-based
 * position of the picked item.
 */
package helpers;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the position of each item picked in a spinner to onSelected; no pick does nothing. */
public final class OnItemSelectedAdapter implements AdapterView.OnItemSelectedListener {
    private final Function1<? super Integer, Unit> onSelected;

    public OnItemSelectedAdapter(Function1<? super Integer, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed on, and the view and row id are not handed over.
        onSelected.invoke(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
