/*
 * Captures the generic type AppNotice so Gson can deserialize into it.
 */
package app.api.callbacks2;

import com.caltanor.core.model.AppNotice;
import com.google.gson.reflect.TypeToken;

public final class AppNoticeTypeToken extends TypeToken<AppNotice> {
}
