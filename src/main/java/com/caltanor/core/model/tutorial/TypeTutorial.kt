package com.caltanor.core.model.tutorial

/** One page of the app tutorial: its position in the pager and the name of the screen it shows. */
data class TypeTutorial(val type: Int, val screen: String)
