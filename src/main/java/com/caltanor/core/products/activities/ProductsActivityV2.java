/*
 * Main product-browsing screen: a drawer holding the side navigation menu, a toolbar with cart and
 * sort-order buttons, and a fragment container. The selected category lives in CategoryViewModel's
 * LiveData. Its observers update the title, and showSection swaps in either the offers fragment
 * (category id 0) or the sectioned products fragment, then recolors the toolbar. Coupons are
 * fetched on create and on each resume, and DiscountsUpdater stores the chosen one. The cart badge
 * is refreshed after prices are renewed, on resume and whenever the cart reports a change. Backing
 * out first asks for confirmation, then either clears the market choice or returns to the address
 * screen.
 */
package com.caltanor.core.products.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import api.CoreApi;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import cart.CartUpdateListener;

import app.click.ClickDispatcher;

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
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.tutorial.AppConfig;

import app.checkout.ErrorDialog;

import app.network.CepFormatter;

import app.category.ui.OrderPaymentFragment;
import app.category.ui.UnsectionedProductsFragment;

import kotlin.jvm.functions.Function0;
import app.events.BrandMarketCache;
import app.events.CategoryColors;
import helpers.CrmSetup;
import app.events.DialogHelper;
import app.events.SortOrder;

import ui.binding.ContainerHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import layouts.ProductsActivityBinding;

import app.callbacks.CartBadgeLayoutListener;

import loading.ProgressBinding;

import app.ui.listeners.TaskHandler;

import products.ProductsV2ListLoader;
import products.OpenCrmLoginV2Action;
import products.SortMenuItemClickListener;
import products.CategoryV2TitleUpdater;

import screens.BaseActivity2;

import services.ServiceLocator;

import support.ListUtils;
import support.NavHeaderBinding;

import app.crm.AnalyticsTracker;
import app.crm.NoticesLoader;

import viewmodels.CategoryViewModel;

import widgets.ChatHeaderBinding;

import java.util.Collection;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Implements CartUpdateListener so cart changes can refresh the badge through onCartUpdated.
 */
