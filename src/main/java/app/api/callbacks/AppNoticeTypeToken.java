/*
 * Subclassing TypeToken keeps AppNotice as a runtime type that Gson can deserialize into.
 */
package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

import com.google.gson.reflect.TypeToken;

public final class AppNoticeTypeToken extends TypeToken<AppNotice> {}
