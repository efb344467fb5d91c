/*
 * Holds the current customer's profile and keeps one instance in a static field backed by the
 * database key CURRENT_CLIENT_V21. Companion.load fills that field on first use from stored JSON,
 * or with a blank Client when nothing is stored or the read fails, so it never returns null. The
 * instance save makes itself the cached client and writes it, while the static save writes
 * whatever is cached. toFormMap gathers the profile, the stored address's map, the club-login flag
 * and a device id into one map for the form.
 */
package com.caltanor.core.singletons;

import utils.JsonUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;

import java.util.Map;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Client {

    /**
     * Shared cache read and written through load, save and setSingleton; null until the first load
     * or after setSingleton(null).
     */
    private static Client singleton;

    public static final Companion Companion = new Companion();

    /** The stored client, as Kotlin callers reach it. */
    public static Client load() {
        return Companion.load();
    }

    public static final int $stable = 8;

    @SerializedName("address")
    private String address;
    @SerializedName("cep")
    private String cep;
    @SerializedName("cpf")
    private String document;

    /**
     * Without SerializedName these fields are still written and read by Gson under their own
     * names; hasMeliuz only changes how toFormMap builds preferences.
     */
    private boolean hasMeliuz = false;
    private long id;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("pushId")
    private String pushId;

    @SerializedName("secondPhoneNumber")
    private String secondPhoneNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("email")
    private String email;

    @SerializedName("preferences")
    private String preferences;

    /**
     * Defaults to true for a new client; Gson keeps this default when the stored JSON lacks the
     * key, since Client has a no-argument constructor.
     */
    @SerializedName("exempted_from_state_registration")
    private boolean exemptedFromStateRegistration = true;

    @SerializedName("state_registration")
    private String stateRegistration;

    /** The coupon code the client last entered; emptied once an order is placed. */
    @SerializedName("coupon_code")
    private String couponCode;

    public final String getCouponCode() {
        return couponCode;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Makes this client the stored one and writes it. The empty varargs only give Kotlin callers,
     * which cannot reach the static save() through an instance, a client.save() to call; Java's
     * Client.save() still resolves to the static one.
     */
    public final void save(Void... unused) {
        singleton = this;
        save();
    }

    public static void save() {
        String clientData = JsonUtils.getGson().toJson(singleton);
        CoreApplication.ServiceLocator.getDatabase().putString("CURRENT_CLIENT_V21", clientData);
    }

    /**
     * Builds the form payload keyed by API names; values may be null, and the address comes from
     * the stored ClientAddresss, loading it first if needed.
     */
    public final Map<String, Object> toFormMap() {

        Map<String, Object> address = ClientAddresss.Companion.load().merconnectFormattedMap();

        // With hasMeliuz set, the phone number is passed with a label to
        // JsonUtils.formatPreferences to build the preferences text; otherwise the stored
        // preferences are sent as they are.
        String preferences = hasMeliuz ?
                JsonUtils.formatPreferences(this.preferences, "Telefone Meliuz: ", this.phoneNumber)
                : this.preferences;

        // Kept boxed, so whatever the database returns for the key goes into the map unchanged.
        Boolean clubMember = CoreApplication.ServiceLocator.getDatabase().getBoolean("IS_CRM_LOGGED");

        // Loads the device id once, creating and storing a new one when none was saved yet
        if (CoreApplication.uniqueDeviceId == null) {
            CoreApplication.uniqueDeviceId =
                    CoreApplication.ServiceLocator.getDatabase().getString("UNIQUE_DEVICE_ID");
            if (CoreApplication.uniqueDeviceId.length() == 0) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                String deviceId = CoreApplication.uniqueDeviceId;
                CoreApplication.ServiceLocator.getDatabase()
                        .putString("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
            }
        }
        // Falls back to an empty string so visitor_identifier is never null in the map.
        String visitorIdentifier = CoreApplication.uniqueDeviceId != null ? CoreApplication.uniqueDeviceId : "";

        // Kotlin's mapOf keeps insertion order, so the keys appear in the order listed.
        return MapsKt.mapOf(
                new Pair("name", name),
                new Pair("email", email),
                new Pair("club_member", clubMember),
                new Pair("phone_number", phoneNumber),
                new Pair("second_phone_number", secondPhoneNumber),
                new Pair("cpf", document),
                new Pair("preferences", preferences),
                new Pair("address_attributes", address),
                new Pair("push", pushId),
                new Pair("visitor_identifier", visitorIdentifier),
                new Pair("state_registration", stateRegistration),
                new Pair("exempted_from_state_registration", exemptedFromStateRegistration)
        );
    }

    public static final Client getSingleton() {
        return Client.singleton;
    }

    public static final void setSingleton(Client singleton) {
        Client.singleton = singleton;
    }

    public final String getDocument() {
        return this.document;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPushId() {
        return this.pushId;
    }

    public final String getSecondPhoneNumber() {
        return this.secondPhoneNumber;
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExemptedFromStateRegistration(boolean exemptedFromStateRegistration) {
        this.exemptedFromStateRegistration = exemptedFromStateRegistration;
    }

    public final void setHasMeliuz(boolean hasMeliuz) {
        this.hasMeliuz = hasMeliuz;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPreferences(String preferences) {
        this.preferences = preferences;
    }

    public final void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public final void setSecondPhoneNumber(String secondPhoneNumber) {
        this.secondPhoneNumber = secondPhoneNumber;
    }

    public final void setStateRegistration(String stateRegistration) {
        this.stateRegistration = stateRegistration;
    }

    public static final class Companion {

        /** The stored client under the other name its callers use. */
        public final Client getInstance() {
            return load();
        }

        /**
         * Retrieves the Singleton Instance
         *
         * @return The instance of the Client.
         */
        public final synchronized Client load() {
            // Only the first call, or one after the cache was set to null, reads the database;
            // synchronized keeps two concurrent load calls from both parsing.
            if (Client.getSingleton() == null) {
                Client loaded;
                try {
                    String data = CoreApplication.ServiceLocator.getDatabase().getString("CURRENT_CLIENT_V21");
                    // An empty stored value or any exception, such as malformed JSON, gives a new
                    // blank Client instead of null.
                    loaded = data.length() > 0
                            ? (Client) new GsonBuilder().create().fromJson(data, Client.class)
                            : new Client();
                } catch (Exception exception) {
                    loaded = new Client();
                }

                Client.setSingleton(loaded);
            }

            Client client = Client.getSingleton();
            Intrinsics.checkNotNull(client);
            return client;
        }
    }
}
