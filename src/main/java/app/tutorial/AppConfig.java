/*
 * Immutable set of build settings, filled with fixed values in its constructor and exposed both
 * under the primary fields and under a second group of alias fields copied from them. Only the
 * fourteen primary fields, applicationId through oneSignalAppId, take part in equals, hashCode and
 * toString. The aliases are left out, but each alias is derived from a primary field, so two
 * configs equal on the primaries also hold the same aliases. Since the only constructor sets fixed
 * values, every instance equals every other.
 */
package app.tutorial;

import androidx.fragment.app.q0_2;

import app.support.StringFormat;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    public final String applicationId;

    public final String serverUrl;

    public final String oAuthClientId;

    public final String oAuthClientSecret;

    public final String merconnectPayUrl;

    public final String appsFlyerDevKey;

    /**
     * Source of every int alias from brandCrmId through cpf, so with 80 here each of those nine
     * fields also reads 80; changing it changes all of them.
     */
    public final int brandId;

    public final int marketId;

    public final String ddd;

    /**
     * Feeds two aliases: homologation copies it and cardValidationEnabled takes its negation, so
     * false here gives homologation false and cardValidationEnabled true.
     */
    public final boolean testMode;

    public final boolean mockRequests;

    public final int versionCode;

    public final String versionName;

    public final String oneSignalAppId;

    // The names the rest of the code reads these settings under; each is set from its field above.
    public final String baseUrl;
    public final String merconnectBaseUrl;
    public final String packageName;
    public final String appName;
    public final String pushAppId;
    public final String appsFlyerKey;
    public final boolean homologation;
    public final int currentVersionCode;
    // Card numbers are checked except against the payment gateway's test mode.
    public final boolean cardValidationEnabled;
    // The brand id, read under the names of the brand switches (349) and the CRM lookup.
    public final int brandCrmId;
    public final int storeId;
    public final int appId;
    public final int version;
    public final int cartVersion;
    public final int chainId;
    public final int id;
    public final int personType;
    /** NoticesLoader's name for the brand id it sends as the notices' brand_id. */
    public final int cpf;

    /**
     * The alias assignments below read the primary fields, so the primaries have to be assigned
     * before them.
     */
    public AppConfig() {
        applicationId = "com.example.storeapp";
        serverUrl = "https://www.store-backend.example";
        oAuthClientId = "";
        oAuthClientSecret = "";
        merconnectPayUrl = "https://www.checkout-service.example/api";
        appsFlyerDevKey = "";
        brandId = 80;
        marketId = 132;
        ddd = "489";
        testMode = false;
        mockRequests = false;
        versionCode = 3200;
        versionName = "8.5.12";
        oneSignalAppId = "ONESIGNAL_APP_ID";
        baseUrl = serverUrl;
        merconnectBaseUrl = merconnectPayUrl;
        packageName = applicationId;
        appName = applicationId;
        pushAppId = oneSignalAppId;
        appsFlyerKey = appsFlyerDevKey;
        homologation = testMode;
        currentVersionCode = versionCode;
        cardValidationEnabled = !testMode;
        brandCrmId = brandId;
        storeId = brandId;
        appId = brandId;
        version = brandId;
        cartVersion = brandId;
        chainId = brandId;
        id = brandId;
        personType = brandId;
        cpf = brandId;
    }

    @Override
    public final int hashCode() {
        // Folds the primary fields into one int in declaration order with multiplier 31, the same
        // order equals checks them; string fields go through StringFormat.combineHash, while int
        // and boolean fields are added directly.
        int hash = this.applicationId.hashCode() * 31;
        hash = StringFormat.combineHash(this.serverUrl, hash, 31);
        hash = StringFormat.combineHash(this.oAuthClientId, hash, 31);
        hash = StringFormat.combineHash(this.oAuthClientSecret, hash, 31);
        hash = StringFormat.combineHash(this.merconnectPayUrl, hash, 31);
        // If c is the combineHash result for appsFlyerDevKey, this gives ((c + 80) * 31 + 132) *
        // 31 with the constructor's brandId and marketId.
        hash = ((StringFormat.combineHash(this.appsFlyerDevKey, hash, 31) + this.brandId) * 31 + this.marketId) * 31;
        hash = StringFormat.combineHash(this.ddd, hash, 31);
        // Booleans add 1 for true and 0 for false before the next multiply by 31.
        int testModeBit = this.testMode ? 1 : 0;
        hash = (hash + testModeBit) * 31;
        int mockRequestsBit = this.mockRequests ? 1 : 0;
        hash = ((hash + mockRequestsBit) * 31 + this.versionCode) * 31;
        hash = StringFormat.combineHash(this.versionName, hash, 31);
        // The last field is added without a trailing multiply, so the result ends on
        // oneSignalAppId's own hash code.
        hash += this.oneSignalAppId.hashCode();
        return hash;
    }
    
    @Override
    public final String toString() {
        // Lists only the fourteen primary fields, each as name=value, under a fixed prefix; the
        // alias fields never appear.
        StringBuilder builder = new StringBuilder("CaltanorCoreConfig(applicationId=");
        builder.append(this.applicationId);
        builder.append(", serverUrl=");
        builder.append(this.serverUrl);
        builder.append(", oAuthClientId=");
        builder.append(this.oAuthClientId);
        builder.append(", oAuthClientSecret=");
        builder.append(this.oAuthClientSecret);
        builder.append(", merconnectPayUrl=");
        builder.append(this.merconnectPayUrl);
        builder.append(", appsFlyerDevKey=");
        builder.append(this.appsFlyerDevKey);
        builder.append(", brandId=");
        builder.append(this.brandId);
        builder.append(", marketId=");
        builder.append(this.marketId);
        builder.append(", ddd=");
        builder.append(this.ddd);
        builder.append(", testMode=");
        builder.append(this.testMode);
        builder.append(", mockRequests=");
        builder.append(this.mockRequests);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", oneSignalAppId=");
        // The builder, the oneSignalAppId value and the closing parenthesis are handed to q0_2.d,
        // whose return value is the string returned here.
        return q0_2.d(builder, this.oneSignalAppId, ")");
    }

    @Override
    public final boolean equals(Object param) {
        // Identity is checked first as a shortcut; any object that is not an AppConfig, null
        // included, is unequal.
        if (this == param) {
            return true;
        } else if (!(param instanceof AppConfig)) {
            return false;
        } else {
            AppConfig other = (AppConfig) param;
            // Strings are compared with Intrinsics.areEqual, which accepts null on either side,
            // and primitives with ==; the first mismatch returns false without checking later
            // fields.
            if (!Intrinsics.areEqual(this.applicationId, other.applicationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serverUrl, other.serverUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oAuthClientId, other.oAuthClientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oAuthClientSecret, other.oAuthClientSecret)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merconnectPayUrl, other.merconnectPayUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appsFlyerDevKey, other.appsFlyerDevKey)) {
                return false;
            } else if (this.brandId != other.brandId) {
                return false;
            } else if (this.marketId != other.marketId) {
                return false;
            } else if (!Intrinsics.areEqual(this.ddd, other.ddd)) {
                return false;
            } else if (this.testMode != other.testMode) {
                return false;
            } else if (this.mockRequests != other.mockRequests) {
                return false;
            } else if (this.versionCode != other.versionCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.versionName, other.versionName)) {
                return false;
            } else return Intrinsics.areEqual(this.oneSignalAppId, other.oneSignalAppId);
        }
    }
}
