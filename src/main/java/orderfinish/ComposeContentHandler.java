/*
 * Compose content lambda for the order finalization screen. Unless recomposition can be skipped,
 * it draws a PicPayFormScreen CustomButton with the shared button shape and 16sp text. A click on
 * that button runs a LimitValueHandler bound to the same activity.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import screens.PicPayFormScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Lambda;

import utils.FormatUtils;

import shapes.ButtonShapes;

import kotlin.jvm.functions.Function2;

/**
 * Composable content of the order finalization screen.
 */
public final class ComposeContentHandler extends Lambda implements Function2 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = ((Number) p2).intValue();
    // Nothing changed and the composer allows skipping: skip this group.
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // A fresh LimitValueHandler is created on every composition that is not skipped, each
      // holding the same activity.
      PicPayFormScreen.CustomButton(true, null, null, ButtonShapes.shape(), TextUnitKt.getSp(16),
          new LimitValueHandler(activity), composer, 27654, 6);
    }
    return Unit.INSTANCE;
  }

  public ComposeContentHandler(OrderFinalizationActivity activity) {
    super(2);
    this.activity = activity;
  }
}
