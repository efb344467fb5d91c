package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import lc.c_2

/**
 * The id is a String while clientTypeId is an Int, matching the types each key carries in the
 * payload; absent keys stay null.
 */
@Keep
data class BasicItemClassificationClient(
    @c_2("id")
    val id: String? = null,
    @c_2("descricao")
    val description: String? = null,
    @c_2("idtipocadastrocliente")
    val clientTypeId: Int? = null,
    @c_2("tipocadastrocliente")
    val clientType: String? = null,
)
