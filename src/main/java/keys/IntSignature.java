/*
 * Glide Key combining an inner key with an int: the digest gets the inner key's bytes and then the
 * int, and equality and hashing use both.
 */
package keys;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class IntSignature implements Key {

    public final int intValue;
    public final Key signature;

    public IntSignature(int intValue, Key signature) {
        this.intValue = intValue;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so an intValue of 1 appends the bytes 00 00 00 01
        // after the inner key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntSignature)) {
            return false;
        }
        IntSignature other = (IntSignature) o;
        return this.intValue == other.intValue && this.signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.signature, this.intValue);
    }
}
