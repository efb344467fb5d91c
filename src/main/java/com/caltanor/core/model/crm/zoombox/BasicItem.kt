package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import lc.c_2

/**
 * Both fields are nullable with null defaults, so an absent "id" or "descricao" key yields null.
 */
@Keep
data class BasicItem(
    @c_2("id")
    val id: String? = null,
    @c_2("descricao")
    val description: String? = null,
)
