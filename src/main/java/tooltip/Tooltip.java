/*
 * Builder collects the settings in public fields, which callers set directly before calling show.
 * show builds a TextView from them and wraps it in a PopupWindow dropped below the anchor view.
 * Each show call creates a new popup, so calling it twice opens two.
 */
package tooltip;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text tooltip shown in a popup beside an anchor view, as the product page's price help uses it.
 */
public final class Tooltip {
    private Tooltip() {
    }

    /** The tooltip's settings; show() opens it under the anchor. */
    public static final class Builder {
        public final View anchor;
        public CharSequence text;
        public ColorStateList textColor;
        public int backgroundColor;
        /**
         * Positions the text inside its own view, not the popup relative to the anchor.
         */
        public int gravity = Gravity.BOTTOM;
        public int maxWidth;
        public float textSize;
        public boolean cancelable;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        /** Opens the tooltip; a cancelable one closes on a tap outside it. */
        public PopupWindow show() {
            TextView textView = new TextView(anchor.getContext());
            textView.setText(text);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            // Zero or a negative value keeps the TextView's default size; the value is read as sp.
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            // 0 means no width limit; the value is in pixels.
            if (maxWidth > 0) {
                textView.setMaxWidth(maxWidth);
            }
            textView.setGravity(gravity);
            // 8dp converted to pixels for the screen's density, for example 16px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    anchor.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setBackgroundColor(backgroundColor);
            PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            popup.setOutsideTouchable(cancelable);
            // A tap on the tooltip itself always closes it, whether or not it is cancelable.
            textView.setOnClickListener(v -> popup.dismiss());
            popup.showAsDropDown(anchor);
            // The popup is returned so the caller can dismiss it later.
            return popup;
        }
    }
}
