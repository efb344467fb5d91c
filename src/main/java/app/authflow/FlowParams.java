/*
 * Carries one sign-in flow's settings across an intent as a Parcelable. The constructor copies the
 * provider list into an unmodifiable list, writeToParcel writes every field in a fixed order, and
 * CREATOR reads them back in that same order to rebuild the settings. The five booleans travel
 * together as one array. Any field that is added, removed or moved must change writeToParcel and
 * createFromParcel together, or every later read takes the wrong bytes.
 */
package app.authflow;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.SignInUi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The settings of one sign-in flow, handed to the sign-in screen in its intent. */
public final class FlowParams implements Parcelable {
    public static final Creator<FlowParams> CREATOR = new Creator<FlowParams>() {
        @Override
        public FlowParams createFromParcel(Parcel in) {
            // The nullable Parcelable fields are read with this class's loader, so their classes
            // can be resolved when the settings are unparcelled in the receiving screen.
            ClassLoader loader = FlowParams.class.getClassLoader();
            String appName = in.readString();
            // Pairs with writeTypedList, so each element is rebuilt through
            // ProviderConfig.CREATOR.
            List<SignInUi.ProviderConfig> providers = in.createTypedArrayList(SignInUi.ProviderConfig.CREATOR);
            SignInUi.ProviderConfig defaultProvider = in.readParcelable(loader);
            int themeId = in.readInt();
            int logoId = in.readInt();
            String termsOfServiceUrl = in.readString();
            String privacyPolicyUrl = in.readString();
            // The length must stay equal to the array that writeToParcel writes, because
            // readBooleanArray throws when the stored length differs. The indexes follow the
            // constructor: 0 credentials, 1 hints, 2 anonymous upgrade, 3 always show choice, 4
            // lock orientation.
            boolean[] flags = new boolean[5];
            in.readBooleanArray(flags);
            String emailLink = in.readString();
            Parcelable passwordResetSettings = in.readParcelable(loader);
            Parcelable methodPickerLayout = in.readParcelable(loader);
            return new FlowParams(appName, providers, defaultProvider, themeId, logoId, termsOfServiceUrl,
                    privacyPolicyUrl, flags[0], flags[1], flags[2], flags[3], flags[4], emailLink,
                    passwordResetSettings, methodPickerLayout);
        }

        @Override
        public FlowParams[] newArray(int size) {
            return new FlowParams[size];
        }
    };

    public final String appName;
    public final List<SignInUi.ProviderConfig> providers;
    public final SignInUi.ProviderConfig defaultProvider;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final boolean enableCredentials;
    public final boolean enableHints;
    public final boolean enableAnonymousUpgrade;
    public final boolean alwaysShowProviderChoice;
    public final boolean lockOrientation;
    public final String emailLink;
    public final Parcelable passwordResetSettings;
    public final Parcelable methodPickerLayout;

    public FlowParams(String appName, List<SignInUi.ProviderConfig> providers, SignInUi.ProviderConfig defaultProvider,
                      int themeId, int logoId, String termsOfServiceUrl, String privacyPolicyUrl,
                      boolean enableCredentials, boolean enableHints, boolean enableAnonymousUpgrade,
                      boolean alwaysShowProviderChoice, boolean lockOrientation, String emailLink,
                      Parcelable passwordResetSettings, Parcelable methodPickerLayout) {
        this.appName = appName;
        // The copy keeps later changes to the caller's list from reaching these settings, and the
        // wrapper makes providers read-only; lists rebuilt from a parcel get the same treatment.
        this.providers = Collections.unmodifiableList(new ArrayList<>(providers));
        this.defaultProvider = defaultProvider;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableHints = enableHints;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.lockOrientation = lockOrientation;
        this.emailLink = emailLink;
        this.passwordResetSettings = passwordResetSettings;
        this.methodPickerLayout = methodPickerLayout;
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appName);
        out.writeTypedList(providers);
        // flags are passed on so nested Parcelables are written under the same write context.
        out.writeParcelable(defaultProvider, flags);
        out.writeInt(themeId);
        out.writeInt(logoId);
        out.writeString(termsOfServiceUrl);
        out.writeString(privacyPolicyUrl);
        // Written as one array of five, in the index order that createFromParcel reads back.
        out.writeBooleanArray(new boolean[]{enableCredentials, enableHints, enableAnonymousUpgrade,
                alwaysShowProviderChoice, lockOrientation});
        out.writeString(emailLink);
        out.writeParcelable(passwordResetSettings, flags);
        out.writeParcelable(methodPickerLayout, flags);
    }
}
