/*
 * Bottom sheet that shows a payment code with the amount, the order number and a countdown until
 * expiresAt. onCreateDialog inflates and validates the layout, stores the binding and makes the
 * sheet non-hideable. It has to run before the lifecycle methods, which each throw if binding is
 * still null. onStart fills the texts and code, attaches the three click listeners and starts the
 * circular timer. onPause cancels the countdown, and onResume either shows the expired container
 * or rebuilds the countdown and sets its progress. The public data fields are never assigned here,
 * so their values are set from outside before onStart reads them.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.uzairiqbal.circulartimerview.CircularTimerView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBindings;
import ui.binding.PixBottomSheetBinding;
import format.FormatUtils;
import handlers.ClickHandler;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import app.network.CepFormatter;

public final class PixPaymentSheet extends BottomSheetDialogFragment {

    /**
     * Null until onCreateDialog. Each read below copies it to a local and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public PixBottomSheetBinding binding;
    /**
     * Concatenated straight into the subtitle HTML; a null value shows as the text "null".
     */
    public String orderNumber;
    /**
     * A null expiry counts as zero time left, so onResume shows the expired container and onStart
     * does not start the countdown.
     */
    public Date expiresAt;
    public String pixCode;
    public double amount;
    /**
     * Length of the whole payment window in seconds. It gives the minutes shown in the timer text
     * and is the denominator of the progress computed in onResume.
     */
    public double totalSeconds;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onStart() {
        super.onStart();


        // Two bold HTML fragments are passed as format arguments, the formatted amount and the
        // order number. fromHtml then renders the tags as spans.
        String text1 = getString(caltanor.fgl.com.diretodocampo.R.string.pix_subtitle, "<b>" + FormatUtils.formatPrice(this.amount) + "</b>", "<b>N\u00ba " + this.orderNumber + "</b>");
        Intrinsics.checkNotNullExpressionValue(text1, "getString(\n            R…derNumber}</b>\"\n        )");
        Spanned formattedText1 = CepFormatter.fromHtml(text1);

        PixBottomSheetBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException never returns; the throw null only ends
            // the branch for the compiler, and every later check repeats this pattern.
            throw null;
        }
        var subtitle = binding.subtitleTextView; // subtitle
        subtitle.setText(formattedText1);


        PixBottomSheetBinding binding1 = this.binding;

        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The minutes are truncated by the int cast. For example, 900 seconds gives 15, and 599
        // seconds gives 9, not 10.
        Object[] timerMessageArguments = new Object[]{"<b>Tempo para o pagamento:</b><br/>",
                "<b>" + (int) (this.totalSeconds / 60) + " minutos</b>"};
        var timerMessage = getString(caltanor.fgl.com.diretodocampo.R.string.payment_timer_normal, timerMessageArguments);
        Intrinsics.checkNotNullExpressionValue(timerMessage, "getString(\n            R…)} minutos</b>\"\n        )");
        var timerMessageFormatted = CepFormatter.fromHtml(timerMessage);
        binding1.timerText.setText(timerMessageFormatted);

        PixBottomSheetBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The code goes into a view that the binding types as a Button (see the cast in
        // onCreateDialog), so setText is what displays it.
        binding3.copyCodeEditText.setText(this.pixCode);


        PixBottomSheetBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The refuse button, the copy button and the copy image each get a different dispatcher
        // class. Each is built with this fragment and its own integer code.
        var listener = new ClickDispatcher(this, 17);
        var refuseButton = binding4.refuseButton;
        refuseButton.setOnClickListener(listener);

        PixBottomSheetBinding binding5 = this.binding;

        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        var copyCodeButtonClickListener = new ClickDispatcher2(this, 12);
        var copyCodeButton = binding5.copyCodeButton;
        copyCodeButton.setOnClickListener(copyCodeButtonClickListener);

        PixBottomSheetBinding binding6 = this.binding;

        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        var copyCodeImageClickListener = new ClickHandler(this, 13);

        var copyCodeImageView = binding6.copyCodeImageView;
        copyCodeImageView.setOnClickListener(copyCodeImageClickListener);

        PixBottomSheetBinding binding7 = this.binding;

        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sets the stroke width of the circular timer to 5.
        binding7.timer.setStrokeWidthDimension(5f);

        PixBottomSheetBinding binding8 = this.binding;

        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        var timerListener = new PixTimerListener(this);
        // The timer is given whole minutes of the time left until expiresAt, so any remainder below
        // 60 seconds is dropped from its duration.
        long remainingMs = remainingMillis();
        // Example: 899000 ms left gives 14 minutes, and 45000 ms gives 0. A negative remainder
        // after expiry gives zero or a negative count.
        long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingMs);
        binding8.timer.b(timerListener, totalMinutes);

        PixBottomSheetBinding binding9 = this.binding;

        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The countdown only exists after b() has configured it; the null check skips starting
        // when it was not created, and an expired payment is not started.
        CountDownTimer countDownTimer = binding9.timer.L;
        if (countDownTimer != null && remainingMs > 0) {
            countDownTimer.start();
        }
    }

    private long remainingMillis() {
        // Positive while the expiry lies ahead, negative once it has passed, and 0 when no expiry
        // is set. Only onStart uses it; onResume repeats the computation inline.
        return this.expiresAt != null ? this.expiresAt.getTime() - new Date().getTime() : 0;
    }

    // Cancels the running countdown.
    @Override
    public final void onPause() {
        // If the timer's countdown field is null, the call throws NullPointerException. A missing
        // binding throws too. Both are runtime exceptions, so the catch logs them and the pause
        // continues.
        super.onPause();

        try {
            PixBottomSheetBinding binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timer.L.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the expired state or restarts the countdown and updates the timer progress from the
    // remaining time.
    @Override
    public final void onResume() {
        super.onResume();

        // Now is read once, so the milliseconds and the seconds below come from the same instant.
        Date nowDate = new Date();
        long timeRemainingMs;
        if (this.expiresAt != null) {
            Date date = this.expiresAt;
            timeRemainingMs = date.getTime() - nowDate.getTime();
        } else {
            timeRemainingMs = 0;
        }
        // toSeconds truncates; for example, 90500 ms gives 90 seconds.
        long timeRemainingSecs = TimeUnit.MILLISECONDS.toSeconds(timeRemainingMs);


        // This branch also covers a null expiresAt, since that set the remainder to 0.
        if (timeRemainingMs <= 0) {

            PixBottomSheetBinding binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            var timeExpired = binding.paymentNotConcludedContainer;
            Intrinsics.checkNotNullExpressionValue(timeExpired, "binding.paymentNotConcludedContainer");
            // 0 is View.VISIBLE; the timer and its text then get 8, View.GONE, so only the expired
            // container remains.
            timeExpired.setVisibility(0);

            PixBottomSheetBinding binding1 = this.binding;

            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            var timer = binding1.timer;
            Intrinsics.checkNotNullExpressionValue(timer, "binding.timer");
            timer.setVisibility(8);

            PixBottomSheetBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            var timerText = binding3.timerText;
            Intrinsics.checkNotNullExpressionValue(timerText, "binding.timerText");
            timerText.setVisibility(8);
            // Returning here skips rebuilding the countdown and setting the progress, so the
            // hidden timer is left as it was.
            return;
        }

        // Example: totalSeconds 900 and 300 s left gives elapsed 600, progress 0.6667 and a
        // percentage near 66.67. A remainder larger than totalSeconds makes progress negative. A
        // totalSeconds of 0 is a double division by zero, which gives an infinite value rather
        // than an exception.
        var elapsed = this.totalSeconds - timeRemainingSecs;
        double progress = elapsed / this.totalSeconds;

        PixBottomSheetBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Boxed so it can be passed to setProgress after the countdown is rebuilt.
        Double progressPercent = progress * 100;

        // Restarts the countdown from the time left, replacing one cancelled in onPause.
        CountDownTimer runningTimer = binding4.timer.L;
        if (runningTimer != null) {
            runningTimer.cancel();
        }
        // Minutes are again truncated from the remainder. For example, 299000 ms gives 4, so the
        // restarted countdown can be shorter than the true time left.
        binding4.timer.b(new PixTimerListener(this), TimeUnit.MILLISECONDS.toMinutes(timeRemainingMs));
        if (binding4.timer.L != null) {
            binding4.timer.L.start();
        }

        // Progress is set after the restart, so the ring reflects the elapsed fraction computed
        // above.
        binding4.timer.setProgress(progressPercent);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds a BottomSheetDialog, which the cast relies on for getBehavior and
        // setContentView.
        var dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Inflated without a parent, so the root can become the dialog's content.
        var bindingArguments = getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.pix_bottom_sheet, null, false);

        // id tracks the view being checked. On any miss, control falls out of the nesting with id
        // naming that view for the exception message.
        int id = caltanor.fgl.com.diretodocampo.R.id.aboveLine;

        // Several views, such as these lines, lists and labels, are only checked for presence and
        // are not kept in the binding.
        if (ViewBindings.findChildViewById(bindingArguments, id) != null) {

            id = caltanor.fgl.com.diretodocampo.R.id.belowLine;

            if (ViewBindings.findChildViewById(bindingArguments, id) != null) {

                id = caltanor.fgl.com.diretodocampo.R.id.codeTextView;

                if (((TextView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                    id = caltanor.fgl.com.diretodocampo.R.id.copyCodeButton;

                    var copyCodeButton = (Button) ViewBindings.findChildViewById(bindingArguments, id);
                    if (copyCodeButton != null) {

                        id = caltanor.fgl.com.diretodocampo.R.id.copyCodeContainer;

                        if (((LinearLayout) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                            id = caltanor.fgl.com.diretodocampo.R.id.copyCodeEditText;

                            // The view with this id must be a Button or a subclass, otherwise the
                            // cast throws ClassCastException.
                            var copyCodeEditText = (Button) ViewBindings.findChildViewById(bindingArguments, id);
                            if (copyCodeEditText != null) {

                                id = caltanor.fgl.com.diretodocampo.R.id.copyCodeImageView;

                                var copyCodeImageView = (ImageButton) ViewBindings.findChildViewById(bindingArguments, id);
                                if (copyCodeImageView != null) {

                                    id = caltanor.fgl.com.diretodocampo.R.id.linearList1;

                                    if (((LinearLayout) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                        id = caltanor.fgl.com.diretodocampo.R.id.linearList2;

                                        if (((LinearLayout) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                            id = caltanor.fgl.com.diretodocampo.R.id.linearList3;

                                            if (((LinearLayout) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                id = caltanor.fgl.com.diretodocampo.R.id.linearList4;

                                                if (((LinearLayout) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                    id = caltanor.fgl.com.diretodocampo.R.id.paymentNotConcludedContainer;

                                                    var paymentNotConcludedContainer = (ConstraintLayout) ViewBindings.findChildViewById(bindingArguments, id);
                                                    if (paymentNotConcludedContainer != null) {

                                                        id = caltanor.fgl.com.diretodocampo.R.id.paymentProcessingHintTextView;

                                                        if (((TextView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                            id = caltanor.fgl.com.diretodocampo.R.id.pixImage;

                                                            if (((ImageView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                                id = caltanor.fgl.com.diretodocampo.R.id.pixPaymentTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                                    id = caltanor.fgl.com.diretodocampo.R.id.refuseButton;

                                                                    Button button = (Button) ViewBindings.findChildViewById(bindingArguments, id);
                                                                    if (button != null) {

                                                                        id = caltanor.fgl.com.diretodocampo.R.id.stepListContainer;

                                                                        if (((CardView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                                            id = caltanor.fgl.com.diretodocampo.R.id.subtitleTextView;

                                                                            var subtitleTextView = (TextView) ViewBindings.findChildViewById(bindingArguments, id);
                                                                            if (subtitleTextView != null) {

                                                                                id = caltanor.fgl.com.diretodocampo.R.id.textView2;

                                                                                if (((TextView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                                                    id = caltanor.fgl.com.diretodocampo.R.id.timer;

                                                                                    CircularTimerView circularTimerView = (CircularTimerView) ViewBindings.findChildViewById(bindingArguments, id);
                                                                                    if (circularTimerView != null) {

                                                                                        id = caltanor.fgl.com.diretodocampo.R.id.timerContainer;

                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                                                            id = caltanor.fgl.com.diretodocampo.R.id.timerText;

                                                                                            var timerText = (TextView) ViewBindings.findChildViewById(bindingArguments, id);
                                                                                            if (timerText != null) {

                                                                                                id = caltanor.fgl.com.diretodocampo.R.id.titleTextView;

                                                                                                if (((TextView) ViewBindings.findChildViewById(bindingArguments, id)) != null) {

                                                                                                    // The layout root must be a ScrollView for this
                                                                                                    // cast.
                                                                                                    this.binding = new PixBottomSheetBinding((ScrollView) bindingArguments,
                                                                                                            copyCodeButton,
                                                                                                            copyCodeEditText,
                                                                                                            copyCodeImageView,
                                                                                                            paymentNotConcludedContainer,
                                                                                                            button,
                                                                                                            subtitleTextView,
                                                                                                            circularTimerView,
                                                                                                            timerText);

                                                                                                    // A non-hideable behavior keeps the sheet from being
                                                                                                    // hidden by a swipe down.
                                                                                                    dialog.getBehavior().setHideable(false);

                                                                                                    PixBottomSheetBinding binding = this.binding;

                                                                                                    if (binding == null) {

                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    // Binding is already stored, so this check cannot
                                                                                                    // fail here; it repeats the pattern used in the
                                                                                                    // other methods.
                                                                                                    dialog.setContentView(binding.rootView);

                                                                                                    // The show listener is built with this fragment and
                                                                                                    // the integer 2.
                                                                                                    var obj = new SheetShowListener(this, 2);
                                                                                                    dialog.setOnShowListener(obj);

                                                                                                    return dialog;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the timer view is absent, id is R.id.timer, and the message is "Missing
        // required view with ID: " followed by the timer's resource name.
        var resourceName = bindingArguments.getResources().getResourceName(id);
        var exceptionMessage = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(exceptionMessage);
    }

    @Override
    public final int getTheme() {
        // Uses the same app bottom-sheet theme as the amount form sheet.
        return caltanor.fgl.com.diretodocampo.R.style.AppBottomSheetDialogTheme;
    }
}
