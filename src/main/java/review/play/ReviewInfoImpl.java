/*
 * Value holder for a review's PendingIntent and no-op flag. It rejects a null intent, returns the
 * two values from a() and b(), and compares, hashes and prints by both. equals accepts any
 * ReviewInfo and reads its values through a() and b(), so it can equal other implementations.
 */
package review.play;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

/** Implementation for {@link ReviewInfo}. */
public final class ReviewInfoImpl extends ReviewInfo {

  public final PendingIntent pendingIntent;
  public final boolean isNoOp;

  public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    }
    this.pendingIntent = pendingIntent;
    this.isNoOp = isNoOp;
  }

  @Override
  public final PendingIntent a() {
    return pendingIntent;
  }

  @Override
  public final boolean b() {
    return isNoOp;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReviewInfo) {
      ReviewInfo reviewInfo = (ReviewInfo) obj;
      return (pendingIntent.equals(reviewInfo.a()))
          && (isNoOp == reviewInfo.b());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the 1000003 multiply-and-xor pattern: h = ((1 * 1000003) ^ pendingIntent.hashCode()) *
    // 1000003 ^ flag, where the flag adds 1231 for true and 1237 for false, the values
    // Boolean.hashCode uses.
    int h4 = 1;
    h4 *= 1000003;
    h4 ^= pendingIntent.hashCode();
    h4 *= 1000003;
    h4 ^= (isNoOp) ? 1231 : 1237;
    return h4;
  }

  @Override
  public final String toString() {
    String pendingIntentObjectString = pendingIntent.toString();
    return "ReviewInfo{pendingIntent="
        + pendingIntentObjectString
        + ", isNoOp="
        + isNoOp
        + "}";
  }
}