public final class ProductsActivityV2 extends BaseActivity2 implements CartUpdateListener {
    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate. Each later read goes through the Kotlin lateinit check, which throws if
     * onCreate has not run.
     */
    public ProductsActivityBinding binding;
    /**
     * Created in onCreate before any code that calls updateCartBadge, including the renew-prices
     * callback.
     */
    public BadgeDrawable cartBadgeDrawable;
    /**
     * Holds the stored SHOW_TUTORIAL flag. The tutorial screen is launched when this flag is
     * false.
     */
    public boolean showTutorial;
    public ContainerHolder topBar;
    /**
     * Resolves CategoryViewModel lazily from this activity's ViewModelStore, so the selection
     * survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because AndroidX only allows result registration before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    public ProductsActivityV2() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult it) {
                // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored.
                if (it.getResultCode() == -1) {
                    Intent data = it.getData();
                    Bundle extras;
                    Object crmLogged;
                    if (data != null && (extras = data.getExtras()) != null) {
                        crmLogged = extras.get("IS_CRM_LOGGED");
                    } else {
                        crmLogged = null;
                    }
                    // Only an explicit Boolean true in IS_CRM_LOGGED counts. A missing extra or
                    // one of another type leaves the current section unchanged.
                    if (Intrinsics.areEqual(crmLogged, Boolean.TRUE)) {
                        // Once CRM login succeeds, the screen switches to the brand category: its
                        // fragment is shown first, then it becomes the selected value so the title
                        // observer updates.
                        Category brandCategory = Category.Companion.createBrandCategory();
                        showSection(brandCategory);
                        getViewModel().selectCategory(brandCategory);
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
        this.activityResultLauncher = launcher;
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.showTutorial = CoreApplication.INSTANCE.getDatabase().readBoolean("SHOW_TUTORIAL");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Views are bound by hand. Each required child is looked up under its parent, and a
        // missing one throws a NullPointerException that names the resource.
        View root = layoutInflater.inflate(R.layout.products_activity_v2, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) root;
        NavigationView sideNavigationView = (NavigationView) ViewBindings.findChildViewById(root, R.id.sideNavigationView);
        if (sideNavigationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sideNavigationView)));
        }
        View topBarView = ViewBindings.findChildViewById(root, R.id.topBar);
        if (topBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topBar)));
        }
        ImageButton cartButton = (ImageButton) ViewBindings.findChildViewById(topBarView, R.id.cartButton);
        if (cartButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(R.id.cartButton)));
        }
        ImageButton changeOrderButton = (ImageButton) ViewBindings.findChildViewById(topBarView, R.id.changeOrderButton);
        if (changeOrderButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(R.id.changeOrderButton)));
        }
        View contentView = ViewBindings.findChildViewById(topBarView, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(R.id.content)));
        }
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(contentView, R.id.fragmentContainer);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.fragmentContainer)));
        }
        ChatHeaderBinding content = new ChatHeaderBinding(9, (ConstraintLayout) contentView, fragmentContainer);
        View progressView = ViewBindings.findChildViewById(topBarView, R.id.progress);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(R.id.progress)));
        }
        ProgressBinding progress = new ProgressBinding((ConstraintLayout) progressView);
        Toolbar topBarToolbar = (Toolbar) ViewBindings.findChildViewById(topBarView, R.id.toolbar);
        if (topBarToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(R.id.toolbar)));
        }
        AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(topBarView, R.id.toolbarLayout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(R.id.toolbarLayout)));
        }
        // The top bar holder gathers the toolbar views. Later code reaches them through its
        // fields: the cart button badge, the change-order button visibility and the toolbar.
        ContainerHolder inflatedTopBar = new ContainerHolder((CoordinatorLayout) topBarView, cartButton, changeOrderButton, content, progress, topBarToolbar, toolbarLayout, 0);
        this.binding = new ProductsActivityBinding(drawerLayout, drawerLayout, sideNavigationView, inflatedTopBar);
        this.topBar = inflatedTopBar;
        ProductsActivityBinding productsActivityBinding = this.binding;
        if (productsActivityBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs. The same lateinit pattern repeats throughout the class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding = null;
        }
        setContentView((DrawerLayout) productsActivityBinding.root);
        final Bundle extras = getIntent().getExtras();
        // An optional Category extra chooses the starting section. Without it, the view model
        // keeps its current selection.
        Object section = extras != null ? extras.get("initial_section") : null;
        final Category category = section instanceof Category ? (Category) section : null;
        if (category != null) {
            getViewModel().selectCategory(category);
        }
        this.cartBadgeDrawable = BadgeDrawable.create(this);
        ContainerHolder containerHolder = this.topBar;
        if (containerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            containerHolder = null;
        }
        ((ImageButton) containerHolder.headerView).addOnLayoutChangeListener(new CartBadgeLayoutListener(this, 1));
        // The tutorial opens when the SHOW_TUTORIAL flag is false, except for brand id 349.
        if (!this.showTutorial) {
            AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
            Intrinsics.checkNotNull(appConfig);
            if (appConfig.brandId != 349) {
                startActivity(new Intent(this, TutorialAppActivity.class));
            }
        }
        // This is read after the optional initial category has been applied, so the title reflects
        // that category.
        final Category category2 = (Category) getViewModel().getSelectedCategory().getValue();
        ProductsActivityBinding productsActivityBinding3 = this.binding;
        if (productsActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding3 = null;
        }
        NavHeaderBinding bind = NavHeaderBinding.bind(((NavigationView) productsActivityBinding3.sideNavigationView).getHeaderView(0));
        // Runs only after binding is assigned above, because updateHeader reads the navigation
        // header through it.
        updateHeader();
        ((LinearLayout) bind.headerContainer).setOnClickListener(new ClickDispatcher(this, 10));
        ProductsActivityBinding productsActivityBinding4 = this.binding;
        if (productsActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding4 = null;
        }
        ((NavigationView) productsActivityBinding4.sideNavigationView).setNavigationItemSelectedListener(new TaskHandler(this, 15));
        ProductsActivityBinding productsActivityBinding5 = this.binding;
        if (productsActivityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding5 = null;
        }
        Toolbar toolbar = (Toolbar) ((ContainerHolder) productsActivityBinding5.topBar).toolbar;
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(category2 != null ? category2.getDisplayName() : null);
        }
        ProductsActivityBinding productsActivityBinding6 = this.binding;
        if (productsActivityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding6 = null;
        }
        DrawerLayout drawer = (DrawerLayout) productsActivityBinding6.drawerLayout;
        ContainerHolder containerHolder2 = this.topBar;
        if (containerHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            containerHolder2 = null;
        }
        Toolbar toolbar2 = (Toolbar) containerHolder2.toolbar;
        // The toggle links the toolbar's hamburger icon to the drawer. syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar2, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ProductsActivityBinding productsActivityBinding7 = this.binding;
        if (productsActivityBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding7 = null;
        }
        ((DrawerLayout) productsActivityBinding7.drawerLayout).addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        LiveData selectedCategory = getViewModel().getSelectedCategory();
        // Each observer is wrapped so that LiveData sees a plain Observer. The category observer
        // keeps the title in sync, and the brand state observer reloads the product list.
        selectedCategory.observe(this, new ObserverWrapper(new CategoryV2TitleUpdater(this)));
        LiveData liveData = (MutableLiveData) getViewModel().brandState.getValue();
        liveData.observe(this, new ObserverWrapper(new ProductsV2ListLoader(this)));
        // Runs once the cart has renewed its prices. It marks the view model as loading and
        // refreshes the badge count.
        final class RenewPricesCallback extends Lambda implements Function0 {
            RenewPricesCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProductsActivityV2 activity = ProductsActivityV2.this;
                activity.getViewModel().getLoadingState().setValue(Boolean.TRUE);
                activity.updateCartBadge();
                return Unit.INSTANCE;
            }
        }
        // The editing order is cleared before prices are renewed, so the renewal starts from the
        // plain cart.
        Cart.Companion.setEditingOrderAndSave(null);
        Cart.Companion.getInstance().renewPrices(new RenewPricesCallback());
        // Resets this flag on each creation of the screen.
        CoreApplication.INSTANCE.getDatabase().writeBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
        // Shows the fragment for whatever category is selected now. The topBar assigned above is
        // needed for the button visibility and toolbar color.
        showSection((Category) getViewModel().getSelectedCategory().getValue());
        if (BrandMarketCache.hasModule(com.caltanor.core.model.brand.Module.CRM)) {
            CrmSetup.INSTANCE.start();
        }
        fetchCustomerData();
        NoticesLoader.loadNotices(1, this);
        // The CRM invitation dialog appears only when the stored IS_CRM_LOGGED flag is false, the
        // brand has a CRM, and that CRM's name equals the string compared below.
        if (!CoreApplication.INSTANCE.getDatabase().readBoolean("IS_CRM_LOGGED") && BrandMarketCache.hasCrm()) {
            BrandCRM brandCrm = BrandMarketCache.getBrandCrm();
            if (Intrinsics.areEqual(brandCrm != null ? brandCrm.getCrm() : null, "propz")) {
                String string = getString(R.string.aviso);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.aviso)");
                StringBuilder sbAppend = new StringBuilder().append("Conhe\u00e7a as ofertas do ");
                BrandCRM brandCrm2 = BrandMarketCache.getBrandCrm();
                String message = sbAppend.append(brandCrm2 != null ? brandCrm2.getName() : null).toString();
                ErrorDialog errorDialog = new ErrorDialog(this, string, 8, message, null, new OpenCrmLoginV2Action(this), 1008);
                errorDialog.show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The menu is rebuilt only when categories are loaded, so an empty list leaves the drawer
        // menu as it was.
        if (!((Collection<?>) CategoryColors.categories).isEmpty()) {
            buildSideMenu();
        }
        CategoryViewModel viewModel = getViewModel();
        // LiveData.setValue notifies active observers even when the value is unchanged. Setting
        // the current value again makes every refresh-state observer run on each resume.
        viewModel.getRefreshState().setValue(viewModel.getRefreshState().getValue());
        updateCartBadge();
        fetchCustomerData();
        AnalyticsTracker.trackScreen(this, "tela_ofertas");
    }

    /**
     * Asks the API for the market's coupons for the customer loaded from storage. DiscountsUpdater
     * receives the list or the error and decides what is stored under DISCOUNTS.
     */
    public final void fetchCustomerData() {
        CoreApi api = ServiceLocator.INSTANCE.getApi();
        AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
        Intrinsics.checkNotNull(appConfig);
        // Throws through checkNotNull if the app configuration has not been loaded yet.
        String marketId = String.valueOf(appConfig.marketId);
        api.fetchMarketCoupons(marketId, Customer.Companion.loadFromStorage().getDocument(), Customer.Companion.loadFromStorage().getId(), DiscountsUpdater.INSTANCE);
    }

