/*
 * Shows a two-page tutorial. The layout is inflated, six required child views are found by id and
 * wrapped in a ContainerHolder, and the header frame is sized to 30% of one screen dimension. A
 * ViewPager2 with TutorialAdapter is then linked to a TabLayout through TabLayoutMediator and
 * given a page-change listener. If any required view is missing, it throws NullPointerException
 * naming the resource.
 */
package com.caltanor.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.model.tutorial.TypeTutorial;

import app.base.BaseActivity;

import app.events.PrefsStore;

import app.network.ScreenSizeHelper;

import app.tutorial.TutorialAdapter;
import app.tutorial.TutorialPageListener;

import app.tabs.TabLayoutConfigurator;

import java.util.List;

import kotlin.collections.CollectionsKt;

import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.ContainerHolder;
import androidx.viewbinding.ViewBindings;

public final class TutorialAppActivity extends BaseActivity {
    public static final int INITIAL_PAGE;

    public ContainerHolder bindingTutorial;
    /**
     * Read from CoreApplication before super.onCreate; this throws if the application has not
     * created the store.
     */
    public PrefsStore database;

    /**
     * Two pages with ids 0 and 1; this list is what the adapter receives.
     */
    public final List<TypeTutorial> tutorials = CollectionsKt.listOf(new TypeTutorial[]{new TypeTutorial(0, "tela1"),
            new TypeTutorial(1, "tela2")});

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String TAG = CoreApplication.logTag;
        database = CoreApplication.ServiceLocator.getDatabase();
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView attaches it afterwards.
        final View inflated = getLayoutInflater().inflate(R.layout.tutorial_app_activity, null, false);
        // Each successful lookup moves id to the next view, so on failure id names the first view
        // that is missing.
        int id = R.id.detailTutorialCardView;
        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.detailTutorialCardView);
        if (frameLayout != null) {
            id = R.id.okButton;
            final Button button = (Button) ViewBindings.findChildViewById(inflated, R.id.okButton);
            if (button != null) {
                id = R.id.skipButton;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflated, R.id.skipButton);
                if (textView != null) {
                    id = R.id.tabLayout;
                    final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflated, R.id.tabLayout);
                    if (tabLayout != null) {
                        id = R.id.titleTextView;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflated, R.id.titleTextView);
                        if (textView2 != null) {
                            id = R.id.view_pager;
                            final ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflated, R.id.view_pager);
                            if (viewPager2 != null) {
                                // Later code reads the frame as headerView, the pager as
                                // subtitleView and the tab layout as extra.
                                bindingTutorial = new ContainerHolder((ConstraintLayout) inflated, frameLayout, button, textView, tabLayout, textView2, viewPager2, 2);
                                setContentView(bindingTutorial.getContainer());
                                ContainerHolder containerHolder = bindingTutorial;
                                // The field was assigned just above, so this check and the similar
                                // ones below always pass.
                                if (containerHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                                    throw null;
                                }
                                final ViewGroup.LayoutParams layoutParams = ((FrameLayout) containerHolder.headerView).getLayoutParams();
                                // Takes the second value of ScreenSizeHelper's pair and scales it
                                // by 0.3, truncating the result; for example 2000 gives 600 and
                                // 2001 gives 600.3, which truncates to 600.
                                final int screenHeight = (int) (((Number) ScreenSizeHelper.getScreenSize(this).getSecond()).intValue() * 0.3);
                                // If the frame has no layout params, its height is left unchanged.
                                if (layoutParams != null) {
                                    layoutParams.height = screenHeight;
                                }
                                containerHolder = bindingTutorial;
                                if (containerHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                                    throw null;
                                }
                                ((FrameLayout) containerHolder.headerView).setLayoutParams(layoutParams);
                                containerHolder = bindingTutorial;
                                if (containerHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                                    throw null;
                                }
                                ((ViewPager2) containerHolder.subtitleView).setAdapter(new TutorialAdapter(tutorials));
                                containerHolder = bindingTutorial;
                                if (containerHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                                    throw null;
                                }
                                // The tabs mirror the pager's pages, one tab per tutorial entry.
                                final TabLayout tabLayout2 = (TabLayout) containerHolder.extra;
                                final ViewPager2 viewPager3 = (ViewPager2) containerHolder.subtitleView;
                                final TabLayoutConfigurator mediator = new TabLayoutConfigurator(8);
                                // attach must come after setAdapter, because TabLayoutMediator
                                // throws IllegalStateException when the pager has no adapter.
                                new TabLayoutMediator(tabLayout2, viewPager3, mediator).attach();
                                containerHolder = bindingTutorial;
                                if (containerHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                                    throw null;
                                }
                                ((ViewPager2) containerHolder.subtitleView).registerOnPageChangeCallback(new TutorialPageListener(this));
                                // Returning here skips the missing-view exception below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the view that was not found.
        final String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
