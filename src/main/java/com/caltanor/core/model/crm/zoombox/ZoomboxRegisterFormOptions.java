/*
 * One response carries both halves of the sign-up form: the choice lists for each select field
 * and, under camposCadastroCliente, the per-field settings in RegisterClientField. Each list and
 * the settings object stay null when their key is absent, so an empty list and a missing one can
 * be told apart.
 */
package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Options of the Zoombox sign-up form from /zoombox/form_options: choice lists and field settings.
 */
@Keep
public final class ZoomboxRegisterFormOptions {
    /**
     * An empty holder instance, following the same Companion pattern as the other club models.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("sexo")
    private List<BasicItem> gender;
    @SerializedName("estadoCivil")
    private List<BasicItem> maritalStatus;
    @SerializedName("grupoFamiliar")
    private List<BasicItem> familyGroupTypes;
    /**
     * Stores arrive as TypeStore id and name pairs rather than BasicItem entries, to fit the
     * sign-up store field.
     */
    @SerializedName("lojas")
    private List<TypeStore> store;
    @SerializedName("profissao")
    private List<BasicItem> profession;
    @SerializedName("tipoPessoa")
    private List<BasicItem> typePerson;
    /**
     * Client classifications use their own item type, unlike the other choice lists.
     */
    @SerializedName("classificacaoCliente")
    private List<BasicItemClassificationClient> classificationClient;
    @SerializedName("camposCadastroCliente")
    private RegisterClientField registerClientField;

    public final List<BasicItem> getGender() {
        return this.gender;
    }

    public final List<BasicItem> getMaritalStatus() {
        return this.maritalStatus;
    }

    public final List<BasicItem> getFamilyGroupTypes() {
        return this.familyGroupTypes;
    }

    public final List<TypeStore> getStore() {
        return this.store;
    }

    public final List<BasicItem> getProfession() {
        return this.profession;
    }

    public final List<BasicItem> getTypePerson() {
        return this.typePerson;
    }

    public final List<BasicItemClassificationClient> getClassificationClient() {
        return this.classificationClient;
    }

    public final RegisterClientField getRegisterClientField() {
        return this.registerClientField;
    }

    /** Holder of the type's static helpers, as the parsers reach it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
