package app.banners;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives a market's banners, or null and the error message when the request failed.
 */
public interface BannersCallback extends Function2<List<Banner>, String, Unit> {
}
