package app.brands;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the brand's notification acceptances of a customer; null means the request failed.
 */
public interface BrandAcceptancesCallback extends Function1<BrandAcceptancesResponse, Unit> {
}
