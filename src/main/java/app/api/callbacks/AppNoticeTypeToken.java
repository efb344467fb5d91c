package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

import nc.a;

/**
 * Type token capturing AppNotice as a generic type argument.
 */
public final class AppNoticeTypeToken extends a<AppNotice> {}
