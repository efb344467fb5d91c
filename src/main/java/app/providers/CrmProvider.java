/*
 * Turns CrmSource's offer request into a customer lookup: requestOffers passes its search term on
 * as the CPF to loadCustomer, which each implementation supplies.
 */
package app.providers;

import app.loyalty.CrmSource;
import kotlin.jvm.functions.Function3;

/**
 * A CRM source whose offer request is the customer lookup by document (CPF).
 */
public interface CrmProvider extends CrmSource {

    void loadCustomer(Integer userId, String localCpf, Function3 callback);

    @Override
    default void requestOffers(Integer userId, String searchTerm, Function3 callback) {
        loadCustomer(userId, searchTerm, callback);
    }

    /** The interface's default answers, for implementations written against them. */
    final class Defaults {
        private Defaults() {
        }

        public static boolean isEnabled() {
            // Enabled exactly when CrmSource reports that it provides offers.
            return CrmSource.providesOffers();
        }
    }
}
