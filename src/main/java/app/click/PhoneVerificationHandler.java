/*
 * Records each request without sending anything itself: sendCode overwrites the last number and
 * resend flag and counts one more request, so readers see the latest call plus a running total.
 */
package app.click;

import android.app.Activity;

/**
 * Asks for an SMS code for a phone number on behalf of the code screen. Phone sign-in is a
 * Firebase service the app does not rebuild, so the request is kept here (number, forced resend
 * and how many were asked) for the screen and the tests to read.
 */
public class PhoneVerificationHandler {
    /** The number the last code was asked for; null before the first request. */
    public String lastPhoneNumber;
    /** Whether the last request was a resend the user forced. */
    public boolean lastForceResend;
    /** How many codes were asked for so far. */
    public int requestCount;

    public void sendCode(Activity activity, String phoneNumber, boolean forceResend) {
        lastPhoneNumber = phoneNumber;
        lastForceResend = forceResend;
        // The count is never reset here, so the second call leaves it at 2.
        requestCount++;
    }
}
