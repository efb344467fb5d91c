/*
 * Lists payment type groups as selectable cards, each with an optional image, a title and a
 * checkbox, while the value line is always hidden. onCreateViewHolder inflates the group layout
 * and packs its required child views into an AppBarBinding, throwing with the missing id's name
 * otherwise. onBindViewHolder fills a card from the group at that position, checks it when its id
 * matches selectedGroup, and forwards taps through the holder to the listener given to the
 * constructor. selectedGroup is public and read only while binding, so a new selection appears
 * once cards are rebound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentTypeGroup;

import app.checkout.PaymentGroupSelectedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import ui.binding.AppBarBinding;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class PaymentTypeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null is allowed and yields an empty list through getItemCount.
     */
    public final List<PaymentTypeGroup> groups;

    public final Function1<PaymentTypeGroup, Unit> onGroupClick;

    public PaymentTypeGroup selectedGroup;

    public PaymentTypeGroupAdapter(List<PaymentTypeGroup> groups, PaymentGroupSelectedListener onGroupClick) {
        this.groups = groups;
        this.onGroupClick = onGroupClick;
        this.selectedGroup = null;
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are skipped and left unbound.
        if (holder instanceof PaymentTypeGroupViewHolder) {
            PaymentTypeGroup group = groups != null ? groups.get(position) : null;
            if (group != null) {

                PaymentTypeGroupViewHolder groupVH = (PaymentTypeGroupViewHolder) holder;

                // Read once per bind; while it is null, no group card is checked.
                PaymentTypeGroup currentSelection = selectedGroup;

                AppBarBinding viewBinding = groupVH.binding;

                // The image view is made visible when the group has an image and is cleared and
                // hidden otherwise, so a recycled card never keeps an earlier group's picture.
                if (!(group.getImage() == null || StringsKt.isBlank(group.getImage()))) {
                    Context context = CoreApplication.ServiceLocator.getAppContext();
                    Glide.with(context)
                            .load(group.getImage())
                            .into((ImageView) viewBinding.appBar);
                    ImageView iv = (ImageView) viewBinding.appBar;
                    iv.setVisibility(View.VISIBLE);
                } else {
                    ImageView iv = (ImageView) viewBinding.appBar;
                    Glide.with(CoreApplication.ServiceLocator.getAppContext()).clear(iv);
                    // Setting a null drawable as well as clearing ensures the view shows nothing
                    // from a group it displayed before.
                    iv.setImageDrawable(null);
                    iv.setVisibility(View.GONE);
                }

                viewBinding.titleTextView.setText(group.getDisplayName());

                // The text view passed in as toolbar is hidden for every group, whatever the group
                // holds.
                TextView minOrderText = (TextView) viewBinding.toolbar;
                minOrderText.setVisibility(View.GONE);

                // Replaced on each bind so a tap reports the group this recycled card currently
                // shows.
                viewBinding.container.setOnClickListener(v -> {
                    groupVH.onClick.invoke(group);
                });

                ((CheckBox) viewBinding.actionButton).setChecked(
                        currentSelection != null && group.getId() == currentSelection.getId());

                // The background follows the checkbox state set just above, which is true only
                // when the group's getId() equals that of currentSelection.
                viewBinding.container.setBackgroundResource(((CheckBox) viewBinding.actionButton).isChecked() ?
                        R.drawable.button_outline : R.drawable.button_gray_outline);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.payment_type_group_recycler_item, parent, false);
        // viewId is updated before each lookup so the exception below can name the missing view.
        int viewId = R.id.checkBox;

        View viewCheckBox = ViewBindings.findChildViewById(itemView, viewId);

        if (viewCheckBox != null) {
            CheckBox checkBox = (CheckBox) viewCheckBox;

            ConstraintLayout container = (ConstraintLayout) itemView;

            viewId = R.id.descriptionTextView;

            View viewDescriptionTextView = ViewBindings.findChildViewById(itemView, viewId);

            if (viewDescriptionTextView != null) {
                TextView textView = (TextView) viewDescriptionTextView;

                viewId = R.id.minOrderValueTextView;

                View viewMinOrderValueTextView = ViewBindings.findChildViewById(itemView, viewId);

                if (viewMinOrderValueTextView != null) {
                    TextView textView2 = (TextView) viewMinOrderValueTextView;

                    viewId = R.id.paymentTypeImageView;

                    View paymentTypeImageView = ViewBindings.findChildViewById(itemView, viewId);

                    if (paymentTypeImageView != null) {
                        ImageView imageView = (ImageView) paymentTypeImageView;

                        AppBarBinding binding = new AppBarBinding(
                                (ConstraintLayout) itemView, checkBox, container, textView, textView2, imageView);

                        return new PaymentTypeGroupViewHolder(binding, onGroupClick);

                    }
                }
            }
        }

        // Reached only when one of the required child views was not found in the inflated layout.
        String missingId =
                itemView.getResources().getResourceName(viewId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
