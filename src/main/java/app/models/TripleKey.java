/*
 * Key made of two b values and one c_2, with null-tolerant equals and hashCode so it can serve as
 * a hash map or set key.
 */
package app.models;

import app.scan.b;
import app.scan.c_2;

public final class TripleKey {
  public final b first;
  public final b second;
  public final c_2 third;

  public TripleKey(b leftCandidate, b rightCandidate, c_2 separator) {
    first = leftCandidate;
    second = rightCandidate;
    third = separator;
  }

  @Override
  public int hashCode() {
    int firstHash = (first == null) ? 0 : first.hashCode();
    int secondHash = (second == null) ? 0 : second.hashCode();
    int thirdHash = (third == null) ? 0 : third.hashCode();

    // XOR ignores order, so swapping first and second gives the same hash; equals still tells such
    // keys apart because it compares fields by position.
    return firstHash ^ secondHash ^ thirdHash;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof TripleKey)) {
      return false;
    }

    TripleKey other = (TripleKey)obj;

    return
      (first == null ? other.first == null : first.equals(other.first)) &&
      (second == null ? other.second == null : second.equals(other.second)) &&
      (third == null ? other.third == null : third.equals(other.third));
  }


  public String toString() {
    return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.a) + " ]";
  }
}
