/*
 * Glide Key that adds no bytes to the disk-cache digest. equals is not overridden, so only the
 * same instance compares equal, which is why EMPTY is shared.
 */
package keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
