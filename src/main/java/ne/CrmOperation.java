/*
 * Lets a CRM source implement a single execute method instead of requestOffers, which forwards to
 * it.
 */
package ne;

import app.loyalty.CrmSource;
import kotlin.jvm.functions.Function3;

/**
 * A CRM source whose offer request is one operation on the user.
 */
public interface CrmOperation extends CrmSource {

    Companion Companion = new Companion();

    void execute(Integer brandId, String userId, Function3 callback);

    @Override
    default void requestOffers(Integer userId, String searchTerm, Function3 callback) {
        // Arguments pass through in order, so requestOffers's first argument arrives as execute's
        // brandId and its second as execute's userId.
        execute(userId, searchTerm, callback);
    }

    /** The interface's default answers, for implementations written against them. */
    final class Companion {
        private Companion() {
        }

        public boolean isEnabled() {
            // Returns whatever CrmSource.providesOffers() reports; Companion holds no state of its
            // own.
            return CrmSource.providesOffers();
        }
    }
}
