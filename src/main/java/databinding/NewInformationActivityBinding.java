/*
 * Holds every view of the new_information_activity layout that code reaches by id, found once by
 * bind and kept in final fields. Both inflate overloads lead to bind, which looks the ids up one
 * after another in a fixed order and throws from BindingSupport.missingView at the first one
 * absent, so a returned binding has all 27 looked-up views. The constructor copies its arguments
 * unchecked, and customBagsRecycler is filled from the same argument as bagsRecyclerView rather
 * than by a lookup of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for new_information_activity: the checkout summary of client, delivery, schedule,
 * bags and missing-item choices.
 */
public final class NewInformationActivityBinding implements ViewBinding {
    /**
     * This view is not looked up: bind casts the view it was given, so this is that same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the first id bind checks. The lookups follow the ascending order of the view names,
     * compared character by character, so the error always names the earliest absent name in that
     * order.
     */
    @NonNull
    public final TextView addClientInfoTextView;

    @NonNull
    public final TextView addDeliveryInfoTextView;

    @NonNull
    public final EditText additionalInfoEditText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView bagsRecyclerView;

    @NonNull
    public final CheckBox checkBoxMeliuz;

    /** The bagsRecyclerView view under the name the custom bag callbacks use. */
    @NonNull
    public final RecyclerView customBagsRecycler;

    @NonNull
    public final TextView clientBirthDateTextView;

    @NonNull
    public final TextView clientDocumentTextView;

    @NonNull
    public final TextView clientEmailTextView;

    @NonNull
    public final LinearLayout clientInfoContainer;

    @NonNull
    public final TextView clientInfoEditButton;

    @NonNull
    public final TextView clientNameTextView;

    @NonNull
    public final TextView clientTelephonesTextView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView customBagsTitle;

    @NonNull
    public final TextView deliveryClientStreetInfoTextView;

    @NonNull
    public final CardView deliveryInfoCard;

    @NonNull
    public final LinearLayout deliveryInfoContainer;

    @NonNull
    public final TextView deliveryInfoEditButton;

    @NonNull
    public final TextView deliveryNeighborhoodAndComplementTextView;

    @NonNull
    public final TextView deliveryReferenceTextView;

    @NonNull
    public final LinearLayout meliuzContainer;

    @NonNull
    public final RecyclerView missingItemsOptionsRecyclerView;

    @NonNull
    public final TextView missingProductsTitle;

    @NonNull
    public final RecyclerView operatingDayRecyclerView;

    @NonNull
    public final RecyclerView operatingTimesRecyclerView;

    @NonNull
    public final CardView scheduleInfoCard;

