/*
 * Lists the options for handling a missing item, one checkbox row each. A row is checked and
 * bolded when its option id equals the missing-item option id held by the current-order singleton,
 * so the selection is read from there on every bind rather than kept in the adapter. Each holder
 * is created knowing the option count and the selection callback, and each bound row gets a click
 * listener carrying the holder and its option.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bag.CustomBagBinding;
import app.callbacks.MissingItemSelectedAction;

import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import listeners.ClickListener;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MissingItemAdapter extends RecyclerView.Adapter {
    public final List<MissingItemOption> options;
    public final Function1<MissingItemOption, Unit> onOptionSelected;

    /**
     * The option list is stored as passed, not copied, and a null list fails the parameter check
     * at once; the selection action is kept as the generic callback type.
     */
    public MissingItemAdapter(List missingItemOptions, MissingItemSelectedAction onOptionSelected) {
        super();
        Intrinsics.checkNotNullParameter(missingItemOptions, "missingItemOptions");
        this.options = missingItemOptions;
        this.onOptionSelected = onOptionSelected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CustomBagBinding holderBinding = CustomBagBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // The option count is captured once, when the holder is created; binding compares position
        // plus one against it to find the final row.
        MissingItemViewHolder holder = new MissingItemViewHolder(holderBinding, this.options.size(), this.onOptionSelected);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MissingItemViewHolder holderView = (MissingItemViewHolder) holder;
        MissingItemOption option = this.options.get(position);
        Intrinsics.checkNotNullParameter(option, "missingItemOption");

        TextView textView = (TextView) holderView.binding.descriptionTextView;
        textView.setText(option.getDescription());
        CheckBox checkBox = (CheckBox) holderView.binding.checkBox;

        Integer optionId = CurrentOrder.Companion.getInstance().getMissingItemsOptionId();
        int optionOriginalId = option.getId();
        boolean isChecked = false;
        // A null stored id means nothing is chosen, so every row binds unchecked; a stored id of 4
        // checks only the option whose id is 4.
        if (optionId != null && optionOriginalId == optionId.intValue()) {
            isChecked = true;
        }

        checkBox.setChecked(isChecked);
        checkBox.setOnClickListener(new ClickListener(3, holderView, option));
        int typeFace;
        if (checkBox.isChecked()) {
            typeFace = 1;
        } else {
            typeFace = 0;
        }

        textView.setTypeface(typeFace != 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // the last option has no divider line below it
        if ((position + 1) == holderView.optionCount) {
            View lineView = (View) holderView.binding.line;
            Intrinsics.checkNotNullExpressionValue(lineView, "viewBinding.line");
            lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

}
