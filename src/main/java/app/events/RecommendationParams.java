/*
 * Gives static access to the shared parameter list; each call delegates to
 * ImpulseRequests.buildRequestParams and returns its list as a raw ArrayList.
 */
package app.events;

import java.util.ArrayList;

/**
 * The query pairs every recommendation page request carries (brand keys, device, sales channel,
 * user), as ImpulseRequests builds them.
 */
public final class RecommendationParams {
    private RecommendationParams() {
    }

    public static ArrayList defaultParams() {
        return ImpulseRequests.buildRequestParams();
    }
}