    public NewInformationActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addClientInfoTextView, @NonNull TextView addDeliveryInfoTextView,
            @NonNull EditText additionalInfoEditText, @NonNull ImageButton backButton,
            @NonNull RecyclerView bagsRecyclerView, @NonNull CheckBox checkBoxMeliuz,
            @NonNull TextView clientBirthDateTextView, @NonNull TextView clientDocumentTextView,
            @NonNull TextView clientEmailTextView, @NonNull LinearLayout clientInfoContainer,
            @NonNull TextView clientInfoEditButton, @NonNull TextView clientNameTextView,
            @NonNull TextView clientTelephonesTextView, @NonNull ComposeView composeView,
            @NonNull TextView customBagsTitle, @NonNull TextView deliveryClientStreetInfoTextView,
            @NonNull CardView deliveryInfoCard, @NonNull LinearLayout deliveryInfoContainer,
            @NonNull TextView deliveryInfoEditButton,
            @NonNull TextView deliveryNeighborhoodAndComplementTextView,
            @NonNull TextView deliveryReferenceTextView, @NonNull LinearLayout meliuzContainer,
            @NonNull RecyclerView missingItemsOptionsRecyclerView,
            @NonNull TextView missingProductsTitle, @NonNull RecyclerView operatingDayRecyclerView,
            @NonNull RecyclerView operatingTimesRecyclerView, @NonNull CardView scheduleInfoCard) {
        this.rootView = rootView;
        this.addClientInfoTextView = addClientInfoTextView;
        this.addDeliveryInfoTextView = addDeliveryInfoTextView;
        this.additionalInfoEditText = additionalInfoEditText;
        this.backButton = backButton;
        this.bagsRecyclerView = bagsRecyclerView;
        // Holds the same object as bagsRecyclerView, so an adapter or layout manager set through
        // either name is seen through the other.
        this.customBagsRecycler = bagsRecyclerView;
        this.checkBoxMeliuz = checkBoxMeliuz;
        this.clientBirthDateTextView = clientBirthDateTextView;
        this.clientDocumentTextView = clientDocumentTextView;
        this.clientEmailTextView = clientEmailTextView;
        this.clientInfoContainer = clientInfoContainer;
        this.clientInfoEditButton = clientInfoEditButton;
        this.clientNameTextView = clientNameTextView;
        this.clientTelephonesTextView = clientTelephonesTextView;
        this.composeView = composeView;
        this.customBagsTitle = customBagsTitle;
        this.deliveryClientStreetInfoTextView = deliveryClientStreetInfoTextView;
        this.deliveryInfoCard = deliveryInfoCard;
        this.deliveryInfoContainer = deliveryInfoContainer;
        this.deliveryInfoEditButton = deliveryInfoEditButton;
        this.deliveryNeighborhoodAndComplementTextView = deliveryNeighborhoodAndComplementTextView;
        this.deliveryReferenceTextView = deliveryReferenceTextView;
        this.meliuzContainer = meliuzContainer;
        this.missingItemsOptionsRecyclerView = missingItemsOptionsRecyclerView;
        this.missingProductsTitle = missingProductsTitle;
        this.operatingDayRecyclerView = operatingDayRecyclerView;
        this.operatingTimesRecyclerView = operatingTimesRecyclerView;
        this.scheduleInfoCard = scheduleInfoCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the inflated tree stands alone until the caller sets
        // getRoot() as content or adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Whatever BindingSupport.inflate returns is passed straight to bind, so an inflate call
        // can also end in the missing-view exception.
        return bind(BindingSupport.inflate(inflater, R.layout.new_information_activity, parent, attachToParent));
    }

    /**
     * Also binds a tree inflated elsewhere, as long as its root is a ConstraintLayout and every id
     * checked below is present in it.
     */
    @NonNull
    public static NewInformationActivityBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // In this labelled block, every failed lookup jumps past the return to the throw, with id
        // holding the last id assigned, so the error names exactly the first view missing. For
        // example, if backButton is absent, the three views before it were found and id holds
        // R.id.backButton.
        missingId: {
            id = R.id.addClientInfoTextView;
            // findChildViewById returns null when no view has the id, and that is the case the
            // break tests for. Here and below, a view that has the id but is of another class
            // throws ClassCastException on assignment instead.
            TextView addClientInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (addClientInfoTextView == null) {
                break missingId;
            }

            id = R.id.addDeliveryInfoTextView;
            TextView addDeliveryInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (addDeliveryInfoTextView == null) {
                break missingId;
            }

            id = R.id.additionalInfoEditText;
            EditText additionalInfoEditText = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoEditText == null) {
                break missingId;
            }

            id = R.id.backButton;
            // This layout uses the same id name as the privacy screen's back button. The lookup
            // searches only this root's tree, so the two layouts do not interfere.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bagsRecyclerView;
            // This one lookup fills two fields, bagsRecyclerView and customBagsRecycler, through
            // the constructor.
            RecyclerView bagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bagsRecyclerView == null) {
                break missingId;
            }

            id = R.id.checkBoxMeliuz;
            // checkBoxMeliuz and meliuzContainer are separate lookups far apart in the order, so a
            // layout missing both reports checkBoxMeliuz, the earlier one.
            CheckBox checkBoxMeliuz = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxMeliuz == null) {
                break missingId;
            }

            id = R.id.clientBirthDateTextView;
            // The seven client views run from clientBirthDateTextView to clientTelephonesTextView
            // in name order, not screen order, so a layout lacking the whole client block fails
            // with clientBirthDateTextView.
            TextView clientBirthDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientBirthDateTextView == null) {
                break missingId;
            }

            id = R.id.clientDocumentTextView;
            TextView clientDocumentTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientDocumentTextView == null) {
                break missingId;
            }

            id = R.id.clientEmailTextView;
            TextView clientEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientEmailTextView == null) {
                break missingId;
            }

            id = R.id.clientInfoContainer;
            // Containers are looked up like the leaf views, and every lookup starts at the root,
            // not inside a container. A child moved to another container is therefore still found,
            // provided its id stays unique in the tree.
            LinearLayout clientInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clientInfoContainer == null) {
                break missingId;
            }

            id = R.id.clientInfoEditButton;
            TextView clientInfoEditButton = ViewBindings.findChildViewById(rootView, id);
            if (clientInfoEditButton == null) {
                break missingId;
            }

            id = R.id.clientNameTextView;
            TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientNameTextView == null) {
                break missingId;
            }

            id = R.id.clientTelephonesTextView;
            TextView clientTelephonesTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientTelephonesTextView == null) {
                break missingId;
            }

            id = R.id.composeView;
            // The cast target is ComposeView, so a placeholder of another view class with this id
            // throws ClassCastException.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.customBagsTitle;
            // customBagsTitle is found separately from bagsRecyclerView, so a layout that keeps
            // the list but drops its title still fails here.
            TextView customBagsTitle = ViewBindings.findChildViewById(rootView, id);
            if (customBagsTitle == null) {
                break missingId;
            }

            id = R.id.deliveryClientStreetInfoTextView;
            // The delivery views run from deliveryClientStreetInfoTextView to
            // deliveryReferenceTextView, so a layout without any of them fails with
            // deliveryClientStreetInfoTextView.
            TextView deliveryClientStreetInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryClientStreetInfoTextView == null) {
                break missingId;
            }

            id = R.id.deliveryInfoCard;
            // This is the androidx CardView. MaterialCardView extends it and would pass the cast,
            // while an unrelated card class would not.
            CardView deliveryInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoCard == null) {
                break missingId;
            }

            id = R.id.deliveryInfoContainer;
            LinearLayout deliveryInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoContainer == null) {
                break missingId;
            }

            id = R.id.deliveryInfoEditButton;
            TextView deliveryInfoEditButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoEditButton == null) {
                break missingId;
            }

            id = R.id.deliveryNeighborhoodAndComplementTextView;
            TextView deliveryNeighborhoodAndComplementTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNeighborhoodAndComplementTextView == null) {
                break missingId;
            }

            id = R.id.deliveryReferenceTextView;
            TextView deliveryReferenceTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryReferenceTextView == null) {
                break missingId;
            }

            id = R.id.meliuzContainer;
            LinearLayout meliuzContainer = ViewBindings.findChildViewById(rootView, id);
            if (meliuzContainer == null) {
                break missingId;
            }

            id = R.id.missingItemsOptionsRecyclerView;
            // missingItemsOptionsRecyclerView, missingProductsTitle, operatingDayRecyclerView and
            // operatingTimesRecyclerView follow in that order, so removing all of them reports
            // missingItemsOptionsRecyclerView.
            RecyclerView missingItemsOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (missingItemsOptionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.missingProductsTitle;
            TextView missingProductsTitle = ViewBindings.findChildViewById(rootView, id);
            if (missingProductsTitle == null) {
                break missingId;
            }

            id = R.id.operatingDayRecyclerView;
            RecyclerView operatingDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (operatingDayRecyclerView == null) {
                break missingId;
            }

            id = R.id.operatingTimesRecyclerView;
            RecyclerView operatingTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (operatingTimesRecyclerView == null) {
                break missingId;
            }

            id = R.id.scheduleInfoCard;
            // This is the last lookup; reaching the return below means all 27 lookups found their
            // view.
            CardView scheduleInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (scheduleInfoCard == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. Many neighbours are TextViews, so
            // swapping two of them compiles and binds each field to the other's view.
            return new NewInformationActivityBinding((ConstraintLayout) rootView,
                    addClientInfoTextView, addDeliveryInfoTextView, additionalInfoEditText,
                    backButton, bagsRecyclerView, checkBoxMeliuz, clientBirthDateTextView,
                    clientDocumentTextView, clientEmailTextView, clientInfoContainer,
                    clientInfoEditButton, clientNameTextView, clientTelephonesTextView, composeView,
                    customBagsTitle, deliveryClientStreetInfoTextView, deliveryInfoCard,
                    deliveryInfoContainer, deliveryInfoEditButton,
                    deliveryNeighborhoodAndComplementTextView, deliveryReferenceTextView,
                    meliuzContainer, missingItemsOptionsRecyclerView, missingProductsTitle,
                    operatingDayRecyclerView, operatingTimesRecyclerView, scheduleInfoCard);
        }
        // The throw is reached only through a break, and id still holds the id whose lookup
        // returned null.
        throw BindingSupport.missingView(rootView, id);
    }
}
