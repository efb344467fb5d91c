/*
 * Turns the chosen PrivacyMenuItem into an action on PrivacyActivity, selected by ordinal. Ordinal
 * 0 opens the privacy policy page through an ACTION_VIEW intent, and ordinal 1 opens
 * TermsOfUseActivity. Ordinal 2 shows the data-request confirmation dialog when SessionValidator
 * reports a valid session, and the session-required dialog otherwise. Ordinal 3 opens the
 * user-rights page through ACTION_VIEW. Any other ordinal does nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.menu.activities.TermsOfUseActivity;

import app.crm.SessionValidator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyMenuItemHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public PrivacyMenuItemHandler(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) obj;
        Intrinsics.checkNotNullParameter(privacyMenuItem, "it");
        // The switch depends on the enum's declaration order, so reordering its constants changes
        // which action each item triggers.
        switch (privacyMenuItem.ordinal()) {
            case 0:
                int i = PrivacyActivity.menuCode;
                PrivacyActivity privacyActivity0 = this.activity;
                privacyActivity0.getClass();
                // If no installed app can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                privacyActivity0.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://docs.store.example/politica-de-privacidade")));
                break;
            case 1:
                int i2 = PrivacyActivity.menuCode;
                PrivacyActivity privacyActivity = this.activity;
                privacyActivity.getClass();
                privacyActivity.startActivity(new Intent(privacyActivity, (Class<?>) TermsOfUseActivity.class));
                break;
            case 2:
                int i3 = PrivacyActivity.menuCode;
                PrivacyActivity privacyActivity2 = this.activity;
                privacyActivity2.getClass();
                // The data request needs a valid session; without one the user is shown a dialog
                // instead of the request.
                if (SessionValidator.isSessionValid()) {
                    privacyActivity2.showRequestDataConfirmDialog();
                    break;
                } else {
                    privacyActivity2.showSessionRequiredDialog();
                    break;
                }
            case 3:
                int i4 = PrivacyActivity.menuCode;
                PrivacyActivity privacyActivity3 = this.activity;
                privacyActivity3.getClass();
                privacyActivity3.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://docs.store.example/exercicio-de-direitos-dos-usuarios")));
                break;
            // Ordinals above 3 fall through with no effect and still return Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
