/*
 * Hosts the products screen: a navigation drawer, a toolbar, a cart button and a fragment
 * container. Depending on the selected category, the container gets either the offers fragment or
 * the sections fragment. onCreate binds the inflated layout by hand, reads an optional initial
 * category from the intent, wires the drawer and toolbar, and observes the view model's selected
 * category, CRM login state and brand state. It then renews cart prices and starts loading
 * discounts and notices. The selected category lives in CategoryViewModel, created lazily through
 * ViewModelLazy with the store and factory providers. showSection and updateToolbarColor react to
 * that category, and onResume rebuilds the drawer menu, refreshes the cart button and reloads
 * discounts.
 */
package com.caltanor.core.products.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.remote.MarketApi;

import base.BaseActivity2;

import app.ui.listeners.CallbackAdapter;

import app.click.ClickDispatcher2;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import app.tutorial.AppConfig;

import app.checkout.ErrorDialog;

import app.network.CepFormatter;

import formatting.FormatUtils;

import app.category.ui.OrderPaymentFragment;
import app.category.ui.ProductDragListener;
import app.category.ui.UnsectionedProductsFragment;

import kotlin.jvm.functions.Function0;
import app.events.BrandMarketCache;
import app.events.CategoryColors;
import helpers.CrmSetup;
import app.events.DialogHelper;
import app.events.SortOrder;

import json.JsonUtils;

import layouts.LayoutBinding;

import listeners.ProductsListener;

import app.orders.callbacks.OrderMenuItemClickListener;

import caltanor.fgl.com.diretodocampo.R;

import products.CategoryTitleUpdater;
import products.OpenCrmLoginAction;
import products.ProductsListLoader;
import products.ProductsReloadAction;

import panels.ContentBinding;

import progress.ProgressLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import services.ServiceLocator;

import support.CategoriesBinding;
import support.ListUtils;

import toolbars.TopBarBinding;

import app.crm.AnalyticsTracker;
import app.crm.NoticesLoader;

import unnamed.CrmLoginContract;

import viewmodels.CategoryViewModel;

public final class ProductsActivity extends BaseActivity2 implements ProductsListener {
    /**
     * Category id 0 is the value that showSection and updateToolbarColor test, as a literal, to
     * choose the offers path.
     */
    public static final int OFFERS_ID = 0;

    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> crmLoginLauncher;

    /**
     * Nothing is created until getViewModel first calls getValue, so constructing the lazy before
     * onCreate is allowed.
     */
    public final ViewModelLazy<CategoryViewModel> viewModel;

    /**
     * Set only by onCreate once every required child view is found; updateHeader raises an
     * uninitialized-property error if it runs earlier.
     */
    public LayoutBinding binding;
    /**
     * Loaded from the "SHOW_TUTORIAL" flag in onCreate and used only to decide whether to start
     * TutorialAppActivity.
     */
    public boolean showTutorial;

    /**
     * Both fields are taken from binding in onCreate, and content holds the cart button that
     * updateCartButton and showSection use.
     */
    public TopBarBinding topBar;

    public ContentBinding content;

