package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

import nc.a;

/**
 * Type token capturing CaptureUpResponse as a generic type argument.
 */
public final class CaptureUpResponseTypeToken extends a<CaptureUpResponse> {}
