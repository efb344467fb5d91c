/*
 * Handles the result of loading a brand's reviews for BrandInfoActivity, taking a list of Review
 * items and a nullable error string. It first closes the shared dialog in ActiveDialogHolder if
 * one is showing, then makes the info container visible. A non-null error, or a null list, is
 * logged and shown as a long toast. Otherwise the reviews with non-blank text are bound to the
 * reviews RecyclerView. Toasts go through the static ToastHolder slot, so a previous toast is
 * cancelled before the new one replaces it.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Review;

import dialogs.ActiveDialogHolder;
import toasts.ToastHolder;
import app.ui.adapter.CommentsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import strings.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public final class BrandReviewsHandler extends Lambda implements Function2 {
    public final BrandInfoActivity activity;

    public BrandReviewsHandler(BrandInfoActivity brandInfoActivity) {
        super(2);
        this.activity = brandInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List items = (List) obj;
        String str = (String) obj2;
        Dialog currentDialog = ActiveDialogHolder.dialog;
        // The dialog is dismissed only when the holder is set and currently showing; a null holder
        // skips both steps.
        if (currentDialog != null ? currentDialog.isShowing() : false) {
            Dialog currentDialog2 = ActiveDialogHolder.dialog;
            if (currentDialog2 != null) {
                currentDialog2.dismiss();
            }
        }
        BrandInfoActivity boundActivity = this.activity;
        View view = boundActivity.binding.infoContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.infoContainer");
        // 0 is View.VISIBLE, so the container is shown on both the error path and the success
        // path.
        view.setVisibility(0);
        // The error takes priority: a non-null error toasts even when a list was also delivered.
        // When both arguments are null this branch still runs and logs the text "null".
        if (str != null || items == null) {
            Log.d("A", String.valueOf(str));
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG. The new toast is stored in the shared slot so the
            // next caller can cancel it.
            ToastHolder.currentToast = Toast.makeText(boundActivity, str, 1);
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            ArrayList arrayList = new ArrayList();
            // Skip reviews whose text is blank after trimming
            for (Object item : items) {
                // Worked example: text "   " trims to length 0 and is dropped, while " ok " trims
                // to "ok" and is kept. Order is preserved.
                if (StringUtils2.trim(((Review) item).getText()).toString().length() != 0) {
                    arrayList.add(item);
                }
            }
            CommentsAdapter commentsAdapter = new CommentsAdapter(arrayList);
            // Orientation 1 is vertical, which matches the layout manager set below.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(boundActivity, 1);
            boundActivity.binding.reviewsList.addItemDecoration(dividerItemDecoration);
            boundActivity.binding.reviewsList.setAdapter(commentsAdapter);
            // A vertical list in normal order (reverseLayout false).
            boundActivity.binding.reviewsList.setLayoutManager(new LinearLayoutManager(boundActivity, 1, false));
        }
        return Unit.INSTANCE;
    }
}
