/*
 * Dialog button listener whose action is chosen by kind: kinds 0 and 1 run target as an optional
 * no-argument callback, and any other kind treats target as a ProductDetailActivityV2 and opens
 * AddressActivity from it. The clicked button index is ignored, so one instance does the same
 * thing for every button it is attached to.
 */
package app.events;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the action; target must have the type this kind expects, or the cast in onClick
     * throws.
     */
    public final int kind;
    public final Object target;

    public DialogActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object object = target;
        switch (kind) {
            case 0:
                Function0 callback = (Function0) object;
                if (callback != null) {
                    callback.invoke();
                }
                return;

            case 1:
                Function0 callback2 = (Function0) object;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return;

            default:
                ProductDetailActivityV2 context = (ProductDetailActivityV2) object;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent((Context) context, (Class<?>) AddressActivity.class));
                return;
        }
    }
}
