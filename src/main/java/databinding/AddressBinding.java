/*
 * Gives the address screen's binding a second name in this package; it adds no fields or behaviour
 * and passes all nine views to ui.binding.AddressBinding in the same order.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * The binding of address_activity under the name AddressActivity builds it by; the views and
 * lookups are those of ui.binding.AddressBinding.
 */
public final class AddressBinding extends ui.binding.AddressBinding {
    public AddressBinding(@NonNull TabLayout bottomTabMenu, @NonNull LinearLayout buttonsLinearLayout,
            @NonNull FrameLayout cepEditTextContainer, @NonNull Button drivethruSelect,
            @NonNull EditText editTextCEP, @NonNull Button findMarketsButton,
            @NonNull ProgressBar loadingTabBar, @NonNull ImageView logoImageView,
            @NonNull RelativeLayout container) {
        // The argument order must match the parent constructor's. Swapping two views of the same
        // type, such as drivethruSelect and findMarketsButton, would still compile but would bind
        // each field to the wrong button.
        super(bottomTabMenu, buttonsLinearLayout, cepEditTextContainer, drivethruSelect, editTextCEP,
                findMarketsButton, loadingTabBar, logoImageView, container);
    }
}
