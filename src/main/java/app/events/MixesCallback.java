package app.events;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a mixes load hands its answer to: the mixes, or null and the error message.
 */
public interface MixesCallback extends Function2<List<Mix>, String, Unit> {
}
