/*
 * Moves the caret of the cart activity's EditText to the end of its text each time the observed
 * view's layout changes. The layout bounds passed in are ignored.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.CartActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the cart EditText caret at the end after layout changes.
 */
public final class CartEditTextCaretListener implements android.view.View.OnLayoutChangeListener {
  public final CartActivity cartActivity;

  public CartEditTextCaretListener(CartActivity cartActivity) {
    this.cartActivity = cartActivity;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    int defaultFlag = CartActivity.DEFAULT_FLAG;
    CartActivity activity = this.cartActivity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    EditText editText = activity.editText;
    // If the EditText is not set, nothing happens. Selecting at length() puts the caret after the
    // last character, e.g. index 5 for a five-character text.
    if (editText != null) {
      editText.setSelection(editText.length());
    }
  }
}
