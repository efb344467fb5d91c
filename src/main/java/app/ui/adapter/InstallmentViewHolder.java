/*
 * Holds one installment row: the CategoriesBinding whose root is the row view, and the callback to
 * run when an installment is picked. The constructor accepts a callback over any supertype of
 * Installment and stores it cast to the exact type, which holds because such a callback accepts
 * any Installment.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CategoriesBinding;

import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
  public static final int TYPE_ITEM = 0;
  public final CategoriesBinding binding;
  public final Function1<PaymentType.Installment, Unit> onInstallmentClick;

  public InstallmentViewHolder(CategoriesBinding categoriesBinding, Function1<? super PaymentType.Installment, Unit> function1) {
    super(categoriesBinding.getRoot());
    this.binding = categoriesBinding;
    this.onInstallmentClick = (Function1<PaymentType.Installment, Unit>) function1;
  }
}
