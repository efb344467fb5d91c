/*
 * Base fragment for product lists that share a CategoryViewModel held in the host activity and
 * that add products to the cart, hand them to Cart.decrementProduct, or open a mix product's
 * detail screen. Every cart or navigation action first reads the view model's cartReady flag;
 * while it is false or unset, the action is replaced by a long toast asking the user to wait. That
 * toast is kept in ToastHolder.currentToast so each new toast cancels the previous one. The
 * selected category decides the order-item origin and, for ids -5 and 0, which recommendation list
 * receives tracking requests. Subclasses implement onCartUpdated, which runs after a successful
 * add.
 */
package app.category.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.events.ActiveFragment;
import app.events.CategoryColors;
import app.events.PrefsStore;
import app.network.RequestHandlersKt;
import app.tutorial.AppConfig;

import toasts.ToastHolder;
import util.HttpRequests;
import kotlin.Unit;
import viewmodels.CategoryViewModel;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import screens.CartHost;
import com.github.kittinunf.fuel.core.Request;
import java.util.List;
import java.util.UUID;
import androidx.fragment.app.FragmentActivity;

public abstract class ProductFragment extends ActiveFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Lazily created view model: it is resolved on the first getViewModel() call from the
     * activity's store and factory, so the same CategoryViewModel instance is returned to every
     * fragment of that activity.
     */
    private final ViewModelLazy viewModel;

    public ProductFragment() {
        // Built in the constructor, before the fragment is attached; the providers only call
        // requireActivity() when the lazy value is first read, so getViewModel() must not be
        // called before attachment.
        KClass categoryViewModel = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
        ActivityViewModelStoreProvider storeProvider = new ActivityViewModelStoreProvider(this);
        ActivityViewModelFactoryProvider factoryProvider = new ActivityViewModelFactoryProvider(this);

        this.viewModel = new ViewModelLazy(
                categoryViewModel,
                storeProvider,
                factoryProvider
        );
    }

    /**
     * Hook run from the completion callback passed to Cart.addProduct in addToCart, before the
     * host activity's cart is refreshed.
     */
    public abstract void onCartUpdated();

    public final void addToCart(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // LiveData.getValue() is null until a value is posted, and null counts as not ready.
        Boolean value = (Boolean) getViewModel().getCartReady().getValue();
        boolean isReady = (value == null ? Boolean.FALSE : value).booleanValue();
        if (isReady) {
            Cart objCart = Cart.Companion.getInstance();
            // The origin passed depends on the current category through resolveOrigin; the
            // completion lambda notifies the subclass and then refreshes the cart view only if the
            // host activity implements CartHost.
            Cart.addProduct(objCart, product, requireContext(), resolveOrigin(product),
                    null, null, () -> {
                        onCartUpdated();
                        // The activity is read again inside the callback because the fragment may
                        // have detached since the add began; a null activity skips the refresh.
                        FragmentActivity activity = i0();

                        if (activity != null) {
                            if (activity instanceof CartHost) {
                                ((CartHost)activity).refreshCart();
                            }
                        }
                        return Unit.INSTANCE;
                    }, 56
            );
        } else {
            FragmentActivity activity = i0();
            // Without an attached activity there is no context for a toast, so the product is
            // dropped without any message.
            if (activity != null) {
                String view = "Aguarde um momento enquanto recuperamos seu carrinho!";
                Log.d("A", view);
                // Cancelling the toast stored in ToastHolder before showing a new one keeps
                // repeated taps from queuing several messages; the new toast is stored so the next
                // call can cancel it.
                Toast toastHolder = ToastHolder.currentToast;
                if (toastHolder != null) toastHolder.cancel();

                ToastHolder.currentToast = null;
                Toast toastPending = Toast.makeText(activity, view, Toast.LENGTH_LONG);
                ToastHolder.currentToast = toastPending;

                Toast toast = ToastHolder.currentToast;
                if (toast != null) toast.show();
            }
        }
    }

    public final OrderItemOrigin resolveOrigin(Product product) {
        // Example: category id 0 with a highlight product gives HIGHLIGHT; a highlight product in
        // category id 7, or any product before a category is set, gives CATEGORIES.
        Category category = (Category) getViewModel().getCategory().getValue();
        boolean isCategory = category != null && category.getId() == 0L;

        if (isCategory && product.isHighlight()) {
            return OrderItemOrigin.HIGHLIGHT;
        } else {
            return OrderItemOrigin.CATEGORIES;
        }
    }

    public final CategoryViewModel getViewModel() {
        // ViewModelLazy creates the view model on the first call and returns the same instance on
        // every later call.
        return (CategoryViewModel) viewModel.getValue();
    }

    /**
     * Same readiness rules as addToCart, but the product goes to Cart.decrementProduct with no
     * origin or completion callback, and onCartUpdated is not called; only a CartHost activity is
     * refreshed.
     */
    public final void addToCartDirect(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");

        CategoryViewModel viewModel = getViewModel();
        Boolean value = (Boolean) viewModel.getCartReady().getValue();
        boolean isReady = value != null ? value.booleanValue() : false;

        if (isReady) {
            Cart objCart = Cart.Companion.getInstance();
            Cart.decrementProduct(objCart, product);
            FragmentActivity activity = i0();
            if (activity != null) {
                if (activity instanceof CartHost) {
                    CartHost hostActivity = (CartHost) activity;
                    hostActivity.refreshCart();
                }
            }
        } else {
            FragmentActivity hostActivity = i0();
            if (hostActivity != null) {
                String view = "Aguarde um momento enquanto recuperamos seu carrinho!";
                Log.d("A", view);
                Toast toastHolder = ToastHolder.currentToast;
                if (toastHolder != null) toastHolder.cancel();

                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(hostActivity, view, Toast.LENGTH_LONG);
                ToastHolder.currentToast = toast;
                Toast toastPending =  ToastHolder.currentToast;
                if (toastPending != null) toastPending.show();
            }
        }
    }

    /**
     * position indexes mix.getProducts(); a value outside the list throws when the origin is built
     * or the recommendations are searched. Nothing opens while the cart is not ready or the
     * fragment is detached.
     */
    public final void openMixProduct(Mix mix, int position) {
        Intrinsics.checkNotNullParameter(mix, "mix");

        CategoryViewModel viewModel = getViewModel();
        Boolean value = (Boolean) viewModel.getCartReady().getValue();
        boolean isReady = value != null ? value.booleanValue() : false;

        // May be null; it is still put into the intent, and then neither recommendation list is
        // searched.
        Category category = (Category) getViewModel().getCategory().getValue();

        if (isReady) {
            Intent intent;
            Class activityclass;
            FragmentActivity hostActivity = i0();
            if (hostActivity != null) {
                AppConfig aConfig = AppConfigHolder.accessor.getInstance().config;
                // Throws if the app config has not been loaded yet.
                Intrinsics.checkNotNull(aConfig);
                // storeId 349 selects ProductDetailActivityV2; every other store uses
                // ProductDetailActivity.
                boolean isApp = aConfig.storeId == 349;

                if (isApp) {
                    activityclass = ProductDetailActivityV2.class;
                } else {
                    activityclass = ProductDetailActivity.class;
                }

                intent = new Intent(hostActivity, activityclass);
                intent.putExtra("mix", mix);
                intent.putExtra("position", position);
                intent.putExtra("category", category);
                // The extras carry the mix, the chosen index, the category and the origin computed
                // for the product at that index.
                intent.putExtra("origin", resolveOrigin((Product) mix.getProducts().get(position)));

                // Impulse category (-5): find the first impulse recommendation whose productId,
                // parsed as an int, equals the selected product's id; a non-numeric productId
                // throws NumberFormatException.
                boolean isCategory = category != null && category.getId() == -5L;

                if (isCategory) {
                    Object found = null;
                    final List<ImpulseRecommendation> resultElement = CategoryColors.impulseRecommendations;

                    for (Object element : resultElement) {
                        boolean elem = (Integer.parseInt(((ImpulseRecommendation) element).getProductId()) == ((Product) mix.getProducts().get(position)).getProductId());
                        if (elem) {
                            found = element;
                            break;
                        }
                    }

                    ImpulseRecommendation firstFoundItem = (ImpulseRecommendation) found;
                    if (firstFoundItem != null) {
                        String urlTracking = firstFoundItem.getTrackingUrl();
                        if (urlTracking != null) {
                            // GET of the tracking URL with the x-user-id device header; its
                            // response goes to ImpulseUrlTracker.
                            Request request = HttpRequests.get(urlTracking, null);
                            // Load the device id once, creating and storing a new one when none is saved
                            if (CoreApplication.logTag == null) {
                                CoreApplication.logTag = CoreApplication.ServiceLocator.getDatabase().readString("UNIQUE_DEVICE_ID");
                                if (CoreApplication.logTag.length() == 0) {
                                    CoreApplication.logTag = UUID.randomUUID().toString();
                                    // An empty stored id counts as none: a random UUID is cached
                                    // in CoreApplication.logTag and saved under UNIQUE_DEVICE_ID,
                                    // so the same id is reused afterwards.
                                    PrefsStore database = CoreApplication.ServiceLocator.getDatabase();
                                    String stringToSave = CoreApplication.logTag;
                                    if (stringToSave == null) {
                                        stringToSave = "";
                                    }
                                    database.writeString("UNIQUE_DEVICE_ID", stringToSave);
                                }
                            }

                            String deviceId = CoreApplication.logTag;
                            Request apiRequest = request.header("x-user-id", deviceId != null ? deviceId : "");
                            if (apiRequest != null) {
                                RequestHandlersKt.handleRawResponse(apiRequest, ImpulseUrlTracker.INSTANCE);
                            }
                        }
                    }

                    // The recommendation's own URL is fetched separately and does not depend on a
                    // tracking URL being present.
                    if (firstFoundItem != null) {
                        String typeUrl = firstFoundItem.getUrl();
                        if (typeUrl != null) {
                            Request requestHandlerOneArgument = HttpRequests.get(typeUrl, null);
                            RequestHandlersKt.handleRawResponse(requestHandlerOneArgument, ImpulseRedirectTracker.INSTANCE);
                        }
                    }
                }

                // Highlight category (0): the same lookup and requests run against
                // highlightRecommendations, with ImpulseFeedTracker and ImpulseLinkTracker as
                // handlers; the two blocks exclude each other because one id cannot be both.
                boolean isCategoryId = category != null && category.getId() == 0L;

                if (isCategoryId) {
                    Object found = null;
                    final List<ImpulseRecommendation> resultElement = CategoryColors.highlightRecommendations;

                    for (Object element : resultElement) {
                        boolean elem = (Integer.parseInt(((ImpulseRecommendation) element).getProductId()) == ((Product) mix.getProducts().get(position)).getProductId());

                        if (elem) {
                            found = element;
                            break;
                        }
                    }

                    ImpulseRecommendation firstFoundItem = (ImpulseRecommendation) found;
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
                                    String stringToSave = CoreApplication.logTag;
                                    if (stringToSave == null) {
                                        stringToSave = "";
                                    }
                                    database.writeString("UNIQUE_DEVICE_ID", stringToSave);
                                }
                            }

                            String deviceId = CoreApplication.logTag;
                            Request apiRequest = request.header("x-user-id", deviceId != null ? deviceId : "");
                            if (apiRequest != null) {
                                RequestHandlersKt.handleRawResponse(apiRequest, ImpulseFeedTracker.INSTANCE);
                            }
                        }
                    }

                    if (firstFoundItem != null) {
                        String typeUrl = firstFoundItem.getUrl();
                        if (typeUrl != null) {
                            Request requestHandlerOneArgument = HttpRequests.get(typeUrl, null);
                            RequestHandlersKt.handleRawResponse(requestHandlerOneArgument, ImpulseLinkTracker.INSTANCE);
                        }
                    }
                }
                // The detail screen starts only after any tracking requests have been passed to
                // handleRawResponse.
                startActivity(intent);
            }
        } else {
            FragmentActivity hostActivity = i0();
            if (hostActivity != null) {
                String view = "Aguarde um momento enquanto recuperamos seu carrinho!";
                Log.d("A", view);
                Toast toastHolder = ToastHolder.currentToast;
                if (toastHolder != null) toastHolder.cancel();

                ToastHolder.currentToast = null;
                Toast toastPending = Toast.makeText(hostActivity, view, Toast.LENGTH_LONG);
                ToastHolder.currentToast = toastPending;
                if (toastPending != null) toastPending.show();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Observers attached with the view lifecycle owner are removed from all seven LiveData
        // fields before super.onDestroyView(), while that owner can still be read, so none of them
        // outlive this view.
        CategoryViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        viewModel.getCartReady().removeObservers(viewLifecycleOwner);
        viewModel.getProducts().removeObservers(viewLifecycleOwner);
        viewModel.getMixes().removeObservers(viewLifecycleOwner);
        viewModel.getSubcategories().removeObservers(viewLifecycleOwner);
        viewModel.getCategory().removeObservers(viewLifecycleOwner);
        viewModel.getBanners().removeObservers(viewLifecycleOwner);
        viewModel.getLoading().removeObservers(viewLifecycleOwner);

        super.onDestroyView();
    }

    /** The host activity, or null while the fragment is not attached (Fragment.getActivity()). */
    private FragmentActivity i0() {
        return getActivity();
    }
}
