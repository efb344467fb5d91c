package app.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the brand CRM request hands its answer to: the response, or null and the error message.
 */
public interface BrandCrmResultCallback extends Function2<BrandCRMResponse, String, Unit> {
}
