/*
 * Builds and shows a help tooltip when a weight-priced product's help button is tapped. The click
 * carries its view holder and product as untyped target and argument, and onClick casts them back.
 * The holder supplies the context for resources, and the product supplies the amount, its price
 * and the price per kilo. The text is formatted from a string resource with HTML bold markup,
 * turned into styled text and shown anchored to the tapped view.
 */
package db;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltanor.core.products.model.Product;

import app.network.CepFormatter;
import app.ui.adapter.ProductDetailViewHolder;
import caltanor.fgl.com.diretodocampo.R;
import format.TimeFormatHolder;
import strings.StringFormatter;
import text.StringFormat;
import tooltip.Tooltip;

/**
 * Help button of a product sold by weight whose price is shown per amount (kind 7): a tooltip
 * with the amount, its price and the price per kilo.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // target must be a ProductDetailViewHolder and argument a Product, or these casts throw
        // ClassCastException on the first tap.
        ProductDetailViewHolder holder = (ProductDetailViewHolder) target;
        Product product = (Product) argument;
        Context context = holder.binding.rootView.getContext();
        // Arguments for weight_product_amount: the amount in bold, its price and the price per kg.
        String text = context.getString(R.string.weight_product_amount,
                StringFormatter.wrap("<b>", product.getAmountInKiloString(), "</b>"),
                TimeFormatHolder.formatCurrency(Double.valueOf(product.getPrice())),
                StringFormat.format(TimeFormatHolder.formatCurrency(Double.valueOf(product.getKilogramPrice())), "/kg"));
        Tooltip.Builder tooltipBuilder = new Tooltip.Builder(view);
        tooltipBuilder.text = CepFormatter.fromHtml(text);
        // -1 is the ARGB int 0xFFFFFFFF, so the text is opaque white on the strong_dark
        // background.
        tooltipBuilder.textColor = ColorStateList.valueOf(-1);
        tooltipBuilder.backgroundColor = ContextCompat.getColor(context, R.color.strong_dark);
        tooltipBuilder.gravity = Gravity.START;
        tooltipBuilder.maxWidth = 850;
        tooltipBuilder.textSize = 15.0f;
        tooltipBuilder.cancelable = true;
        tooltipBuilder.show();
    }
}
