/*
 * Turns an IBinder for the in-app review service into an InAppReviewService and also serves as an
 * EmptyContent source. ReviewService passes BINDER_FACTORY to ServiceConnector; EMPTY_LIST_FACTORY
 * is a second instance of the same class with identical behavior.
 */
package review.play;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.zzqc;

import inappreview.BinderConverter;
import inappreview.InAppReviewService;
import inappreview.InAppReviewServiceProxy;
import inappreview.ServiceStub;

import java.util.List;

import measurement.EmptyContent;
import measurement.FlagDefinitions;

/** In-app review Binder factory. */
public final class ReviewBinderFactory implements BinderConverter, EmptyContent {

  public static final ReviewBinderFactory BINDER_FACTORY = new ReviewBinderFactory();
  public static final ReviewBinderFactory EMPTY_LIST_FACTORY = new ReviewBinderFactory();

  @Override
  public Object get() {
    List flags = FlagDefinitions.list;
    return zzqc.zzd();
  }

  @Override
  public Object fromBinder(IBinder iBinder) {
    // Touches the stub class first.
    int marker = ServiceStub.marker;
    InAppReviewService service;
    // A null binder yields null rather than a proxy.
    if (iBinder == null) {
      service = null;
    } else {
      // queryLocalInterface returns an object only when the service lives in this process under
      // the named interface; otherwise calls go through a new InAppReviewServiceProxy wrapping the
      // binder.
      IInterface localInterface =
          iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
      service = localInterface instanceof InAppReviewService
          ? (InAppReviewService) localInterface
          : new InAppReviewServiceProxy(iBinder);
    }
    return service;
  }
}
