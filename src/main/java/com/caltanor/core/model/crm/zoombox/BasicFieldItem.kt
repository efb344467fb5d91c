package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import lc.c_2

/**
 * Every field defaults to null, so a key missing from the payload stays null rather than failing;
 * the c_2 names must match the payload keys exactly, including the capitalised "Complemento".
 */
@Keep
data class BasicFieldItem(
    @c_2("id")
    val id: Int? = null,
    @c_2("visivel")
    val visibility: Boolean? = null,
    @c_2("obrigatorio")
    val required: Boolean? = null,
    @c_2("label")
    val label: String? = null,
    @c_2("simplificado")
    val simplificated: Boolean? = null,
    @c_2("texto")
    val text: String? = null,
    @c_2("Complemento")
    val Complement: String? = null,
    @c_2("idPadrao")
    val idDefault: String? = null,
    @c_2("padrao")
    val default: String? = null
)
