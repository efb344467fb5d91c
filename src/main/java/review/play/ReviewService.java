/*
 * Construction records the app's package name and creates a ServiceConnector for the review
 * service only if ServiceAvailability reports it available. The connector gets an explicit bind
 * intent, the shared LOGGER and BINDER_FACTORY to convert the returned binder. When the service is
 * unavailable, serviceClient stays null, so any code using it must check for null first.
 */
package review.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import inappreview.ServiceAvailability;
import inappreview.ServiceConnector;

import logging.TaggedLogger;

/** Service that connects your app to the in-app review service. */
@SuppressLint("RestrictedApi")
public final class ReviewService {

  public static final TaggedLogger LOGGER = new TaggedLogger("ReviewService");

  public final String packageName;

  public ServiceConnector serviceClient;

  public ReviewService(Context context) {
    packageName = context.getPackageName();
    if (ServiceAvailability.isAvailable(context)) {
      Intent intent =
          new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
              .setPackage("com.android.vending");
      serviceClient =
          new ServiceConnector(
              context,
              LOGGER,
              "com.google.android.finsky.inappreviewservice.InAppReviewService",
              intent,
              ReviewBinderFactory.BINDER_FACTORY);
    }
  }
}
