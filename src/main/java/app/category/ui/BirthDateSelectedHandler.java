/*
 * Callback run when a birth date is chosen in BirthDateDialog. It stores the date on the customer
 * loaded from storage and sends an update to the API only when the customer has an id. It then
 * gates access by the resulting age. Under 15 it shows a warning toast, clears category colors,
 * dismisses the dialog and finishes the activity. From 15 to 17 it shows a message naming the
 * category and falls back to the offers category. At 18 or older it only dismisses the dialog.
 */
package app.category.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Category;

import a6.ToastHolder;
import kotlin.Unit;
import app.events.CategoryColors;
import app.checkout.BirthDateDialog;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Lambda;
import wd.ServiceLocator;

public final class BirthDateSelectedHandler extends Lambda implements Function2 {
    public final FragmentActivity $activity;
    public final Category $category;
    public final UnsectionedProductsFragment this$0;

    public BirthDateSelectedHandler(FragmentActivity activity, Category category, UnsectionedProductsFragment unsectionedProductsFragment) {
        super(2);
        this.$activity = activity;
        this.$category = category;
        this.this$0 = unsectionedProductsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BirthDateDialog dialog = (BirthDateDialog) obj;
        String date = (String) obj2;
        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBirthDate(date);
        // No update request is sent for a customer without an id; the date is set only on the
        // loaded object.
        if (customer.getId() != null) {
            ServiceLocator.INSTANCE.getApiService().updateCustomer(customer, null);
        }
        int age = customer.getAge();
        FragmentActivity activity = this.$activity;
        // Example: a date giving age 14 takes this branch, age 16 takes the under-18 branch below,
        // and age 18 only dismisses the dialog.
        if (age < 15) {
            // The previous toast is cancelled before the new one is stored in ToastHolder.toast,
            // so the holder always references only the newest toast.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(activity, activity.getString(R.string.age_15_restriction_warning), 1);
            Log.d("A", activity.getString(R.string.age_15_restriction_warning));
            Toast shown = ToastHolder.toast;
            if (shown != null) {
                shown.show();
            }
            CategoryColors.clear();
            dialog.dismiss();
            // Finishing closes the whole activity, not only the dialog.
            activity.finish();
        } else {
            if (age < 18) {
                Category category = this.$category;
                String displayName;
                // A null category or display name puts an empty name into the message.
                if (category == null || (displayName = category.getDisplayName()) == null) {
                    displayName = "";
                }
                String message = "A categoria " + displayName + " não é permitida para maiores de 18 anos";
                Log.d("A", String.valueOf(message));
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast2 = Toast.makeText(activity, message, 1);
                ToastHolder.toast = toast2;
                if (toast2 != null) {
                    toast2.show();
                }
                this.this$0.getViewModel().setCategory(Category.Companion.createOffersCategory());
            }
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
