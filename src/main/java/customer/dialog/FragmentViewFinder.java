/*
 * View finder that looks up views by id inside the given CustomerInfoDialog; the activity is
 * passed only to the base class.
 */
package customer.dialog;

import android.view.View;

import app.fragment.ViewFinder;
import androidx.fragment.app.FragmentActivity;

public final class FragmentViewFinder extends ViewFinder {
   public final CustomerInfoDialog fragment;

   public FragmentViewFinder(CustomerInfoDialog fragment, FragmentActivity $this_create) {
      super($this_create);
      this.fragment = fragment;
   }

   public <T extends View> T findView(int id) {
      return this.fragment.findViewById(id);
   }
}
