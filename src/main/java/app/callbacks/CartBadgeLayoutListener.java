/*
 * Listens for layout changes and serves two activities, chosen by kind. Kind 0 treats the activity
 * as CartActivityV2 and, on each layout pass, moves the cursor of its quantity field to the end of
 * the text when that field exists. Any other kind treats the activity as ProductsActivityV2: it
 * attaches the cart badge to the top bar's header view and then invalidates the badge so it
 * redraws.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.activities.ProductsActivityV2;

import com.google.android.material.badge.BadgeDrawable;
import ea.BadgeHelper;
import ui.binding.ContainerHolder;
import kotlin.jvm.internal.Intrinsics;
import app.login.BaseActivity2;

public final class CartBadgeLayoutListener implements View.OnLayoutChangeListener {
   /**
    * Selects the branch in onLayoutChange; the activity passed in must be the subclass that branch
    * casts to, or a ClassCastException is thrown.
    */
   public final int kind;
   public final BaseActivity2 activity;

   public CartBadgeLayoutListener(BaseActivity2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom
   ) {
      int kind = this.kind;
      BaseActivity2 activity = this.activity;
      switch (kind) {
         case 0: {
            CartActivityV2 cartActivity = (CartActivityV2) activity;
            Intrinsics.checkNotNullParameter(cartActivity, "this$0");
            EditText quantityEditText = cartActivity.quantityEditText;
            // quantityEditText is nullable, so the cursor move is skipped when there is no field;
            // setSelection(length) puts the cursor after the last character, e.g. index 2 for
            // "12".
            if (quantityEditText != null) {
               quantityEditText.setSelection(quantityEditText.length());
            }
            return;
         }
         default: {
            ProductsActivityV2 productsActivity = (ProductsActivityV2) activity;
            int defaultIndex = ProductsActivityV2.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(productsActivity, "this$0");
            // cartBadgeDrawable and topBar are lateinit, so a layout pass before both are set
            // throws UninitializedPropertyAccessException.
            BadgeDrawable badge = productsActivity.cartBadgeDrawable;
            if (badge == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
               throw null;
            }
            ContainerHolder topBar = productsActivity.topBar;
            if (topBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("topBar");
               throw null;
            }
            // headerView must be an ImageButton or this cast throws.
            BadgeHelper.attach(badge, (ImageButton) topBar.headerView);
            BadgeDrawable currentBadge = productsActivity.cartBadgeDrawable;
            if (currentBadge == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
               throw null;
            }
            currentBadge.invalidateSelf();
            return;
         }
      }
   }
}
