/*
 * Inflates the notice dialog layout and wraps its required child views in a binding. inflate looks
 * up each ID in a fixed nested order, recording the ID before each lookup, so the first missing
 * view stops the chain and its resource name goes into a NullPointerException. The description
 * scroll view must exist but is not stored; the root, the description text, both images and the OK
 * button are kept.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class NoticeDialogBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;
    public final ImageView logoImageView;
    public final Button okButton;
    public final TextView descriptionTextView;

    public static NoticeDialogBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attachment, the root gets no parent layout params and is not
        // placed anywhere until the caller does so.
        View rootView = layoutInflater.inflate(R.layout.app_notice_dialog, null, false);
        int viewId;
        View view;
        if (ViewBindings.findChildViewById(rootView, viewId = R.id.descriptionScrollView) != null) {
            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.descriptionTextView)) != null) {
                TextView textView = (TextView) view;
                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.imageView)) != null) {
                    ImageView imageView = (ImageView) view;
                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.logoImageView)) != null) {
                        ImageView imageView1 = (ImageView) view;
                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.okButton)) != null) {
                            Button button = (Button) view;
                            return new NoticeDialogBinding((ConstraintLayout) rootView, textView, imageView, imageView1, button);
                        }
                    }
                }
            }
        }

        // viewId holds the ID whose lookup returned null; for example, if every earlier view
        // exists but okButton does not, the message names okButton.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public NoticeDialogBinding(
            ConstraintLayout rootView,
            TextView textView,
            ImageView imageView,
            ImageView imageView1,
            Button button) {
        this.rootLayout = rootView;
        this.descriptionTextView = textView;
        this.imageView = imageView;
        this.logoImageView = imageView1;
        this.okButton = button;
    }

}
