/*
 * Probes the class path once, when the class loads, by trying to load a class by name;
 * facebookAvailable keeps that answer for the life of the process.
 */
package app.authutil;

/** Tells which optional identity SDKs are on the class path. */
public final class ProviderAvailability {
    /** True when Facebook's login SDK is present. */
    public static final boolean facebookAvailable = exists("com.facebook.login.LoginManager");

    private ProviderAvailability() {
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
