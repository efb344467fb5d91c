/*
 * Holds what an install-request reply needs: the ReviewService, the pending result to complete,
 * and a logger tagged OnRequestInstallCallback created per instance. The constructor only stores
 * these.
 */
package review.play;

import inappreview.ReviewCallbackStub;

import logging.TaggedLogger;

import com.google.android.gms.common.api.PendingResult;

/** Binder callback for the review service's install request. */
public final class RequestInstallCallback extends ReviewCallbackStub {

  public final PendingResult callback;
  public final TaggedLogger logger;
  public final ReviewService reviewService;

  public RequestInstallCallback(ReviewService reviewService, PendingResult callback) {
    logger = new TaggedLogger("OnRequestInstallCallback");
    this.reviewService = reviewService;
    this.callback = callback;
  }
}
