/*
 * Holds the views of either of two layouts in one type: inflate builds the payment types sheet
 * variant from a LinearLayout root, and the public constructor takes the suggestion screen's views
 * already found. Fields that the chosen layout lacks are left null, so a caller must know which
 * variant it holds before it reads a field. Every field is typed View, so callers cast to the
 * widget class they need.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import caltanor.fgl.com.diretodocampo.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Two layouts under one name: the payment types sheet (the types list, a Compose area and the
 * continue button) and the product suggestion screen (back button, the suggestion field, the send
 * button, title and toolbar).
 */
public final class CategoriesBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final View recyclerView;
    public final View composeView;
    public final View button;
    public final View backButton;
    public final View suggestEditText;
    public final View titleTextView;
    public final View toolbar;
    public final View toolbarLayout;

    /**
     * Finds the sheet's three views with findViewById, which returns null instead of failing when
     * an id is absent, so these fields can be null too; the suggestion-screen fields stay null.
     */
    private CategoriesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.composeView = rootView.findViewById(R.id.composeView);
        this.button = rootView.findViewById(R.id.button);
        this.backButton = null;
        this.suggestEditText = null;
        this.titleTextView = null;
        this.toolbar = null;
        this.toolbarLayout = null;
    }

    /** The product suggestion screen's views; kind tells the layout apart as the caller gives it. */
    public CategoriesBinding(RelativeLayout rootView, ImageButton backButton, EditText suggestEditText, Button button,
            TextView titleTextView, Toolbar toolbar, AppBarLayout toolbarLayout, int kind) {
        // In this variant recyclerView and composeView stay null, and button holds whichever
        // Button the caller passes.
        this.rootView = rootView;
        this.recyclerView = null;
        this.composeView = null;
        this.button = button;
        this.backButton = backButton;
        this.suggestEditText = suggestEditText;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the cast requires payment_types_bottom_sheet to have a
        // LinearLayout root.
        return new CategoriesBinding((LinearLayout) inflater.inflate(R.layout.payment_types_bottom_sheet, null, false));
    }
}
