/*
 * Decides whether a stored login is complete enough to count as a session, and re-sends the
 * home-view event. isSessionValid needs all of the following: a stored customer with an id, a
 * non-blank name and email, a document of 11 or 14 digits, a saved refresh token, and a current
 * Firebase user.
 */
package app.crm;

import app.events.PrefsStore;
import app.events.SendHomeViewEvent;
import app.network.CepFormatter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import kotlin.text.StringsKt;

public final class SessionValidator {

    public static PrefsStore cache;

    public static boolean isSessionValid() {
        Customer.Companion.getClass();
        Customer loadFromStorage = Customer.Companion.loadFromStorage();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String logTag = CoreApplication.logTag;
        String refreshToken = CoreApplication.Companion.getPrefs().readString("REFRESH_ACCESS_TOKEN_V2");
        // Only digits count toward the document length, so punctuation is ignored. For example, 11
        // or 14 digits pass, while a blank document or one with 12 digits fails. Any missing piece
        // returns false.
        return (loadFromStorage.getId() == null || loadFromStorage.getName() == null || StringsKt.isBlank(loadFromStorage.getName()) || ((StringsKt.isBlank(loadFromStorage.getDocument()) || CepFormatter.digitsOnly(loadFromStorage.getDocument()).length() != 11) && CepFormatter.digitsOnly(loadFromStorage.getDocument()).length() != 14) || loadFromStorage.getEmail() == null || StringsKt.isBlank(loadFromStorage.getEmail()) || refreshToken.length() <= 0 || currentUser == null) ? false : true;
    }

    /**
     * Re-announces the CRM session when the products screen's drawer opens the default category:
     * posts the recommendation service's home-view event, as ProductsActivityV2's drawer does at
     * the same place.
     */
    public static void validate() {
        SendHomeViewEvent.INSTANCE.send();
    }
}
