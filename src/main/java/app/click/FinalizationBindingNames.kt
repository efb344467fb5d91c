package app.click

import ui.binding.OrderFinalizationBinding

// The name ClickRouter gives a view of the order finalization screen's binding.

/** The "accept higher value capturing" check box of the finalization screen. */
internal val OrderFinalizationBinding.acceptNonBrandProducts1
    get() = captureCheckbox
