package app.tutorial

import android.view.View
import ui.binding.HintItemBinding

// The roles that TouchHintViewHolder's hint animation gives the views of the tutorial's second page.

/** The page itself, whose resources give the screen density. */
internal val HintItemBinding.contentView: View
    get() = rootView

/** The first group of product blocks, faded out as the cart opens and back in at the end. */
internal val HintItemBinding.firstFadeView: View
    get() = constrantBlocos1

/** The second group of product blocks, faded in while the cart is open. */
internal val HintItemBinding.secondFadeView: View
    get() = constrantBlocos2

/** The cart button: it slides up, takes the tap effect and slides back. */
internal val HintItemBinding.slideView: View
    get() = cartButton

/** The hand that bounces, then follows the cart up to tap it. */
internal val HintItemBinding.bounceView: View
    get() = handContainerRelative

/** The view that fades out while the cart is tapped: the first group of product blocks. */
internal val HintItemBinding.hintView: View
    get() = constrantBlocos1
