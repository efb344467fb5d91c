/*
 * Holds the customer's delivery address, cached in a static field backed by the database key
 * CURRENT_USER_ADDRESS_V20. Companion.load fills the cache on first use from stored JSON, or with
 * a blank address when nothing is stored or reading fails, and the static and Companion getters
 * all lead to it. instantiateWithJson replaces the cache with an address parsed from a response
 * whose cep object holds the address, carrying over the number, complement and reference the user
 * had, and the old street when the response has none. save writes the cache, and
 * merconnectFormattedMap turns the address into the nested map Client sends with its form.
 */
package com.caltanor.core.singletons;

import kotlin.Pair;
import android.util.Log;

import androidx.annotation.Keep;

import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Neighborhood;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.CepFormatter;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import utils.JsonUtils;

/**
 * Current address of the client, kept as a stored singleton.
 */
@Keep
public final class ClientAddresss {

    /**
     * Shared cache; instantiateWithJson writes it directly, outside the Companion's lock.
     */
    private static ClientAddresss singleton;

    public static final Companion Companion = new Companion();

    /** The stored address, as Kotlin callers reach it. */
    public static ClientAddresss getInstance() {
        return Companion.load();
    }

    public static ClientAddresss getCurrent() {
        return Companion.load();
    }

    public static ClientAddresss current() {
        return Companion.load();
    }

    public static final int $stable = 8;

    @SerializedName("cep")
    private String cep;
    @SerializedName("street")
    private String street;
    @SerializedName("number")
    private String number;
    @SerializedName("locality")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("complement")
    private String complement;
    @SerializedName("reference")
    private String referenceSpot;
    @SerializedName("neighborhood_id")
    private int neighborhoodId;
    @SerializedName("neighborhood")
    private String neighborhood;

    private int id;

    /**
     * Has no SerializedName, so Gson maps it by its own name; instantiateWithJson sets it from
     * whether the parsed street is empty.
     */
    private boolean canEditStreet;

    @SerializedName("neighborhoods")
    private List<Neighborhood> neighborhoods = new ArrayList<>();

    /**
     * Private, so instances come only from this class and Gson's reflection; a new object starts
     * with null strings, zero ids and an empty neighborhood list.
     */
    private ClientAddresss() {}

    /**
     * A null argument does nothing. The new address is not written to the database here; save must
     * be called to persist it.
     */
    public final void instantiateWithJson(JSONObject jsonObject) {

        if (jsonObject != null) {
            try {
                Gson gson = new GsonBuilder().create();

                // Values of the previous address that are carried over to the new one
                ClientAddresss previous = ClientAddresss.singleton;
                String oldNumber;
                // Each carried-over value becomes an empty string when there was no previous
                // address or the field was null.
                if (previous == null || (oldNumber = previous.number) == null) {
                    oldNumber = "";
                }
                String oldStreet;
                if (previous == null || (oldStreet = previous.street) == null) {
                    oldStreet = "";
                }
                String oldComplement;
                if (previous == null || (oldComplement = previous.complement) == null) {
                    oldComplement = "";
                }
                String oldReferenceSpot;
                if (previous == null || (oldReferenceSpot = previous.referenceSpot) == null) {
                    oldReferenceSpot = "";
                }

                // The neighborhoods array sits beside cep in the response, so it is copied into
                // the cep object before parsing; a missing cep or neighborhoods key throws
                // JSONException before the cache is replaced.
                JSONObject json = jsonObject.getJSONObject("cep");
                json.put("neighborhoods", jsonObject.getJSONArray("neighborhoods"));
                ClientAddresss.singleton = (ClientAddresss) gson.fromJson(json.toString(), ClientAddresss.class);

                String street = null;

                if (ClientAddresss.singleton != null) {
                    street = ClientAddresss.singleton.street;
                }

                ClientAddresss current = ClientAddresss.singleton;

                // Example: previous street "Rua A", number "10"; a response with an empty street
                // keeps "Rua A" and allows editing, while one with "Rua B" keeps "Rua B" and locks
                // editing. Either way the number stays "10".
                if (street == null || street.length() == 0) {
                    if (current != null) {
                        current.street = oldStreet;
                        current.canEditStreet = true;
                    }
                } else {
                    if (current != null) {
                        current.canEditStreet = false;
                    }
                }

                // Number, complement and reference always come from the previous address, so any
                // values the response holds for them are dropped.
                if (current != null) {
                    current.number = oldNumber;
                    current.complement = oldComplement;
                    current.referenceSpot = oldReferenceSpot;
                }
            } catch (JSONException exception) {
                // On a JSON error the cache may still be the previous address; its neighborhood
                // list is emptied and the rest is left as it was.
                ClientAddresss current = ClientAddresss.singleton;
                if (current != null) {
                    current.neighborhoods = new ArrayList<>();
                }
                String message = exception.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("JsonError", message);
            }
        }
    }

