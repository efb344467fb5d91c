/*
 * Mirrors the club's sign-up field settings object: each Portuguese JSON key maps to an
 * English-named field holding one BasicFieldItem, and each field has a plain getter. Nothing is
 * computed here. Any key the server omits leaves its field null, so callers must null-check before
 * reading a setting.
 */
package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Per-field settings (visible, required, label) of the Zoombox sign-up form, one entry per form field.
 */
@Keep
public final class RegisterClientField {
    /**
     * Settings of the acceptance entry under key aceite, exposed as getAggrement with that
     * spelling.
     */
    @SerializedName("aceite")
    private BasicFieldItem aggrement;
    /**
     * Settings of the CEP field, the Brazilian postal code, so the name stays untranslated.
     */
    @SerializedName("cep")
    private BasicFieldItem cep;
    @SerializedName("cidade")
    private BasicFieldItem city;
    @SerializedName("classificacao")
    private BasicFieldItem classification;
    @SerializedName("complemento")
    private BasicFieldItem complement;
    /**
     * The confirmation entries pair with email and senha; this object holds only their settings,
     * not any comparison of values.
     */
    @SerializedName("confirmarEmail")
    private BasicFieldItem confirmEmail;
    @SerializedName("confirmarSenha")
    private BasicFieldItem confirmPassword;
    /**
     * A single entry covers both CPF and CNPJ; the person-type choice has its own setting at
     * typePerson.
     */
    @SerializedName("cpfCnpj")
    private BasicFieldItem cpfCnpj;
    @SerializedName("dataNascimento")
    private BasicFieldItem dateBirth;
    /**
     * Settings of the RG identity document, kept apart from the CPF/CNPJ entry.
     */
    @SerializedName("rg")
    private BasicFieldItem documentRG;
    @SerializedName("email")
    private BasicFieldItem email;
    @SerializedName("grupoFamiliar")
    private BasicFieldItem familyGroup;
    /**
     * The gender choices come from the form options' sexo list; this object holds only the field's
     * settings.
     */
    @SerializedName("sexo")
    private BasicFieldItem gender;
    /**
     * Its choices come from the form options' estadoCivil list.
     */
    @SerializedName("estadoCivil")
    private BasicFieldItem maritalStatus;
    @SerializedName("nome")
    private BasicFieldItem name;
    @SerializedName("bairro")
    private BasicFieldItem neighborhood;
    @SerializedName("numero")
    private BasicFieldItem number;
    @SerializedName("observacao")
    private BasicFieldItem observation;
    /**
     * Holds only the password field's settings; the password itself never passes through this
     * class.
     */
    @SerializedName("senha")
    private BasicFieldItem password;
    @SerializedName("politicaPrivacidade")
    private BasicFieldItem privacyPolicy;
    @SerializedName("profissao")
    private BasicFieldItem profession;
    @SerializedName("receberNotificacao")
    private BasicFieldItem receiveNotification;
    @SerializedName("receberOferta")
    private BasicFieldItem receiveOffer;
    /**
     * razaoSocial is a company's registered name, kept here as socialReason.
     */
    @SerializedName("razaoSocial")
    private BasicFieldItem socialReason;
    @SerializedName("estado")
    private BasicFieldItem state;
    /**
     * The store choices come from the form options' lojas list as TypeStore entries.
     */
    @SerializedName("loja")
    private BasicFieldItem store;
    @SerializedName("logradouro")
    private BasicFieldItem street;
    @SerializedName("telefone")
    private BasicFieldItem telephone;
    /**
     * Settings of the person-type choice, whose options come from the form options' tipoPessoa
     * list.
     */
    @SerializedName("tipoPessoa")
    private BasicFieldItem typePerson;

    /**
     * The getters return the references that Gson set, unchanged, and any of them may be null.
     */
    public final BasicFieldItem getAggrement() {
        return this.aggrement;
    }

    public final BasicFieldItem getCep() {
        return this.cep;
    }

    public final BasicFieldItem getCity() {
        return this.city;
    }

    public final BasicFieldItem getClassification() {
        return this.classification;
    }

    public final BasicFieldItem getComplement() {
        return this.complement;
    }

    public final BasicFieldItem getConfirmEmail() {
        return this.confirmEmail;
    }

    public final BasicFieldItem getConfirmPassword() {
        return this.confirmPassword;
    }

    public final BasicFieldItem getCpfCnpj() {
        return this.cpfCnpj;
    }

    public final BasicFieldItem getDateBirth() {
        return this.dateBirth;
    }

    public final BasicFieldItem getDocumentRG() {
        return this.documentRG;
    }

    public final BasicFieldItem getEmail() {
        return this.email;
    }

    public final BasicFieldItem getFamilyGroup() {
        return this.familyGroup;
    }

    public final BasicFieldItem getGender() {
        return this.gender;
    }

    public final BasicFieldItem getMaritalStatus() {
        return this.maritalStatus;
    }

    public final BasicFieldItem getName() {
        return this.name;
    }

    public final BasicFieldItem getNeighborhood() {
        return this.neighborhood;
    }

    public final BasicFieldItem getNumber() {
        return this.number;
    }

    public final BasicFieldItem getObservation() {
        return this.observation;
    }

    public final BasicFieldItem getPassword() {
        return this.password;
    }

    public final BasicFieldItem getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public final BasicFieldItem getProfession() {
        return this.profession;
    }

    public final BasicFieldItem getReceiveNotification() {
        return this.receiveNotification;
    }

    public final BasicFieldItem getReceiveOffer() {
        return this.receiveOffer;
    }

    public final BasicFieldItem getSocialReason() {
        return this.socialReason;
    }

    public final BasicFieldItem getState() {
        return this.state;
    }

    public final BasicFieldItem getStore() {
        return this.store;
    }

    public final BasicFieldItem getStreet() {
        return this.street;
    }

    public final BasicFieldItem getTelephone() {
        return this.telephone;
    }

    public final BasicFieldItem getTypePerson() {
        return this.typePerson;
    }
}
