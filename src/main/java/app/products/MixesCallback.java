package app.products;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The callback MixListResultHandlerCallback hands a mixes answer to: the mixes, or an empty list
 * with the error message.
 */
public interface MixesCallback extends Function2<List<Mix>, String, Unit> {
}
