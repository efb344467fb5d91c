/*
 * Listens for layout changes and serves one of two activities, chosen by the kind fixed at
 * construction. Kind 0 treats the activity as a ProductDetailActivityV2: on every layout pass it
 * passes the cart badge and the cart button to BadgeHelper.attach, then invalidates the badge so
 * it is redrawn. Any other kind treats the activity as a ChatActivity: when the view's bottom edge
 * moves up, it posts a DispatchRunnable to the chat recycler view after 100 ms.
 */
package app.callbacks;

import android.view.View;


import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.chat.activities.ChatActivity;

import com.google.android.material.badge.BadgeDrawable;
import ea.BadgeHelper;
import databinding.ProductDetailActivityBinding;
import ui.binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;
import app.login.BaseActivity;

public final class ActivityLayoutChangeListener implements View.OnLayoutChangeListener {
   /**
    * Selects the branch in onLayoutChange, with 0 for the product detail screen and anything else
    * for chat; the activity must be of the matching subclass or the cast throws
    * ClassCastException.
    */
   public final int kind;
   public final BaseActivity activity;

   public ActivityLayoutChangeListener(BaseActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom
   ) {
      int kind = this.kind;
      BaseActivity activity = this.activity;
      switch (kind) {
         case 0: {
            ProductDetailActivityV2 detailActivity = (ProductDetailActivityV2) activity;
            int zero = ProductDetailActivityV2.ZERO;
            Intrinsics.checkNotNullParameter(detailActivity, "this$0");
            // cartBadgeDrawable and binding are lateinit properties, and reading either before it
            // is set throws UninitializedPropertyAccessException, so this listener must not fire
            // before both are initialised.
            BadgeDrawable badge = detailActivity.cartBadgeDrawable;
            if (badge == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
               throw null;
            }
            ProductDetailActivityBinding binding = detailActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            BadgeHelper.attach(badge, binding.cartButton);
            // The property is read again after attaching, and the drawable it then holds is the
            // one invalidated.
            BadgeDrawable currentBadge = detailActivity.cartBadgeDrawable;
            if (currentBadge == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
               throw null;
            }
            currentBadge.invalidateSelf();
            return;
         }
         default: {
            ChatActivity chatActivity = (ChatActivity) activity;
            Intrinsics.checkNotNullParameter(chatActivity, "this$0");
            // The layout shrank, e.g. when the keyboard opens
            if (bottom < oldBottom) {
               SearchBinding binding = chatActivity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The value 11 is handed to DispatchRunnable unchanged; the runnable goes on the
               // recycler view's message queue and runs 100 ms later, after this layout pass has
               // returned.
               DispatchRunnable runnable = new DispatchRunnable(chatActivity, 11);
               binding.recyclerView.postDelayed(runnable, 100L);
            }
            return;
         }
      }
   }
}
