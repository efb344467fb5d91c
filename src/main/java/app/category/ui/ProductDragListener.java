/*
 * Handles drops of products onto a view. On ACTION_DROP it rebuilds a Product from the JSON text
 * of the drop's first clip item and sends recommendation tracking requests when the current
 * category is the impulse category (id -5) or the highlight category (id 0). It then adds the
 * product through ProductFragment.addToCart, records the add in analytics and redraws the view.
 * Other drag phases are accepted with no action so the view keeps receiving drag events, and
 * unknown actions return false. The device id sent with tracking calls is cached in
 * CoreApplication.logTag and persisted under UNIQUE_DEVICE_ID.
 */
package app.category.ui;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import app.crm.AnalyticsTracker;
import app.events.CategoryColors;
import app.events.PrefsStore;
import app.network.RequestHandlersKt;

import util.HttpRequests;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import java.util.List;
import java.util.UUID;

public final class ProductDragListener implements View.OnDragListener {

    /**
     * Fragment whose view model supplies the current category and whose addToCart performs the
     * actual cart update.
     */
    public final ProductFragment fragment;

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // Starts true: returning true for ACTION_DRAG_STARTED tells Android this view wants the
        // rest of the drag's events; only the default branch clears it.
        boolean ret = true;

        int defaultValue = ProductFragment.DEFAULT_VALUE;
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_EXITED:
            {
                break;
            }case DragEvent.ACTION_DRAG_ENDED:
            {
                break;
            }case DragEvent.ACTION_DRAG_LOCATION:
            {
                break;
            }case DragEvent.ACTION_DRAG_STARTED:
            {
                break;
            }case DragEvent.ACTION_DRAG_ENTERED:
            {
                break;
            }case DragEvent.ACTION_DROP:
            {
                // Clip data is delivered with ACTION_DROP; the first item's text must be Product
                // JSON, because it is parsed with Product.Companion.fromJson.
                ClipData clipData = event.getClipData();
                ClipData.Item item = clipData.getItemAt(0);
                Intrinsics.checkNotNullExpressionValue(item, "event.clipData.getItemAt(0)");
                CharSequence text = item.getText();
                Product.Companion companion = Product.Companion;
                String json = text.toString();
                companion.getClass();
                Product product = companion.fromJson(json);
                // Current category from the shared view model; it is null before one is set, and
                // then neither recommendation block runs.
                Category mutableLiveData = (Category) fragment.getViewModel().getCategory().getValue();
                boolean condition = true;
                // condition becomes true only for the impulse category id -5; the later
                // reassignment for id 0 means that at most one of the two lists is searched per
                // drop.
                if (mutableLiveData == null || mutableLiveData.getId() != -5L) {
                    condition = false;
                }

                if (condition) {
                    Object value = null;
                    final List<ImpulseRecommendation> resultElement = CategoryColors.impulseRecommendations;
                    // Linear search for the first recommendation whose string productId parses to
                    // the dropped product's id, e.g. productId "42" matches a product with id 42;
                    // a non-numeric productId makes parseInt throw NumberFormatException.
                    for (Object element : resultElement) {
                        Boolean criterion = (Integer.parseInt(((ImpulseRecommendation) element).getProductId()) == product.getProductId());
                        if (criterion) {
                            value = element;
                            break;
                        }
                    }

                    ImpulseRecommendation firstFoundItem = (ImpulseRecommendation) value;
                    if (firstFoundItem != null) {
                        String urlTracking = firstFoundItem.getTrackingUrl();
                        if (urlTracking != null) {
                            // Tracking call: a GET of the recommendation's tracking URL, sent only
                            // when a recommendation matched and its URL is non-null.
                            Request request = HttpRequests.get(urlTracking, null);
                            // Load the device id once, creating and storing a new one when none is saved
                            if (CoreApplication.logTag == null) {
                                // An empty stored value counts as no id saved: a random UUID is
                                // generated, cached in the static field and written back under the
                                // same key, so later drops and later app runs send the same id.
                                CoreApplication.logTag = CoreApplication.ServiceLocator.getDatabase().readString("UNIQUE_DEVICE_ID");
                                if (CoreApplication.logTag.length() == 0) {
                                    CoreApplication.logTag = UUID.randomUUID().toString();
                                    PrefsStore database = CoreApplication.ServiceLocator.getDatabase();
                                    String stringToSave = CoreApplication.logTag;
                                    if (stringToSave == null) {
                                        stringToSave = "";
                                    }
                                    database.writeString("UNIQUE_DEVICE_ID", stringToSave);
                                }
                            }

                            String deviceId = CoreApplication.logTag;
                            // The cached device id goes in the x-user-id header, with an empty
                            // string used if it is still null.
                            Request apiRequest = request.header("x-user-id", deviceId != null ? deviceId : "");
                            if (apiRequest != null) {
                                RequestHandlersKt.handleRawResponse(apiRequest, ImpulseDefaultCallback.INSTANCE);
                            }
                        }
                    }

                    if (firstFoundItem != null) {
                        // Separately from the tracking URL, the recommendation's own URL is also
                        // fetched when non-null, so a match that has only a url still produces one
                        // request.
                        String typeUrl = firstFoundItem.getUrl();
                        if (typeUrl != null) {
                            Request requestHandlerOneArgument = HttpRequests.get(typeUrl, null);
                            RequestHandlersKt.handleRawResponse(requestHandlerOneArgument, ThreeArgUnitLambdaA.INSTANCE);
                        }
                    }
                }

                if (mutableLiveData != null && mutableLiveData.getId() == 0L) {
                    condition = true;
                } else {
                    condition = false;
                }

                if (condition) {
                    Object value = null;
                    // Same lookup as above, but in the highlight list, used when the category id
                    // is 0; the responses go to separate handler instances.
                    final List<ImpulseRecommendation> resultElement = CategoryColors.highlightRecommendations;
                    for (ImpulseRecommendation impulse:resultElement) {
                        Boolean criterion = (Integer.parseInt(impulse.getProductId()) == product.getProductId());
                        if (criterion) {
                            value = impulse;
                            break;
                        }
                    }

                    ImpulseRecommendation firstFoundItem = (ImpulseRecommendation) value;
                    if (firstFoundItem != null) {
                        String urlTracking = firstFoundItem.getTrackingUrl();
                        if (urlTracking != null) {
                            Request request = HttpRequests.get(urlTracking, null);
                            // Load the device id once, creating and storing a new one when none is saved
                            if (CoreApplication.logTag == null) {
                                CoreApplication.logTag = CoreApplication.ServiceLocator.getDatabase().readString("UNIQUE_DEVICE_ID");
                                if (CoreApplication.logTag.length() == 0) {
                                    CoreApplication.logTag = UUID.randomUUID().toString();
                                    PrefsStore database = CoreApplication.ServiceLocator.getDatabase();
                                    String stringToSave= CoreApplication.logTag;
                                    if (stringToSave == null) {
                                        stringToSave = "";
                                    }
                                    database.writeString("UNIQUE_DEVICE_ID", stringToSave);
                                }
                            }

                            String deviceId = CoreApplication.logTag;
                            Request apiRequest = request.header("x-user-id", deviceId != null ? deviceId : "");
                            if (apiRequest != null) {
                                Request apiRequest1 = apiRequest;
                                RequestHandlersKt.handleRawResponse(apiRequest1, ThreeArgUnitLambdaB.INSTANCE);
                            }
                        }
                    }

                    if (firstFoundItem != null) {
                        String typeUrl = firstFoundItem.getUrl();
                        if (typeUrl != null) {
                            Request requestHandlerOneArgument = HttpRequests.get(typeUrl, null);
                            RequestHandlersKt.handleRawResponse(requestHandlerOneArgument, ThreeArgUnitLambdaC.INSTANCE);
                        }
                    }
                }

                // Runs for every drop, whether or not a recommendation matched; addToCart itself
                // refuses while the cart is not ready, and the view is invalidated afterwards so
                // it redraws.
                fragment.addToCart(product);
                String key = AnalyticsTracker.TAG;
                AnalyticsTracker.trackAddToCart(fragment.requireActivity(), product);
                view.invalidate();

                break;
            }
            default:
            {
                // Unrecognised action codes return false, telling the framework the event was not
                // consumed.
                ret = false;
            }
        }
        return ret;
    }

    public ProductDragListener(ProductFragment pf) {
        fragment = pf;
    }
}
