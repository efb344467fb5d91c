/*
 * Turns a JSON response into a list of banners and hands it to the callback on the main
 * dispatcher. invoke gets the "banners" array through q0_2.e and parses it with
 * Banner.Companion.parseBanners. It then launches a BannersMockCoroutine in GlobalScope, which
 * makes the actual callback call.
 */
package app.api.callbacks2;

import androidx.fragment.app.q0_2;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;

import banner.BannerListCallback;
import com.github.kittinunf.fuel.json.FuelJson;

public final class BannersParser extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> $callback;

    public BannersParser(BannerListCallback bannersCallback) {
        super(1);
        this.$callback = (Function2<List<Banner>, String, Unit>) (Function2) bannersCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray bannersJson = q0_2.e((FuelJson) obj, "it", "banners");
        Banner.BannerParser companion = Banner.Companion;
        // An exception naming "bannersJson" is thrown here if the array is null, before any
        // parsing.
        Intrinsics.checkNotNullExpressionValue(bannersJson, "bannersJson");
        List banners = companion.parseBanners(bannersJson);
        GlobalScope scope = GlobalScope.INSTANCE;
        // launch returns at once, so invoke returns Unit before the callback has run, and the
        // callback runs on the main thread.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BannersMockCoroutine(this.$callback, banners, null));
        return Unit.INSTANCE;
    }
}
