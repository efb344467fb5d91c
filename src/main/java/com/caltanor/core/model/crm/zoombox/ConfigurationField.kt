/*
 * Gson model of registration and loyalty settings read from JSON: privacy-policy text and flags,
 * client age limits, whether to ask for a store, and how points are labelled and shown.
 */
package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Age limits arrive as strings, so callers must convert them before any numeric comparison; every
 * property defaults to null, so a missing key reads as null rather than false or empty.
 */
@Keep
data class ConfigurationField(
    @SerializedName("politicaPrivacidadeSimplificada")
    val simplifiedPrivacyPolicy: Boolean? = null,
    @SerializedName("politicaPrivacidadeTexto")
    val privacyPolicyText: String? = null,
    @SerializedName("politicaPrivacidadeComplemento")
    val privacyPolicyComplement: String? = null,
    @SerializedName("politicaPrivacidadeLabelBotao")
    val privacyPolicyButtonLabel: String? = null,
    @SerializedName("idTipoPessoaCadastro")
    val personTypeId: String? = null,
    @SerializedName("idadeMinimaCliente")
    val minimumClientAge: String? = null,
    @SerializedName("idadeMaximaCliente")
    val maxClientAge: String? = null,
    @SerializedName("solicitarLojaCliente")
    val requestClientStore: Boolean? = null,
    @SerializedName("nomeVarejista")
    val retailerName: Boolean? = null,
    @SerializedName("fidelidadeApresentaDecimais")
    val fidelidadeApresentaDecimais: Boolean? = null,
    @SerializedName("fidelidadeLabelPonto")
    val fidelityPointLabel: String? = null,
    @SerializedName("descricaoTipoCadastroCliente")
    val personTypeDescription: String? = null,
    )
