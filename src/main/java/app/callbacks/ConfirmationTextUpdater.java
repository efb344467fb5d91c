/*
 * Fills the confirmation screen's custom message once a list of market app info entries arrives
 * with no error string. It picks the first entry whose codename is "drive_thru_reminder". Under
 * antifraud analysis, the text shown is the activity's antifraud message, a blank line, then that
 * entry's text, all passed through StringUtils.cleanText. Otherwise the entry's text is shown
 * alone. The activity's binding must already be set, or the uninitialized-property exception is
 * thrown.
 */
package app.callbacks;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ug.StringUtils;
import ui.binding.ConfirmationBinding;

/**
 * Shows the "drive_thru_reminder" info text on the confirmation screen once the
 * market app info arrives. While under antifraud analysis, the antifraud message
 * is shown before it.
 */
public final class ConfirmationTextUpdater extends Lambda implements Function2 {
  public final ConfirmationActivity activity;

  public ConfirmationTextUpdater(ConfirmationActivity confirmationActivity) {
    super(2);
    this.activity = confirmationActivity;
  }

  @Override
  public final Object invoke(Object result, Object error) {
    Object next;
    CharSequence text;
    List infos = (List) result;
    // An error string or a null list leaves the message view unchanged.
    if ((String) error == null && infos != null) {
      Iterator it = infos.iterator();
      // This is a linear search that keeps the first match. When no entry matches, next ends as
      // null, and the missing-entry cases below handle that.
      while (true) {
        if (!it.hasNext()) {
          next = null;
          break;
        }
        next = it.next();
        if (Intrinsics.areEqual(((MarketAppInfo) next).getCodename(), "drive_thru_reminder")) {
          break;
        }
      }
      MarketAppInfo marketAppInfo = (MarketAppInfo) next;
      ConfirmationActivity confirmationActivity = this.activity;
      if (confirmationActivity.underAntifraudAnalysis) {
        ConfirmationBinding confirmationBinding = confirmationActivity.binding;
        if (confirmationBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        String antifraudMessage = this.activity.antifraudMessage;
        // A missing entry or null text becomes an empty string, so only the antifraud message and
        // its separator remain. For example, message M gives M followed by two newlines.
        if (marketAppInfo == null || (text = marketAppInfo.getText()) == null) {
          text = "";
        }
        StringBuilder strSb = new StringBuilder();
        strSb.append((Object) antifraudMessage);
        strSb.append("\n\n");
        strSb.append(text);
        confirmationBinding.customMessageTextView.setText(StringUtils.cleanText(strSb.toString()));
      } else {
        ConfirmationBinding confirmationBinding2 = confirmationActivity.binding;
        if (confirmationBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Without antifraud analysis, a missing entry passes null, which leaves the view with no
        // text.
        confirmationBinding2.customMessageTextView.setText(marketAppInfo != null ? marketAppInfo.getText() : null);
      }
    }
    return Unit.INSTANCE;
  }
}
