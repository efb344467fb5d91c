package app.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.PagerBinding

/** The root view of a [PagerBinding], as view bindings name it: its container layout. */
internal val PagerBinding.root: ConstraintLayout
    get() = getContainer()
