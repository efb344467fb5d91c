// Stand-in for per.wsj.library.AndRatingBar (AndRatingBar, published only on JitPack).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** A star rating bar that tells its listener each new rating. */
public class AndRatingBar extends AppCompatRatingBar {
    private OnRatingChangeListener onRatingChangeListener;

    /** Told the bar and its new rating. */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        // Uses the platform's star look; the library's own star drawable, colour and spacing
        // attributes are not read here.
        super(context, attrs, android.R.attr.ratingBarStyle);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChanged(this, rating, fromUser);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }
}