    public ProductsActivity() {
        DefaultViewModelFactoryProvider defaultViewModelFactory =
                new DefaultViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                new ViewModelStoreProvider(this), defaultViewModelFactory);
        // Handles the CRM login screen result. Only RESULT_OK with the "IS_CRM_LOGGED" extra set
        // to true switches the screen to the brand category. A missing intent or extras leaves the
        // flag null, and getBoolean yields false for an absent key, so neither case switches.
        final class OnCrmLoginResult implements ActivityResultCallback {
            @Override
            public final void onActivityResult(Object resultStruct) {
                ProductsActivity activity2 = ProductsActivity.this;
                ActivityResult result = (ActivityResult) resultStruct;
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    Boolean isLoggedInCrm;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            isLoggedInCrm = extras.getBoolean("IS_CRM_LOGGED");
                        } else {
                            isLoggedInCrm = null;
                        }
                    } else {
                        isLoggedInCrm = null;
                    }
                    // Uses areEqual so that a null flag compares as not-true instead of failing on
                    // unboxing.
                    if (Intrinsics.areEqual(isLoggedInCrm, (Boolean) true)) {
                        Category crmCategory = Category.Companion.createBrandCategory();
                        // Shows the fragment first, then stores the brand category as selected so
                        // that the title observer sees it.
                        activity2.showSection(crmCategory);
                        activity2.getViewModel().selectCategory(crmCategory);
                    }
                }
            }
        }

        OnCrmLoginResult callback = new OnCrmLoginResult();
        ActivityResultLauncher launcher =
                registerForActivityResult(new CrmLoginContract(), callback);
        Intrinsics.checkNotNullExpressionValue(launcher,
                "registerForActivityResul\u2026}\n            }\n        }");
        this.crmLoginLauncher = launcher;
    }

    @Override
    public final void onCustomerLoaded(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
    }

    /**
     * The first call creates CategoryViewModel in the activity's store, and later calls return
     * that same instance.
     */
    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) viewModel.getValue();
    }

    /**
     * Picks the toolbar background from the category id. Ids 0, -10, -2 and -5 all use
     * R.color.app_color. Any other id, including a null category, uses the category's own color
     * string; for example, id 7 with color "#1E88E5" gets that parsed color.
     */
    public final void updateToolbarColor(Category category) {
        Integer id = null;
        if (category != null) {
            id = (Integer) category.getId();
        }

        boolean isOffersCategory;
        // A null id fails this check, so a null category never counts as the offers category.
        if (id != null && (Integer) id == 0) {
            isOffersCategory = true;
        } else {
            isOffersCategory = false;
        }

        if (isOffersCategory || (id != null && (Integer) id == -10)) {
            TopBarBinding topBarBinding = this.topBar;
            if (topBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                return;
            }

            ((Toolbar) topBarBinding.toolbar).setBackgroundResource(R.color.app_color);
        } else if (id != null && (Integer) id == -2 || id != null && (Integer) id == -5) {
            TopBarBinding topBarBinding = this.topBar;
            if (topBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                return;
            }

            ((Toolbar) topBarBinding.toolbar).setBackgroundResource(R.color.app_color);
        } else {
            TopBarBinding topBarBinding = this.topBar;
            if (topBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                return;
            }

            ((Toolbar) topBarBinding.toolbar).setBackgroundColor(
                    Color.parseColor(category != null ? category.getColor() : null));
        }
    }

    /**
     * Builds a sort popup with one item per SortOrder label. It then inflates
     * R.menu.product_detail into the same menu, so those items follow the sort labels. Every click
     * goes to OrderMenuItemClickListener.
     */
    public final void filtraItens(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu menu = new PopupMenu(this, view);
        for (SortOrder sortType : SortOrder.values()) {
            menu.getMenu().add(sortType.label);
        }
        menu.getMenuInflater().inflate(R.menu.product_detail, menu.getMenu());
        menu.setOnMenuItemClickListener(new OrderMenuItemClickListener(this, 1));
        menu.show();
    }

    /**
     * Refreshes the drawer header. It loads the market logo with Glide, using an empty URL when
     * there is no market or logo. With a delivery method it shows the store name, the method name,
     * and either the drive-thru text or the formatted CEP. Without one it hides those lines and
     * asks the user to pick a method.
     */
    public final void updateHeader() {
        LayoutBinding binding =
                this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        CategoriesBinding headerViewBinding = CategoriesBinding.bind(
                ((NavigationView) binding.sideNavigationView).getHeaderView(0));
        Market market = BrandMarketCache.getMarket();
        String logoUrl = "";

        if (market != null) {
            String marketLogoUrl = market.getLogoUrl();
            if (marketLogoUrl != null) {
                logoUrl = marketLogoUrl;
            }
        }

        String tag = CoreApplication.logTag;
        Context context = CoreApplication.serviceLocator.getContext();
        ImageView imageView = (ImageView) headerViewBinding.logoImageView;
        Glide.with(context).load(logoUrl).into(imageView);

        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // Stays null unless the delivery-method branch ran, which is how the hiding branch below
        // is selected.
        Object updateStatus = null;

        if (deliveryMethod != null) {
            ((TextView) headerViewBinding.deliveryMethodNameTextView).setVisibility(View.VISIBLE);
            ((TextView) headerViewBinding.clientCepTextView).setVisibility(View.VISIBLE);
            TextView storeNameTextView = (TextView) headerViewBinding.storeNameTextView;
            Market currentMarket = BrandMarketCache.getMarket();
            String marketName = null;
            if (currentMarket != null) {
                marketName = currentMarket.getName();
            }
            storeNameTextView.setText(marketName);

            ((TextView) headerViewBinding.deliveryMethodNameTextView).setText(deliveryMethod.getDisplayName());
            String deliveryDescription = "";
            if (deliveryMethod.isDrivethru()) {
                deliveryDescription = getString(R.string.drivethru);
            } else {
                Object[] args = new Object[1];
                // Defaults to an empty string so cep_with_value always gets its one argument, even
                // with no CEP or when formatting returns null.
                args[0] = "";
                String cep = ClientAddresss.Companion.getInstance().getCep();
                if (cep != null) {
                    String formattedCep = CepFormatter.format(cep);
                    if (formattedCep != null) {
                        args[0] = formattedCep;
                    }
                }
                deliveryDescription = getString(R.string.cep_with_value, args);
            }

            ((TextView) headerViewBinding.clientCepTextView).setText(deliveryDescription);
            ((TextView) headerViewBinding.changeTextView).setText(getString(R.string.touch_to_change));

            updateStatus = Unit.INSTANCE;
        }

        if (updateStatus == null) {
            ((TextView) headerViewBinding.deliveryMethodNameTextView).setVisibility(View.GONE);
            ((TextView) headerViewBinding.clientCepTextView).setVisibility(View.GONE);
            ((TextView) headerViewBinding.changeTextView)
                    .setText(getString(R.string.touch_to_select_delivery_method));
        }
    }

    /**
     * Binds the layout by hand. Each required child is looked up in nesting order, and a missing
     * one raises a NullPointerException naming its resource id. After binding, it wires the UI and
     * starts the data loads.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String tag = CoreApplication.logTag;
        showTutorial = CoreApplication.serviceLocator.getDatabase().readBoolean("SHOW_TUTORIAL");

        // Inicialização do viewBinding
        View inflated = getLayoutInflater().inflate(R.layout.products_activity, null, false);

        // The inflated root is the DrawerLayout, which serves as both the binding root and the
        // drawer.
        DrawerLayout drawerLayout = (DrawerLayout) inflated;
        NavigationView navView = (NavigationView) ViewBindings.findChildViewById(inflated, R.id.sideNavigationView);

        if (navView != null) {
            View toolbarContainer = ViewBindings.findChildViewById(inflated, R.id.topBar);
            if (toolbarContainer != null) {
                // missingTopBarId and missingContentId advance before each lookup so the throw
                // below names the view that was absent. For example, if the toolbar is found but
                // toolbarLayout is not, missingTopBarId holds R.id.toolbarLayout when the
                // exception is built.
                int missingTopBarId = R.id.content;
                View contentContainer = ViewBindings.findChildViewById(toolbarContainer, R.id.content);
                if (contentContainer != null) {
                    int missingContentId = R.id.cartButton;
                    Button cartButton = (Button) ViewBindings.findChildViewById(contentContainer, R.id.cartButton);
                    if (cartButton != null) {
                        missingContentId = R.id.fragmentContainer;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(contentContainer, R.id.fragmentContainer);
                        if (fragmentContainer != null) {
                            ConstraintLayout contentConstraintLayout = (ConstraintLayout) contentContainer;
                            ContentBinding contentBinding = new ContentBinding(contentConstraintLayout, cartButton, fragmentContainer);

                            missingTopBarId = R.id.progress;
                            View progressLayout = ViewBindings.findChildViewById(toolbarContainer, R.id.progress);
                            if (progressLayout != null) {
                                ConstraintLayout progressConstraintLayout = (ConstraintLayout) progressLayout;
                                ProgressLayoutBinding progressBinding = new ProgressLayoutBinding((ConstraintLayout) progressConstraintLayout);

                                missingTopBarId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(toolbarContainer, R.id.toolbar);
                                if (toolbar != null) {
                                    missingTopBarId = R.id.toolbarLayout;
                                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(toolbarContainer, R.id.toolbarLayout);
                                    if (appBarLayout != null) {
                                        CoordinatorLayout topBarLayout = (CoordinatorLayout) toolbarContainer;
                                        TopBarBinding topBarBinding = new TopBarBinding((CoordinatorLayout) topBarLayout, contentBinding, progressBinding, toolbar, appBarLayout, 3);

                                        // The drawer layout is passed twice because the binding
                                        // keeps it both as root and as drawerLayout.
                                        this.binding = new LayoutBinding(drawerLayout, drawerLayout, navView, topBarBinding);

                                        TopBarBinding updatedTopBar = (TopBarBinding) binding.topBar;
                                        Intrinsics.checkNotNullExpressionValue(updatedTopBar, "binding.topBar");
                                        this.topBar = updatedTopBar;

                                        ContentBinding updatedContent = (ContentBinding) topBar.content;
                                        Intrinsics.checkNotNullExpressionValue(updatedContent, "topBar.content");
                                        this.content = updatedContent;

                                        // The content view must be set before the toolbar becomes
                                        // the action bar and before fragments are added into
                                        // R.id.fragmentContainer.
                                        setContentView((DrawerLayout) binding.root);

                                        Category intentCategory;
                                        // From API 33 the typed getSerializable is used. Older
                                        // versions read the extra untyped and keep it only if it
                                        // is a Category, so any other value gives null.
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            Bundle extras = getIntent().getExtras();
                                            intentCategory = extras != null ? extras.getSerializable("initial_section", Category.class) : null;
                                        } else {
                                            Bundle extras = getIntent().getExtras();
                                            Object extra = extras != null ? extras.get("initial_section") : null;
                                            intentCategory = extra instanceof Category ? (Category) extra : null;
                                        }

                                        // Without an "initial_section" extra, the view model keeps
                                        // whatever category it already holds.
                                        if (intentCategory != null) {
                                            getViewModel().selectCategory(intentCategory);
                                        }

                                        // The tutorial starts only when the stored flag is false
                                        // and the config's cartVersion is not 349. checkNotNull
                                        // throws if no AppConfig is loaded.
                                        if (!showTutorial) {
                                            AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
                                            Intrinsics.checkNotNull(appConfig);
                                            boolean isCartVersion349 = appConfig.cartVersion == 349;

                                            if (!isCartVersion349) {
                                                Intent intent = new Intent((Context) this, TutorialAppActivity.class);
                                                startActivity(intent);
                                            }
                                        }

                                        // Read once here for the initial toolbar title; later
                                        // changes reach the title through the CategoryTitleUpdater
                                        // observer.
                                        final Category selectedCategory = (Category) getViewModel().getSelectedCategory().getValue();

                                        // Header content bind
                                        CategoriesBinding catBinding = CategoriesBinding.bind(((NavigationView) binding.sideNavigationView).getHeaderView(0));
                                        // updateHeader binds the same header view again on its
                                        // own, and catBinding here is used only for the click
                                        // listener.
                                        updateHeader();

                                        LinearLayout headerLayout = (LinearLayout) catBinding.headerLayout;
                                        headerLayout.setOnClickListener(new ClickDispatcher2(this, 8));

                                        // Set listener
                                        ((NavigationView) binding.sideNavigationView).setNavigationItemSelectedListener(new CallbackAdapter(this, 9));

                                        Toolbar actToolbar = (Toolbar) topBar.toolbar;
                                        // Must precede getSupportActionBar, which otherwise would
                                        // not return this toolbar's action bar.
                                        setSupportActionBar(actToolbar);

                                        ActionBar supportActionBar = getSupportActionBar();
                                        if (supportActionBar != null) {
                                            supportActionBar.setTitle(selectedCategory != null ? selectedCategory.getDisplayName() : null);
                                        }

                                        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout) binding.drawerLayout, (Toolbar) topBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                        ((DrawerLayout) binding.drawerLayout).addDrawerListener(toggle);
                                        // Matches the drawer indicator to the drawer's current
                                        // open or closed state.
                                        toggle.syncState();

                                        // Each observer is tied to this activity's lifecycle and
                                        // wrapped in ObserverAdapter, so it only receives updates
                                        // while the activity is active.
                                        getViewModel().getSelectedCategory().observe(this, new ObserverAdapter(new CategoryTitleUpdater(this)));
                                        ((LiveData) getViewModel().crmLoginState.getValue()).observe(this, new ObserverAdapter(new ProductsReloadAction(this)));
                                        // The drawer lists the market's categories once they are loaded.
                                        ((LiveData) getViewModel().brandState.getValue()).observe(this, new ObserverAdapter(new ProductsListLoader(this)));

                                        // Runs once the cart prices have been renewed
                                        final class CartRefreshAction extends Lambda implements Function0 {
                                            /**
                                             * Callback for renewPrices. It marks pricesRenewed
                                             * true for observers of the view model and redraws the
                                             * cart total.
                                             */
                                            CartRefreshAction() {
                                                super(0);
                                            }

                                            @Override
                                            public final Object invoke() {
                                                ProductsActivity activity = ProductsActivity.this;
                                                activity.getViewModel().getPricesRenewed().setValue(Boolean.TRUE);
                                                activity.updateCartButton();
                                                return Unit.INSTANCE;
                                            }
                                        }

                                        // The editing order is cleared and saved before the price
                                        // renewal starts, so the renewal runs on the plain cart.
                                        Cart.Companion.setEditingOrderAndSave(null);
                                        Cart.Companion.getInstance().renewPrices(new CartRefreshAction());
                                        // Reset on every creation, so the recommended cart
                                        // products can be shown again in this session.
                                        CoreApplication.serviceLocator.getDatabase().writeBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
                                        // A null selection takes the non-offers branch and adds
                                        // the sections fragment.
                                        showSection((Category) getViewModel().getSelectedCategory().getValue());

                                        if (BrandMarketCache.hasModule(Module.CRM)) {
                                            CrmSetup.INSTANCE.start();
                                        }

                                        loadDiscounts();
                                        NoticesLoader.loadNotices(1, this);

                                        // The CRM invitation appears only when the user is not
                                        // CRM-logged, the brand has a CRM, and that CRM is named
                                        // "propz". Confirming runs OpenCrmLoginAction.
                                        if (!CoreApplication.serviceLocator.getDatabase().readBoolean("IS_CRM_LOGGED") && BrandMarketCache.hasCrm()) {
                                            BrandCRM brandCrm = BrandMarketCache.getBrandCrm();
                                            boolean isPropz = Intrinsics.areEqual(brandCrm != null ? brandCrm.getCrm() : null, "propz");

                                            if (isPropz) {
                                                String popupTitle = getString(R.string.aviso);
                                                Intrinsics.checkNotNullExpressionValue(popupTitle, "getString(R.string.aviso)");

                                                BrandCRM brandCrm2 = BrandMarketCache.getBrandCrm();
                                                String popupMessage = JsonUtils.format("Conheça as ofertas do ", brandCrm2 != null ? brandCrm2.getName() : null);

                                                OpenCrmLoginAction onConfirm = new OpenCrmLoginAction(this);
                                                ErrorDialog dialog = new ErrorDialog(this, popupTitle, 8, popupMessage, null, onConfirm, 1008);
                                                dialog.show();
                                            }
                                        }
                                        // The normal exit; the throws below run only when a
                                        // required view is missing.
                                        return;
                                    }
                                }
                            }
                            // This throw covers the cart button, the fragment container and every
                            // top-bar child after content.
                            throw new NullPointerException("Missing required view with ID: ".concat(toolbarContainer.getResources().getResourceName(missingTopBarId)));
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(contentContainer.getResources().getResourceName(missingContentId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(toolbarContainer.getResources().getResourceName(R.id.content)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(R.id.topBar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(R.id.sideNavigationView)));
    }

    /**
     * Rebuilds the menu only when categories have already been loaded. Otherwise the brand-state
     * observer fills it once they arrive.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!CategoryColors.categories.isEmpty()) {
            populateMenu();
        }

        // Setting the LiveData to its own value re-dispatches it, which makes refreshState
        // observers run again on each resume.
        getViewModel().refreshState().setValue(
                getViewModel().refreshState().getValue());
        updateCartButton();

        loadDiscounts();

        String tag = AnalyticsTracker.TAG;
        AnalyticsTracker.trackScreen(this, "tela_ofertas");
    }

    /**
     * Clears and rebuilds the drawer menu from CategoryColors.categories. An options submenu holds
     * the fixed items, and a categories submenu uses each category id as the item id and its
     * position as the order.
     */
    public final void populateMenu() {
        Menu menu = ((NavigationView) binding.sideNavigationView).getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "binding.sideNavigationView.menu");
        menu.clear();

        SubMenu optionsMenu = menu.addSubMenu(getString(R.string.opcoes));
        Intrinsics.checkNotNullExpressionValue(optionsMenu, "menu.addSubMenu(getString(R.string.opcoes))");

        MenuItem mi = optionsMenu.add(R.id.nav_group, 1112233, 0, R.string.sessao_mais);
        mi.setIcon(R.drawable.menu_icon);

        Brand brand = BrandMarketCache.getBrand();
        // With no brand cached, the chat entry is shown by default.
        boolean isGeneralChatAvailable = brand != null ? brand.getHasGeneralChat() : true;

        if (isGeneralChatAvailable) {
            MenuItem chatMi = optionsMenu.add(R.id.nav_group, 999999, 1, R.string.talk_with_us);
            chatMi.setIcon(R.drawable.ic_chat_no_text);
        }

        SubMenu categoryMenu = menu.addSubMenu(getString(R.string.categories));
        Intrinsics.checkNotNullExpressionValue(categoryMenu, "menu.addSubMenu(getString(R.string.categories))");

        int index = 0;
        // The item order comes from the position in the list, so the drawer matches the stored
        // category order.
        for (Object catIndexVal : CategoryColors.categories) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which is reported instead of passing a
            // negative order to the menu.
            if (index < 0) ListUtils.throwIndexOverflow();

            Category category = (Category) catIndexVal;
            MenuItem categoryItem = categoryMenu.add(R.id.nav_group, category.getId(), index, category.getDisplayName());
            categoryItem.setIcon(R.drawable.seta15);

            // The checks run in sequence, so a later match overrides an earlier icon. Brand and
            // for-you categories get a heart, offers gets a fire, and all others keep the arrow.
            if (category.getId() == Category.Companion.createBrandCategory().getId()) {
                categoryItem.setIcon(R.drawable.ic_heart);
            }
            if (category.getId() == Category.Companion.createForYouCategory().getId()) {
                categoryItem.setIcon(R.drawable.ic_heart);
            }
            if (category.getId() == Category.Companion.createOffersCategory().getId()) {
                categoryItem.setIcon(R.drawable.ic_fire);
            }
            index = nextIndex;
        }

        // Exclusive checking keeps at most one item checked within each submenu's group.
        optionsMenu.setGroupCheckable(R.id.nav_group, true, true);
        categoryMenu.setGroupCheckable(R.id.nav_group, true, true);
    }

    /**
     * Shows the cart total formatted as currency, so it must run after content is bound in
     * onCreate.
     */
    public final void updateCartButton() {
        ((Button) content.cartButton).setText(FormatUtils.formatCurrency(Double.valueOf(Cart.Companion.getInstance().getTotalPrice())));
    }

    @Override
    public final void onCartChanged() {
        updateCartButton();
    }

    /**
     * Fetches coupons for the configured market, passing the stored customer's document and id.
     * The result is handled by the shared DiscountsLoadedHandler, which stores or clears the
     * automatic discount.
     */
    public final void loadDiscounts() {
        MarketApi marketRestService = ServiceLocator.instance.getMarketApi();
        AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
        Intrinsics.checkNotNull(appConfig);
        String marketId = String.valueOf(appConfig.marketId);
        // The customer is loaded from storage twice, once for the document and once for the id.
        String clientDocument = Customer.Companion.loadFromStorage().getDocument();
        Integer clientId = Customer.Companion.loadFromStorage().getId();

        marketRestService.fetchMarketCoupons(marketId, clientDocument, clientId, DiscountsLoadedHandler.INSTANCE);
    }

    /**
     * Asks for confirmation before leaving. On "Sim", the stored categories are reset. If other
     * activities sit below this one, the cached and stored market and the delivery method are
     * cleared and the activity finishes. If this is the task root, AddressActivity is started with
     * the given flags instead.
     */
    @Override
    public final void onExitRequested() {
        final class LogoutConfirmAction extends Lambda implements Function0 {
            LogoutConfirmAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CategoryColors.reset();
                ProductsActivity activity = ProductsActivity.this;
                if (!activity.isTaskRoot()) {
                    // The cache is cleared before the stored copy, so the in-memory market is null
                    // even if the write below fails.
                    BrandMarketCache.market = null;
                    try {
                        String tag = CoreApplication.logTag;
                        CoreApplication.serviceLocator.getDatabase()
                                .writeString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson((Market) null));
                    } catch (Exception e) {
                        // The stored market is only cleared on a best-effort basis
                    }
                    // Reached even when the storage write throws, so the exit always completes.
                    CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }

        DialogHelper.showTwoButtonDialog(this, "Tem certeza que deseja sair?", "", "Sim",
                "Não", new LogoutConfirmAction(),
                null);
    }

    /**
     * A category with id 0 gets the offers fragment, tagged "OFFERS_FRAGMENT"; every other
     * category, or null, gets the sections fragment, tagged "SECTIONS_FRAGMENT". A fragment is
     * added only when none with that tag is present and added. The cart button's drag listener is
     * pointed at the new fragment, and the intent extras become its arguments.
     */
    public final void showSection(Category category) {
        Integer id = category != null ? (Integer) category.getId() : null;

        if (id != null && (Integer) id == 0) {
            Fragment existingFragment =
                    getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT");
            OrderPaymentFragment offersFragment = existingFragment instanceof OrderPaymentFragment ?
                    (OrderPaymentFragment) existingFragment : null;

            // When the offers fragment is already added this returns at once, so the toolbar color
            // is not updated on that path.
            if (offersFragment == null || !offersFragment.isAdded()) {
                OrderPaymentFragment offersFragment2 = new OrderPaymentFragment();
                Button cartButton = (Button) content.cartButton;
                Intrinsics.checkNotNullExpressionValue(cartButton, "content.cartButton");
                cartButton.setOnDragListener(new ProductDragListener(offersFragment2));
                offersFragment2.setArguments(getIntent().getExtras());

                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fragmentContainer, offersFragment2, "OFFERS_FRAGMENT");
                transaction.commit();
            } else {
                return;
            }
        } else {
            Fragment existingFragment =
                    getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT");
            UnsectionedProductsFragment sectionsFragment = existingFragment instanceof UnsectionedProductsFragment ?
                    (UnsectionedProductsFragment) existingFragment : null;

            // An existing sections fragment is reused, and only the toolbar color is refreshed for
            // the new category.
            if (sectionsFragment == null || !sectionsFragment.isAdded()) {
                UnsectionedProductsFragment sectionsFragment2 = new UnsectionedProductsFragment();
                Button cartButton = (Button) content.cartButton;
                Intrinsics.checkNotNullExpressionValue(cartButton, "content.cartButton");
                cartButton.setOnDragListener(new ProductDragListener(sectionsFragment2));
                sectionsFragment2.setArguments(getIntent().getExtras());

                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fragmentContainer, sectionsFragment2, "SECTIONS_FRAGMENT");
                transaction.commit();
            } else {
                updateToolbarColor(category);
                return;
            }
        }

        // Reached only after a fragment was added, so the color follows the category on both
        // paths.
        updateToolbarColor(category);
    }

    public final void openCart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
        Intrinsics.checkNotNull(appConfig);
        // The config's cartVersion of 349 opens CartActivityV2, and every other value opens
        // CartActivity.
        Class cartClass = appConfig.cartVersion == 349 ?
                (Class) CartActivityV2.class : (Class) CartActivity.class;

        startActivity(new Intent((Context) this, cartClass));
    }

    /**
     * A drawer choice of a category: marks it as the selected one (toolbar title) and shows its
     * fragment. The caller loads the category's products through the view model.
     */
    public final void selectCategory(Category category) {
        // Updating the LiveData lets the observer registered in onCreate change the title, while
        // showSection below handles the fragment and toolbar color.
        getViewModel().getSelectedCategory().setValue(category);
        showSection(category);
    }

    /** The chat needs a signed-in customer: offers to sign in instead of opening it. */
    public final void showChatUnavailable() {
        // The dialog's confirm action runs startSignIn, and the dismiss action is null.
        DialogHelper.showTwoButtonDialog(this, "Fale conosco", "Entre na sua conta para conversar com a loja.",
                "Entrar", "Agora não", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startSignIn();
                        return Unit.INSTANCE;
                    }
                }, null);
    }

    /**
     * Opens the product search screen as a new activity on top of this one.
     */
    public final void openSearchScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        startActivity(new Intent((Context) this, ProductsSearchActivity.class));
    }
}
