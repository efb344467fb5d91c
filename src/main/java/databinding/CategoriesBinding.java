package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import caltanor.fgl.com.diretodocampo.R;

/** The payment types sheet: the types list, a Compose area and the continue button. */
public final class CategoriesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View recyclerView;
    public final View composeView;
    public final View button;

    private CategoriesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.composeView = rootView.findViewById(R.id.composeView);
        this.button = rootView.findViewById(R.id.button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return new CategoriesBinding((LinearLayout) inflater.inflate(R.layout.payment_types_bottom_sheet, null, false));
    }
}
