/*
 * Gson-mapped pair of store id and name; both stay null when the option omits them.
 */
package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A store the Zoombox sign-up form offers as the customer's store ("loja"/"idloja").
 */
@Keep
public final class TypeStore {
    /**
     * Typed as String, so Gson also accepts a numeric id here.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("nome")
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