    public final void updateCartBadge() {
        BadgeDrawable cartBadgeDrawable = this.cartBadgeDrawable;
        if (cartBadgeDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            cartBadgeDrawable = null;
        }
        // The badge shows the cart's total amount, as returned by getTotalAmount.
        cartBadgeDrawable.setNumber(Cart.Companion.getInstance().getTotalAmount());
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    public final void filtraItens(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu popupMenu = new PopupMenu(this, view);
        // One menu item is added per SortOrder value, in enum order, labelled with its label. The
        // items from the product_detail menu resource are inflated into the same menu after them.
        for (SortOrder sortOrder : SortOrder.values()) {
            popupMenu.getMenu().add(sortOrder.label);
        }
        popupMenu.getMenuInflater().inflate(R.menu.product_detail, popupMenu.getMenu());
        // The listener receives the clicked item and applies the chosen order.
        popupMenu.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
        popupMenu.show();
    }

    public final void updateToolbarColor(Category category) {
        Integer id = category != null ? category.getId() : null;
        boolean z = false;
        // Ids 0 and -10 use the app color and return early. Ids -2 and -5 also end on the app
        // color, through the last branch. Any other id uses the category's own color string, so an
        // id of 7 with color "#1E88E5" paints the toolbar with that value.
        if (id != null && id.intValue() == 0 || (id != null && id.intValue() == -10)) {
            ContainerHolder containerHolder = this.topBar;
            if (containerHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                containerHolder = null;
            }
            ((Toolbar) containerHolder.toolbar).setBackgroundResource(R.color.app_color);
            return;
        }
        if (!(id != null && id.intValue() == -2) && !(id != null && id.intValue() == -5)) {
            z = true;
        }
        if (z) {
            ContainerHolder containerHolder2 = this.topBar;
            if (containerHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                containerHolder2 = null;
            }
            ((Toolbar) containerHolder2.toolbar).setBackgroundColor(Color.parseColor(category != null ? category.getColor() : null));
            return;
        }
        ContainerHolder containerHolder3 = this.topBar;
        if (containerHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            containerHolder3 = null;
        }
        ((Toolbar) containerHolder3.toolbar).setBackgroundResource(R.color.app_color);
    }

    /**
     * The fragments are added, never replaced. Each one is created only once, checked by its tag,
     * and a later call just recolors the toolbar when the sectioned fragment already exists.
     */
    public final void showSection(Category category) {
        Integer id = category != null ? category.getId() : null;
        // Category id 0 is the offers section. The change-order button is hidden there (visibility
        // 8 is View.GONE).
        if (id != null && id.intValue() == 0) {
            ContainerHolder containerHolder = this.topBar;
            if (containerHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                containerHolder = null;
            }
            ImageButton changeOrderButton = (ImageButton) containerHolder.footerView;
            Intrinsics.checkNotNullExpressionValue(changeOrderButton, "topBar.changeOrderButton");
            changeOrderButton.setVisibility(8);
            Fragment fragmentFindFragmentByTag = getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT");
            OrderPaymentFragment offersFragment = fragmentFindFragmentByTag instanceof OrderPaymentFragment ? (OrderPaymentFragment) fragmentFindFragmentByTag : null;
            // Returns before recoloring the toolbar when the offers fragment is already attached.
            if (offersFragment != null && offersFragment.isAdded()) {
                return;
            }
            OrderPaymentFragment offersFragment2 = new OrderPaymentFragment();
            // The fragment receives the activity's launch extras, including any initial_section.
            offersFragment2.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, offersFragment2, "OFFERS_FRAGMENT").commit();
        } else {
            ContainerHolder containerHolder2 = this.topBar;
            if (containerHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                containerHolder2 = null;
            }
            ImageButton changeOrderButton2 = (ImageButton) containerHolder2.footerView;
            Intrinsics.checkNotNullExpressionValue(changeOrderButton2, "topBar.changeOrderButton");
            // Every id other than 0, including a null category, shows the change-order button
            // (visibility 0 is View.VISIBLE) and uses the sectioned products fragment.
            changeOrderButton2.setVisibility(0);
            Fragment fragmentFindFragmentByTag2 = getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT");
            UnsectionedProductsFragment unsectionedProductsFragment = fragmentFindFragmentByTag2 instanceof UnsectionedProductsFragment ? (UnsectionedProductsFragment) fragmentFindFragmentByTag2 : null;
            if (unsectionedProductsFragment != null && unsectionedProductsFragment.isAdded()) {
                updateToolbarColor(category);
                return;
            }
            UnsectionedProductsFragment unsectionedProductsFragment2 = new UnsectionedProductsFragment();
            unsectionedProductsFragment2.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, unsectionedProductsFragment2, "SECTIONS_FRAGMENT").commit();
        }
        updateToolbarColor(category);
    }

    /**
     * Rebuilds the drawer menu from scratch on each call. Without the clear, each resume would
     * append duplicate sub-menus.
     */
    public final void buildSideMenu() {
        ProductsActivityBinding productsActivityBinding = this.binding;
        if (productsActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding = null;
        }
        Menu menu = ((NavigationView) productsActivityBinding.sideNavigationView).getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "binding.sideNavigationView.menu");
        menu.clear();
        SubMenu sessions = menu.addSubMenu(getString(R.string.opcoes));
        Intrinsics.checkNotNullExpressionValue(sessions, "menu.addSubMenu(getString(R.string.opcoes))");
        // Fixed item ids 1112233 and 999999 mark the two option entries. getItem uses their
        // positions, 0 and 1, which match the order values given.
        sessions.add(R.id.nav_group, 1112233, 0, R.string.sessao_mais);
        sessions.getItem(0).setIcon(R.drawable.menu_icon);
        Brand brand = BrandMarketCache.getBrand();
        // The chat entry is shown unless the brand explicitly disables its general chat
        if (brand != null ? brand.getHasGeneralChat() : true) {
            sessions.add(R.id.nav_group, 999999, 1, R.string.talk_with_us);
            sessions.getItem(1).setIcon(R.drawable.ic_chat_no_text);
        }
        SubMenu menu2 = menu.addSubMenu(getString(R.string.categories));
        Intrinsics.checkNotNullExpressionValue(menu2, "menu.addSubMenu(getString(R.string.categories))");
        int tabIdx = 0;
        // The category's own id becomes the menu item id, so a selected item can be mapped back to
        // its category. The order value equals the list index, so getItem(itemIdx) returns the
        // item just added.
        for (Object obj : CategoryColors.categories) {
            int i = tabIdx + 1;
            // The index only goes negative after int overflow. In that case ListUtils throws, and
            // the throw null line is never reached.
            if (tabIdx < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Category category = (Category) obj;
            int itemIdx = tabIdx;
            menu2.add(R.id.nav_group, category.getId(), itemIdx, category.getDisplayName());
            menu2.getItem(itemIdx).setIcon(R.drawable.seta15);
            int id = category.getId();
            // Icons follow the category id: the brand and for-you categories get a heart, the
            // offers category gets a fire icon, and all others keep the arrow icon.
            if (id == Category.Companion.createBrandCategory().getId()) {
                menu2.getItem(itemIdx).setIcon(R.drawable.ic_heart);
            }
            if (id == Category.Companion.createForYouCategory().getId()) {
                menu2.getItem(itemIdx).setIcon(R.drawable.ic_heart);
            }
            if (id == Category.Companion.createOffersCategory().getId()) {
                menu2.getItem(itemIdx).setIcon(R.drawable.ic_fire);
            }
            tabIdx = i;
        }
        // Exclusive checkable groups let only one drawer item appear checked at a time.
        sessions.setGroupCheckable(R.id.nav_group, true, true);
        menu2.setGroupCheckable(R.id.nav_group, true, true);
    }

    public final void updateHeader() {
        ProductsActivityBinding productsActivityBinding = this.binding;
        if (productsActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productsActivityBinding = null;
        }
        // Binds the drawer's first header view again on each call, so the header can be refreshed
        // after the market or delivery method changes.
        NavHeaderBinding bind = NavHeaderBinding.bind(((NavigationView) productsActivityBinding.sideNavigationView).getHeaderView(0));
        Market market = BrandMarketCache.getMarket();
        String str = "";
        String logoUrl;
        // With no market or no logo URL, an empty string is passed to Glide rather than null.
        if (market == null || (logoUrl = market.getLogoUrl()) == null) {
            logoUrl = "";
        }
        Context context = CoreApplication.INSTANCE.getAppContext();
        // Uses the application context, so the image request is not tied to this activity's
        // lifecycle.
        Glide.with(context).load(logoUrl).into((ImageView) bind.logoImageView);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        TextView deliveryMethodNameTextView = (TextView) bind.deliveryMethodNameTextView;
        TextView clientCepTextView = (TextView) bind.clientCepTextView;
        TextView touchToChangeTextView = (TextView) bind.touchToChangeTextView;
        // Stays null when there is no delivery method to show
        Object shown = null;
        if (deliveryMethod != null) {
            Intrinsics.checkNotNullExpressionValue(deliveryMethodNameTextView, "headerViewBinding.deliveryMethodNameTextView");
            deliveryMethodNameTextView.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(clientCepTextView, "headerViewBinding.clientCepTextView");
            clientCepTextView.setVisibility(0);
            TextView textView = (TextView) bind.marketNameTextView;
            Market market2 = BrandMarketCache.getMarket();
            textView.setText(market2 != null ? market2.getName() : null);
            deliveryMethodNameTextView.setText(deliveryMethod.getDisplayName());
            String cepText;
            // Drive-thru orders show the drive-thru label. Other methods show the stored client
            // CEP, formatted by CepFormatter, and fall back to an empty value when the CEP is
            // missing or cannot be formatted.
            if (deliveryMethod.isDrivethru()) {
                cepText = getString(R.string.drivethru);
            } else {
                String cep = ClientAddresss.Companion.getInstance().getCep();
                if (cep != null) {
                    String formatted = CepFormatter.format(cep);
                    if (formatted != null) {
                        str = formatted;
                    }
                }
                cepText = getString(R.string.cep_with_value, str);
            }
            clientCepTextView.setText(cepText);
            touchToChangeTextView.setText(getString(R.string.touch_to_change));
            shown = Unit.INSTANCE;
        }
        // With no delivery method, the name and CEP lines are hidden and the prompt asks the user
        // to choose a delivery method.
        if (shown == null) {
            Intrinsics.checkNotNullExpressionValue(deliveryMethodNameTextView, "headerViewBinding.deliveryMethodNameTextView");
            deliveryMethodNameTextView.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(clientCepTextView, "headerViewBinding.clientCepTextView");
            clientCepTextView.setVisibility(8);
            touchToChangeTextView.setText(getString(R.string.touch_to_select_delivery_method));
        }
    }

    @Override
    public final void onCustomerLoaded(Customer customer) {
        // Only checks that the argument is non-null. The loaded customer is not used here.
        Intrinsics.checkNotNullParameter(customer, "customer");
    }

    public final void openCart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
        Intrinsics.checkNotNull(appConfig);
        // Brand id 349 opens CartActivityV2, and every other brand opens CartActivity.
        startActivity(new Intent(this, appConfig.brandId == 349 ? CartActivityV2.class : CartActivity.class));
    }

    /**
     * A drawer choice of a category: marks it as the selected one (toolbar title) and shows its
     * fragment. The caller loads the category's products through the view model.
     */
    public final void selectCategory(Category category) {
        // Setting the selection notifies the title observer registered in onCreate before the
        // fragment for the new category is shown.
        getViewModel().getSelectedCategory().setValue(category);
        showSection(category);
    }

    /** The chat needs a signed-in customer: offers to sign in instead of opening it. */
    public final void showLoginPrompt() {
        DialogHelper.showTwoButtonDialog(this, "Fale conosco", "Entre na sua conta para conversar com a loja.",
                "Entrar", "Agora não", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Runs only when the user picks the "Entrar" button. No action is given
                        // for the second button.
                        startSignIn();
                        return Unit.INSTANCE;
                    }
                }, null);
    }

    public final void openSearchScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }

    @Override
    public final void onCartUpdated() {
        // Any cart change reported through CartUpdateListener refreshes the badge count.
        updateCartBadge();
    }

    @Override
    public final void onBackPressed() {
        // Holds the work to do once the user confirms leaving. Nothing happens until the "Sim"
        // button is pressed.
        final class ExitConfirmedCallback extends Lambda implements Function0 {
            ExitConfirmedCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The category list is cleared on both paths, so the side menu is not rebuilt
                // until categories load again.
                CategoryColors.clear();
                ProductsActivityV2 activity = ProductsActivityV2.this;
                // When other activities sit below this one, the market choice is cleared from
                // memory and storage, the delivery method is reset, and the normal back action
                // runs. When this is the task's root, the address screen is started with task
                // flags instead.
                if (!activity.isTaskRoot()) {
                    BrandMarketCache.market = null;
                    try {
                        // Gson turns the null market into the JSON text "null". A failure here is
                        // ignored so that leaving still goes ahead.
                        CoreApplication.INSTANCE.getDatabase().writeString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson((Object) null));
                    } catch (Exception e) {
                        // Clearing the stored market is best effort
                    }
                    CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                    ProductsActivityV2.super.onBackPressed();
                } else {
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        DialogHelper.showTwoButtonDialog(this, "Tem certeza que deseja sair?", "", "Sim", "N\u00e3o", new ExitConfirmedCallback(), null);
    }
}
