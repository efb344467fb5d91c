package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback MessageResultHandler reports to: null when the request succeeded, else the error
 * message.
 */
public interface MessageHandler extends Function1<String, Unit> {
}
