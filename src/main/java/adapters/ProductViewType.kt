package adapters

/** How product cells are laid out (GRID or LIST); the same modes as the category lists use. */
typealias ProductViewType = app.ui.adapter.DisplayMode
