package observers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.afollestad.vvalidator.ValidatorKt;
import com.afollestad.vvalidator.form.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a screen's validated form (vvalidator's form(...)) under the name the screens call it by.
 */
public final class LiveDataObserver {
    private LiveDataObserver() {
    }

    public static Form observe(Activity activity, Function1<? super Form, Unit> builder) {
        return ValidatorKt.form(activity, builder);
    }

    public static Form observe(Fragment fragment, Function1<? super Form, Unit> builder) {
        return ValidatorKt.form(fragment, builder);
    }
}
