/*
 * Gson wrapper holding a single OfferCRMPropz under the JSON key promotion; lists of these
 * wrappers are typed through the TypeHolder subclass.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class OfferExclusiveCRMPropzList implements Serializable {

    public static final int $stable = 8;

    /**
     * Left null by Gson when the promotion key is absent.
     */
    @SerializedName("promotion")
    private OfferCRMPropz offerExclusive;

    public final OfferCRMPropz getOfferExclusive() {
        return offerExclusive;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
