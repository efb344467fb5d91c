/*
 * Plain View subclass with nothing beyond a Context-only constructor.
 */
package app.tabs;

import android.content.Context;
import android.view.View;

public final class EmptyTabView extends View {
  public EmptyTabView(Context context) {
    super(context);
  }
}
