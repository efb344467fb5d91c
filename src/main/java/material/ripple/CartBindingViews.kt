package material.ripple

import android.widget.ProgressBar
import android.widget.TextView
import bindings.CartBinding

// The names ViewUpdateRunnable gives the views of the cart screen's binding.

/** The cart button, whose text is the cart total. */
internal val CartBinding.totalTextView: TextView
    get() = cartButton

/** The bar that fills as the cart total nears the automatic discount's minimum. */
internal val CartBinding.progressBar: ProgressBar
    get() = discountBar
