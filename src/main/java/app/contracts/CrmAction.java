/*
 * Implementations write isAvailable and getOffers; the default methods map CrmSource's isEnabled
 * and requestOffers onto them, passing the arguments through unchanged.
 */
package app.contracts;

import app.loyalty.CrmSource;
import kotlin.jvm.functions.Function3;

/**
 * A CRM source whose offer request is its getOffers call; available stands for enabled.
 */
public interface CrmAction extends CrmSource {

    boolean isAvailable();

    void getOffers(Integer userId, String searchTerm, Function3 callback);

    @Override
    default boolean isEnabled() {
        return isAvailable();
    }

    @Override
    default void requestOffers(Integer userId, String searchTerm, Function3 callback) {
        getOffers(userId, searchTerm, callback);
    }

    /** The interface's default answers, for implementations written against them. */
    final class Defaults {
        private Defaults() {
        }

        public static boolean isAvailable() {
            // Defers to CrmSource.providesOffers, so the answer matches what CrmSource itself
            // reports.
            return CrmSource.providesOffers();
        }
    }
}
