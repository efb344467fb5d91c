package app.events;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Told the loaded mixes, or null and the error message when loading failed. */
public interface MixesEventSource extends Function2<List<Mix>, String, Unit> {
}
