/*
 * Pairs a ReviewService with a Handler bound to the main looper, so work posted through
 * mainHandler runs on the UI thread.
 */
package review.play;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

/** Service coordinator for the in-app review flow. */
@SuppressLint("RestrictedApi")
public final class ReviewCoordinator {

  public final ReviewService service;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ReviewCoordinator(ReviewService service) {
    this.service = service;
  }
}
