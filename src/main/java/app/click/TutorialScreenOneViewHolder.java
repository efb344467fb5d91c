/*
 * Drives the resend countdown on the main thread: countdownRunnable reposts itself every 500 ms
 * through handler, lowering millisUntilResend until it reaches zero, then swaps the countdown view
 * for the resend view. The views may still be null, so each view access is guarded, and the
 * pending tick is removed when the view is destroyed so none runs against a view that is gone.
 * Whoever starts the countdown must set millisUntilResend and post the runnable, as nothing here
 * does.
 */
package app.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import caltanor.fgl.com.diretodocampo.R;

/**
 * A screen fragment with a code input, as the click listener, status observer and result
 * callback of this package hold it: a failed state event clears the code field, and the back
 * action pops this fragment off its activity's back stack.
 */
public class TutorialScreenOneViewHolder extends Fragment {
    /** The field the code is typed in; null until the fragment's view is created. */
    public EditText codeField;
    /** Sends the SMS code again when the resend option is clicked. */
    public final PhoneVerificationHandler verificationHandler = new PhoneVerificationHandler();
    /** The number the code goes to. */
    public String phoneNumber;
    /** The "resend code" option, hidden while the countdown runs. */
    public View resendCodeView;
    /** Shows the seconds left before a code can be resent. */
    public TextView countdownView;
    /** Milliseconds left before the resend option shows again. */
    public long millisUntilResend;
    /**
     * Bound to the main looper so the ticks run on the thread allowed to touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One countdown tick every half second: updates the seconds shown and, once the time is up,
     * swaps the countdown for the resend option.
     */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            millisUntilResend -= 500;
            if (millisUntilResend <= 0) {
                millisUntilResend = 0;
                if (countdownView != null) {
                    countdownView.setVisibility(View.GONE);
                }
                if (resendCodeView != null) {
                    resendCodeView.setVisibility(View.VISIBLE);
                }
                return;
            }
            if (countdownView != null && isAdded()) {
                // Rounds up so a partial second still shows: 1500 ms left shows 2 and 500 ms shows
                // 1; 0 never shows because the zero case returned earlier.
                long seconds = (millisUntilResend + 999) / 1000;
                countdownView.setText(String.format(getString(R.string.fui_resend_code_in), seconds));
            }
            handler.postDelayed(this, 500L);
        }
    };

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(countdownRunnable);
        super.onDestroyView();
    }
}
