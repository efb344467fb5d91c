/*
 * Holds the club customer that the login and register endpoints return. The Companion parses an
 * org.json object by writing it back to text and running the shared Gson over that text.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import utils.JsonUtils;

/**
 * Zoombox club customer returned by /zoombox/login and /zoombox/register.
 */
@Keep
public final class CustomerCRMZoombox {
    public static final Companion Companion = new Companion();

    @SerializedName("id")
    private String id;
    @SerializedName("nome")
    private String fullName;
    /**
     * The CPF or CNPJ, kept as a single text field whichever of the two it is.
     */
    @SerializedName("cpfcnpj")
    private String document;
    @SerializedName("email")
    private String email;

    public final String getId() {
        return this.id;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getDocument() {
        return this.document;
    }

    public final String getEmail() {
        return this.email;
    }

    /** Parses a customer from the response object. */
    public static final class Companion {
        private Companion() {
        }

        public final CustomerCRMZoombox fromJson(JSONObject json) {
            // Gson throws on malformed text, and absent keys leave the matching fields null.
            return JsonUtils.gson().fromJson(json.toString(), CustomerCRMZoombox.class);
        }
    }
}
