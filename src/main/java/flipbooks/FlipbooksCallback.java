package flipbooks;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives a market's flipbooks, or null and the error message when the request failed.
 */
public interface FlipbooksCallback extends Function2<List<Flipbook>, String, Unit> {
}
