/*
 * Gson-mapped state of one club customer: reflection fills the fields, final getters expose them,
 * and an empty Companion holder is kept for callers that reach the type through it.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Propz loyalty-program state of a customer, read with Gson from the "customer" object of
 * /retail/pos/loyalty-program-state/v1.
 */
@Keep
public final class CustomerCRMPropz {
    /**
     * A single shared instance; the Companion has no members, so it carries no state.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("customerId")
    private String customerId;
    @SerializedName("name")
    private String name;
    /**
     * Stays false when the key is absent.
     */
    @SerializedName("registered")
    private boolean registered;

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getName() {
        return this.name;
    }

    /** Whether the customer already joined the club; false sends the login screen to sign-up. */
    public final boolean isRegistered() {
        return this.registered;
    }

    /** Holder of the type's static helpers, as the parsers reach it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
