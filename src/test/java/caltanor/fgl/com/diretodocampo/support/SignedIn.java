/*
 * Sets up the signed-in state without the sign-in screens, for tests that need a customer.
 * customer() signs in a Firebase user and stores customer 501 from JSON. It then asks AuthApi for
 * an access token for the CPF digits and waits until the callback delivers one, so all three are
 * in place when it returns.
 */
package caltanor.fgl.com.diretodocampo.support;

import app.crm.AuthApi;

import com.caltanor.core.model.Customer;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The state sign-in leaves: Firebase's user, the stored customer 501 and a token for its document. */
public final class SignedIn {

    private SignedIn() {
    }

    public static void customer() throws InterruptedException {
        FirebaseAuth.signInForTest("uid-501", "+5548999990001", "maria@mail.example", "Maria Souza", "id-token");
        Customer.Companion.fromJson("{\"id\":501,\"name\":\"Maria Souza\",\"cpf\":\"123.456.789-09\","
                + "\"phone_number\":\"48999990001\",\"birth_date\":\"10/05/1990\",\"email\":\"maria@mail.example\","
                + "\"verified\":true,\"brand_customer\":{\"id\":80,\"credit\":0,\"player_id\":\"\",\"verified\":true}}")
                .createOrUpdateStorage();
        // Filled from the callback's thread, and read by await on the test thread.
        AtomicReference<String> token = new AtomicReference<>();
        // If the fetch fails and access stays null, await never sees a value and fails after its
        // 30-second timeout; Unit.INSTANCE is the return value Kotlin's function type needs.
        AuthApi.fetchAccessToken("12345678909", (access, error) -> {
            token.set(access);
            return Unit.INSTANCE;
        });
        Screens.await(token::get);
    }
}
