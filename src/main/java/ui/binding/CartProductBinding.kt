/*
 * Holds one cart row's views as constructor properties, so a binding exists only once every view
 * is passed in, and it has no inflate or bind of its own. @JvmField makes each property a public
 * Java field, so Java code reads binding.addButton the same way as in the Java bindings.
 */
package ui.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding for cart_product_recycler_item: one cart row with the product's image, description,
 * promotion texts, prices and amount controls. Kotlin, because CartProductAdapter builds it with
 * named arguments after looking each view up.
 */
class CartProductBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val addButton: ImageButton,
    @JvmField val addPreferencesButton: Button,
    @JvmField val amountEditText: EditText,
    @JvmField val amountInKiloTextView: TextView,
    @JvmField val crmBadgeImageView: ImageView,
    @JvmField val descriptionTextView: TextView,
    @JvmField val ellipsisImageView: ImageView,
    @JvmField val firstTextView: TextView,
    @JvmField val fourthTextView: TextView,
    @JvmField val priceTextView: TextView,
    @JvmField val productImageView: ImageView,
    @JvmField val promotionContainer: LinearLayout,
    @JvmField val removeButton: ImageButton,
    @JvmField val requiredPreferencesTextView: TextView,
    @JvmField val secondTextView: TextView,
    @JvmField val thirdTextView: TextView,
    @JvmField val titleLinearLayout: LinearLayout,
    @JvmField val totalPriceTextView: TextView,
    @JvmField val wholesaleAmountTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
