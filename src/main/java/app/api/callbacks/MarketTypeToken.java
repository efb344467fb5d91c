package app.api.callbacks;

import com.caltanor.core.model.Market;

import nc.a;

/**
 * Type token capturing Market as a generic type argument.
 */
public final class MarketTypeToken extends a<Market> {}
