/*
 * Completes its PendingResult with null whenever any result arrives, ignoring the result code and
 * bundle; the Handler given to the constructor sets the thread on which onReceiveResult runs.
 */
package review.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.common.api.PendingResult;

/** ResultReceiver to receive a response to an in-app review. */
public final class ReviewResultReceiver extends ResultReceiver {

  public final PendingResult callback;

  public ReviewResultReceiver(Handler handler, PendingResult callback) {
    super(handler);
    this.callback = callback;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    callback.complete(null);
  }
}
