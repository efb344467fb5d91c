/*
 * Adds nothing to mask.MaskTextWatcher; its constructor passes all four arguments straight to the
 * parent.
 */
package masking;

import android.widget.EditText;

import java.util.List;

/**
 * The input mask watcher (mask.MaskTextWatcher) under the package the PicPay form imports it from.
 */
public class MaskTextWatcher extends mask.MaskTextWatcher {
    public MaskTextWatcher(String format, List<String> affineFormats, int affinityStrategy, EditText field) {
        super(format, affineFormats, affinityStrategy, field);
    }
}
