/*
 * Rebuilds a ReviewInfoImpl from a Parcel by reading a PendingIntent and then an int flag, in that
 * order, which must match how the object was written; any nonzero int makes isNoOp true.
 */
package review.play;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

/** Creator for {@link ReviewInfo}. */
public final class ReviewInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    PendingIntent pendingIntent = parcel.readParcelable(ReviewInfo.class.getClassLoader());
    boolean isNoOp = parcel.readInt() != 0;
    return new ReviewInfoImpl(pendingIntent, isNoOp);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ReviewInfo[i];
  }
}
