/*
 * Glide Key wrapping one object: the disk-cache digest uses the bytes of its toString in
 * Key.CHARSET, while equals and hashCode delegate to the object itself.
 */
package keys;

import java.security.MessageDigest;

import format.FormatUtils;
import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        FormatUtils.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two unequal objects with the same toString feed identical bytes to the digest.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the wrapped objects, so equal keys hash alike.
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
