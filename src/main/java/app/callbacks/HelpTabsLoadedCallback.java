/*
 * Receives the loaded help items and an error string for HelpActivity. It first closes the dialog
 * held in ActiveDialogHolder if it is showing. Only on success does it filter the items, rebuild
 * the tab bar from them, show the first item's text, and attach a HelpTabSelectedListener over the
 * same filtered list. On error, nothing else changes.
 */
package app.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;
import dialog.ActiveDialogHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.AppBarBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Builds the help tabs from the loaded info items, keeping only "about_caltanor" items that are
 * not titled "Termos".
 */
public final class HelpTabsLoadedCallback
extends Lambda
implements Function2 {
    public final HelpActivity activity;

    public HelpTabsLoadedCallback(HelpActivity helpActivity) {
        super(2);
        this.activity = helpActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List list = (List) object;
        String string2 = (String) object2;
        // The loading dialog is closed before the result is checked, so it also goes away on
        // errors.
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = ActiveDialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        if (string2 == null && list != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : (Iterable) list) {
                MarketAppInfo info = (MarketAppInfo) item;
                // Both comparisons use areEqual, so a null codename or title is compared without
                // throwing.
                if (Intrinsics.areEqual(info.getCodename(), "about_caltanor") && !Intrinsics.areEqual(info.getTitle(), "Termos")) {
                    filtered.add(item);
                }
            }
            HelpActivity helpActivity = this.activity;
            AppBarBinding binding = helpActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding.tabs).clearOnTabSelectedListeners();
            AppBarBinding binding1 = helpActivity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding1.tabs).removeAllTabs();
            for (MarketAppInfo info : (ArrayList<MarketAppInfo>) filtered) {
                AppBarBinding tabBinding = helpActivity.binding;
                if (tabBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout tabs = (TabLayout) tabBinding.tabs;
                // Tabs are added in filtered order, which is the order HelpTabSelectedListener
                // uses to map positions back to items.
                TabLayout.Tab tab = tabs.newTab();
                tab.setText(info.getTitle());
                tabs.addTab(tab);
            }
            // With an empty filtered list there are no tabs, and the title text is left as it was.
            MarketAppInfo first = (MarketAppInfo) CollectionsKt.firstOrNull(filtered);
            if (first != null) {
                AppBarBinding textBinding = helpActivity.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textBinding.titleTextView.setText(first.getText());
            }
            AppBarBinding listenerBinding = helpActivity.binding;
            if (listenerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) listenerBinding.tabs).addOnTabSelectedListener(new HelpTabSelectedListener(helpActivity, filtered));
        }
        return Unit.INSTANCE;
    }
}
