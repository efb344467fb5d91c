/*
 * Fixes the type argument of TypeReference to BrandAcceptancesResponse.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import reflect.TypeReference;

public final class BrandAcceptancesTypeToken2 extends TypeReference<BrandAcceptancesResponse> {
}
