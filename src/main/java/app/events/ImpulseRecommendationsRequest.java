/*
 * Handles the answer of the recommendations request: a list of impulse recommendations, a list of
 * URLs and an error text. On success it stores the recommendations in CategoryColors.pendingItems,
 * sends a GET to each URL with the device id in an x-user-id header, and fetches the recommended
 * products by id, letting MixProductFilter combine them with the mixes given at construction. When
 * there is an error or there are no product ids, the callback gets those mixes unchanged with an
 * error text.
 */
package app.events;

import app.network.RequestHandlersKt;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import util.HttpRequests;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ImpulseRecommendationsRequest extends Lambda implements Function3 {
    public final String pageName;
    public final Function2<List<Mix>, String, Unit> callback;
    /**
     * The mixes already loaded for the page; they are returned as they are whenever no product
     * fetch is made.
     */
    public final List<Mix> mixes;

    public ImpulseRecommendationsRequest(String str, Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list) {
        super(3);
        this.pageName = str;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.mixes = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj;
        List list = (List) obj2;
        String str = (String) obj3;
        List list2;
        int[] intArray;
        List<Mix> list3 = this.mixes;
        Function2<List<Mix>, String, Unit> function2 = this.callback;
        if (str == null) {
            // Cleared and refilled in place because the field is final and impulseRecommendations
            // is the same object, so both names see the new items.
            CategoryColors.pendingItems.clear();
            List list4 = CategoryColors.pendingItems;
            if (items != null) {
                list2 = items;
            } else {
                list2 = CollectionsKt.emptyList();
            }
            list4.addAll(list2);
            if (list != null) {
                Iterator<String> it = ((List<String>) list).iterator();
                while (it.hasNext()) {
                    // Each URL gets its own request, and DiscardHandlerOne discards each response.
                    Request request = HttpRequests.get(it.next(), null);
                    // Loads the persisted device id once, creating and storing a new one when none exists
                    String deviceId = CoreApplication.uniqueDeviceId;
                    String userId = "";
                    // Only the first pass can read preferences; once the id is set, later URLs
                    // reuse it.
                    if (deviceId == null) {
                        String storedId = CoreApplication.Companion.preferences().getString("UNIQUE_DEVICE_ID");
                        CoreApplication.uniqueDeviceId = storedId;
                        if (storedId.length() == 0) {
                            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                            PrefsStore storage = CoreApplication.Companion.preferences();
                            String newId = CoreApplication.uniqueDeviceId;
                            if (newId == null) {
                                newId = "";
                            }
                            storage.putString("UNIQUE_DEVICE_ID", newId);
                        }
                    }
                    String currentId = CoreApplication.uniqueDeviceId;
                    if (currentId != null) {
                        userId = currentId;
                    }
                    // An id that is still null is sent as an empty header value.
                    RequestHandlersKt.handleRawResponse(request.header("x-user-id", userId), DiscardHandlerOne.INSTANCE);
                }
            }
            if (items != null) {
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList<Integer> arrayList = new ArrayList<>(collectionSizeOrDefault);
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    // A non-numeric product id throws NumberFormatException here, so the callback
                    // is not called.
                    arrayList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) it2.next()).getProductId())));
                }
                intArray = CollectionsKt.toIntArray(arrayList);
            } else {
                intArray = new int[0];
            }
            // XOR with true negates the test, so this branch runs when at least one id was parsed.
            // Example: ids "5" and "8" give [5, 8], which are fetched.
            if ((intArray.length == 0) ^ true) {
                ServiceLocator.instance.marketApi().fetchProductsByIds(this.pageName, intArray, new MixProductFilter(this.callback, this.mixes, intArray));
                return Unit.INSTANCE;
            } else {
                // A null or empty recommendation list still clears pendingItems and calls the URLs
                // before this text is reported.
                function2.invoke(list3, "No recommendation");
                return Unit.INSTANCE;
            }
        }
        // Any error text from the request is replaced by this fixed text, and pendingItems is left
        // as it was.
        function2.invoke(list3, "Impulse error");
        return Unit.INSTANCE;
    }
}
