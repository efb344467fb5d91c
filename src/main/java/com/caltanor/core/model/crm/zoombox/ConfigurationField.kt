package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import lc.c_2

/**
 * Age limits arrive as strings and personTypeId as a string id, so callers must parse them and
 * handle null or non-numeric values. retailerName is read as a Boolean despite its name, so the
 * "nomeVarejista" key must carry true or false. Every field defaults to null when its key is
 * absent.
 */
@Keep
data class ConfigurationField(
    @c_2("politicaPrivacidadeSimplificada")
    val simplifiedPrivacyPolicy: Boolean? = null,
    @c_2("politicaPrivacidadeTexto")
    val privacyPolicyText: String? = null,
    @c_2("politicaPrivacidadeComplemento")
    val privacyPolicyComplement: String? = null,
    @c_2("politicaPrivacidadeLabelBotao")
    val privacyPolicyButtonLabel: String? = null,
    @c_2("idTipoPessoaCadastro")
    val personTypeId: String? = null,
    @c_2("idadeMinimaCliente")
    val minimumClientAge: String? = null,
    @c_2("idadeMaximaCliente")
    val maxClientAge: String? = null,
    @c_2("solicitarLojaCliente")
    val requestClientStore: Boolean? = null,
    @c_2("nomeVarejista")
    val retailerName: Boolean? = null,
    @c_2("fidelidadeApresentaDecimais")
    val fidelidadeApresentaDecimais: Boolean? = null,
    @c_2("fidelidadeLabelPonto")
    val fidelityPointLabel: String? = null,
    @c_2("descricaoTipoCadastroCliente")
    val personTypeDescription: String? = null,
    )
