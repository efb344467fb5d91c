package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback BrandCustomerResponseHandler reports to: null once the brand customer is saved,
 * else the error message.
 */
public interface BrandCustomerUpdatedCallback extends Function1<String, Unit> {
}
