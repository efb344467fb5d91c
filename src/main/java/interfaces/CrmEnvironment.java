/*
 * Lets an implementation supply only fetchPromotions: the default requestOffers forwards its first
 * two arguments, in order, and its callback to it.
 */
package interfaces;

import app.loyalty.CrmSource;
import kotlin.jvm.functions.Function3;

/**
 * A CRM source whose offer request is its promotions fetch.
 */
public interface CrmEnvironment extends CrmSource {

    void fetchPromotions(Integer page, String customerId, Function3 callback);

    @Override
    default void requestOffers(Integer userId, String searchTerm, Function3 callback) {
        fetchPromotions(userId, searchTerm, callback);
    }

    /** The interface's default answers, for implementations written against them. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Answers with CrmSource.providesOffers, not with anything from the implementing class.
         */
        public static boolean isEnabled() {
            return CrmSource.providesOffers();
        }
    }
}
