/*
 * Handles the result of a banner product query, which arrives as a list of items and an error
 * string. Either way it hides the spinner and shows the product list. With a null error it refills
 * the host dialog's item list in place and has the adapter redraw. With an error it logs the
 * message and shows it in a long toast, first cancelling the toast kept in the shared ToastHolder.
 */
package app.checkout;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import messages.ToastHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BannerProductsCallback extends Lambda implements Function2 {
   public final BannerDetailDialog $host;

   public BannerProductsCallback(BannerDetailDialog host) {
      super(2);
      this.$host = host;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      List mixes = (List) o;
      String error = (String) o1;
      BannerDetailDialog host = this.$host;
      View activityIndicator = (SpinnerView) host.binding.activityIndicator;
      // 8 is View.GONE; the spinner is hidden whether or not the query failed.
      activityIndicator.setVisibility(8);
      View productsRecyclerView = (RecyclerView) host.binding.productsRecyclerView;
      // 0 is View.VISIBLE, so the list is shown even on error and keeps whatever items it held
      // before.
      productsRecyclerView.setVisibility(0);
      if (error == null) {
         ArrayList items = host.items;
         // The list is cleared and refilled rather than replaced, so anything holding the
         // host.items reference sees the new content.
         items.clear();
         items.addAll((Collection) mixes);
         RecyclerView.Adapter adapter = ((RecyclerView) host.binding.productsRecyclerView).getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
      } else {
         FragmentActivity activity = host.getActivity();
         // With no attached activity there is no context for a toast, so the error is dropped
         // without being logged.
         if (activity != null) {
            String message = "Ocorreram erros ao consultar os produtos do banner (" + error + ")";
            Log.d("A", String.valueOf(message));
            // Only one toast is shown at a time
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
               previousToast.cancel();
            }

            ToastHolder.toast = null;
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(activity, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
               toast.show();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
