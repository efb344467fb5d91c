package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.Gender
import lc.c_2
import ne.CrmModel

@Keep
data class IzioCRMCustomer(
    @c_2(value = "cod_pessoa")
    val id: Int,
    @c_2(value = "cod_usuario")
    val userId: Int,
    @c_2(value = "cod_classif_pessoa")
    val classificationId: Int,
    @c_2(value = "nom_pessoa")
    override val name: String,
    @c_2(value = "cod_cpf")
    val cpf: String,
    @c_2(value = "des_endereco")
    val street: String,
    @c_2(value = "des_nro_endereco")
    val streetNumber: Int,
    @c_2(value = "des_complemento")
    val complement: String,
    @c_2(value = "des_nro_celular")
    val phoneNumber: String,
    @c_2(value = "des_sexo")
    val gender: Gender,
    @c_2(value = "des_cep")
    val cep: String,
    @c_2(value = "des_cidade")
    val city: String,
    @c_2(value = "des_estado")
    val state: String,
    @c_2(value = "des_bairro")
    val neighborhood: String,
    @c_2(value = "dia_aniversario")
    val birthDateDay: Int,
    @c_2(value = "mes_aniversario")
    val birthDateMonth: Int,
    @c_2(value = "dat_aniversario")
    val birthDate: String,
    @c_2(value = "des_email")
    val email: String?,
    @c_2(value = "cod_loja")
    val storeId: Int,
    override val isLoyal: Boolean = true
) : CrmModel {
    /**
     * Empty companion object, left so extension functions can be declared on
     * IzioCRMCustomer.Companion.
     */
    companion object
}