    /**
     * Builds the address part of the client form; a neighborhoodId of 0, the int default, is sent
     * as null, and a non-null cep is passed through CepFormatter.format first.
     */
    public final Map<String, Object> merconnectFormattedMap() {
        int id = this.neighborhoodId;
        Integer neighborhoodId = null;
        if (id != 0) {
            neighborhoodId = id;
        }

        String cep = this.cep;
        if (cep != null) {
            cep = CepFormatter.format(cep);
        }

        return MapsKt.mapOf(
                new Pair("street", this.street),
                new Pair("number", this.number),
                new Pair("cep", cep),
                new Pair("neighborhood_id", neighborhoodId),
                new Pair("complement", this.complement),
                new Pair("reference_spot", this.referenceSpot)
        );
    }

    /**
     * Writes the cached address, not necessarily this instance, under the same key load reads.
     */
    public final void save() {
        String addressData = JsonUtils.getGson().toJson(ClientAddresss.singleton);
        CoreApplication.ServiceLocator.getDatabase().putString("CURRENT_USER_ADDRESS_V20", addressData);
    }

    public final boolean getCanEditStreet() {
        return this.canEditStreet;
    }

    public final String getCep() {
        return this.cep;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getComplement() {
        return this.complement;
    }

    public final int getId() {
        return this.id;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final int getNeighborhoodId() {
        return this.neighborhoodId;
    }

    public final List<Neighborhood> getNeighborhoods() {
        return this.neighborhoods;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getReferenceSpot() {
        return this.referenceSpot;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * True only when all four fields are non-null and empty; a fresh address, whose fields are
     * null, does not count as empty.
     */
    public final boolean isEmpty() {
        return cep != null && cep.length() == 0
                && street != null && street.length() == 0
                && city != null && city.length() == 0
                && number != null && number.length() == 0;
    }

    public final void setCanEditStreet(boolean canEditStreet) {
        this.canEditStreet = canEditStreet;
    }

    public final void setCep(String cep) {
        this.cep = cep;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setComplement(String complement) {
        this.complement = complement;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public final void setNeighborhoodId(int neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public final void setNeighborhoods(List<Neighborhood> neighborhoods) {
        Intrinsics.checkNotNullParameter(neighborhoods, "<set-?>");
        this.neighborhoods = neighborhoods;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setReferenceSpot(String referenceSpot) {
        this.referenceSpot = referenceSpot;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public static final class Companion {

        /** The stored address under the other names its callers use. */
        public final ClientAddresss getInstance() {
            return load();
        }

        public final ClientAddresss getSingleton() {
            return load();
        }

        public final ClientAddresss getAddress() {
            return load();
        }

        public final synchronized ClientAddresss load() {
            // The first call, or any made while the cache is null, reads the database; an empty
            // value or any exception gives a blank address, so load never returns null.
            if (ClientAddresss.singleton == null) {
                try {
                    String addressData = CoreApplication.ServiceLocator.getDatabase()
                                           .getString("CURRENT_USER_ADDRESS_V20");
                    ClientAddresss.singleton = addressData.length() > 0
                            ? (ClientAddresss) (new GsonBuilder().create()).fromJson(addressData, ClientAddresss.class)
                            : new ClientAddresss();
                } catch (Exception exception) {
                    ClientAddresss.singleton = new ClientAddresss();
                }
            }

            ClientAddresss address = ClientAddresss.singleton;
            Intrinsics.checkNotNull(address);
            return address;
        }
    }
}
