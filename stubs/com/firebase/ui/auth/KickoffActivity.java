// Stand-in for com.firebase.ui.auth.KickoffActivity (FirebaseUI Auth; its real flows need the
// Firebase Auth SDK, which is not served here). Sign-in is not rebuilt: the screen answers at once.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The sign-in screen: returns RESULT_OK with an "extra_idp_response" when a user is signed in
 * (a test or the start signs one in through FirebaseAuth.signInForTest), else RESULT_CANCELED.
 */
public class KickoffActivity extends Activity {
    /** The request code with which the screen starts the sign-in flow. */
    public static int v = 106;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            setResult(RESULT_CANCELED);
        } else {
            Bundle response = new Bundle();
            response.putString("email", user.getEmail());
            response.putString("phone_number", user.getPhoneNumber());
            setResult(RESULT_OK, new Intent().putExtra("extra_idp_response", response));
        }
        finish();
    }

    /** Ends the screen with the given result and data. */
    public void B(Intent data, int resultCode) {
        setResult(resultCode, data);
        finish();
    }
}
