/*
 * Bridges vvalidator's findViewById to the generic findView, so subclasses return the view with
 * its type inferred at the call site. A null from findView goes straight to the validator.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.vvalidator.form.Form;

/**
 * Finds a form's views for the validator; subclasses say where (findView), for example in a
 * dialog shown over the activity.
 */
public abstract class ViewFinder implements Form.ViewFinder {

    public final FragmentActivity activity;

    public ViewFinder(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract <T extends View> T findView(int id);

    @Override
    public View findViewById(int id) {
        return findView(id);
    }
}
