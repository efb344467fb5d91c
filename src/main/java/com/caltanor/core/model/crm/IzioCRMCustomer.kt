/*
 * Describes a customer record parsed with Gson from a CRM payload, with each `@SerializedName` key
 * mapped onto a plain property. It fulfils `CRMCustomer` by overriding `name` and `isLoyal`.
 * `isLoyal` has no key annotation and defaults to true when the constructor is called from Kotlin.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.Gender
import com.google.gson.annotations.SerializedName
import crm.CRMCustomer

@Keep
data class IzioCRMCustomer(
    @SerializedName(value = "cod_pessoa")
    val id: Int,
    @SerializedName(value = "cod_usuario")
    val userId: Int,
    @SerializedName(value = "cod_classif_pessoa")
    val classificationId: Int,
    @SerializedName(value = "nom_pessoa")
    override val name: String,
    @SerializedName(value = "cod_cpf")
    val cpf: String,
    @SerializedName(value = "des_endereco")
    val street: String,
    @SerializedName(value = "des_nro_endereco")
    val streetNumber: Int,
    @SerializedName(value = "des_complemento")
    val complement: String,
    @SerializedName(value = "des_nro_celular")
    val phoneNumber: String,
    @SerializedName(value = "des_sexo")
    val gender: Gender,
    @SerializedName(value = "des_cep")
    val cep: String,
    @SerializedName(value = "des_cidade")
    val city: String,
    @SerializedName(value = "des_estado")
    val state: String,
    @SerializedName(value = "des_bairro")
    val neighborhood: String,
    @SerializedName(value = "dia_aniversario")
    val birthDateDay: Int,
    @SerializedName(value = "mes_aniversario")
    val birthDateMonth: Int,
    @SerializedName(value = "dat_aniversario")
    val birthDate: String,
    @SerializedName(value = "des_email")
    val email: String?,
    @SerializedName(value = "cod_loja")
    val storeId: Int,
    override val isLoyal: Boolean = true
) : CRMCustomer {
    /**
     * The empty companion object lets companion extension functions be called on the class name.
     */
    companion object
}
