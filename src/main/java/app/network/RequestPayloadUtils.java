/*
 * Two payload helpers. toBundle copies a map into an Android Bundle, choosing a typed put method
 * for each value, and encryptPayload RSA-encrypts every value of a string map with the market's
 * public key. encryptPayload reads the market from the shared BrandMarketCache and, when that is
 * empty, from the preferences database, writing what it finds back to the cache for later calls.
 */
package app.network;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Market;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import com.google.gson.GsonBuilder;

public final class RequestPayloadUtils {

    /**
     * Keys must be Strings or the cast throws. A null value is replaced by an empty string and so
     * goes through the CharSequence branch.
     */
    public static Bundle toBundle(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                value = "";
            }
            // The order of the checks matters: Bundle is tested before Parcelable so it keeps its
            // own type, and CharSequence before Serializable so a String is stored as a
            // CharSequence. Integer, Long and Boolean have no branch of their own but are
            // Serializable, so they land in putSerializable.
            if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else {
                // A value that matches none of the listed types, not even Serializable, is stored
                // as an empty CharSequence, so its content is lost.
                bundle.putCharSequence(key, "");
            }
        }
        return bundle;
    }

    /**
     * Returns a new map with the same keys, each value replaced by its RSA ciphertext encoded in
     * Base64. Any throwable, checked or not, leaves through sneakyThrow without being wrapped.
     */
    public static final Map<String, String> encryptPayload(Map<String, String> map) {
        try {
            Market market;
            Market cachedMarket = BrandMarketCache.market;
            Market market2 = cachedMarket;
            // The cache is checked first. Only on a miss is the stored JSON parsed with Gson, and
            // the result is written back to BrandMarketCache.market; a null result leaves the
            // cache empty, so the next call reads the preferences again.
            if (cachedMarket == null) {
                try {
                    String logTag = CoreApplication.logTag;
                    PrefsStore database = CoreApplication.serviceLocator.getDatabase();
                    if (database.readString("CURRENT_MARKET_V20").length() == 0) {
                        market = null;
                    } else {
                        Market.Companion companion2 = Market.Companion;
                        String readString = database.readString("CURRENT_MARKET_V20");
                        companion2.getClass();
                        market = (Market) new GsonBuilder().create().fromJson(readString, Market.class);
                    }
                    BrandMarketCache.market = market;
                    market2 = market;
                } catch (Exception unused) {
                    BrandMarketCache.market = null;
                    market2 = BrandMarketCache.market;
                }
            }
            String mpayPublicKey = market2 != null ? market2.getMpayPublicKey() : null;
            if (mpayPublicKey == null) {
                mpayPublicKey = "";
            }
            PublicKey key;
            try {
                // The key text is Base64-decoded with default flags and read as an X.509 public
                // key. If that fails, the exception is printed and key stays null.
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(mpayPublicKey, 0)));
            } catch (Exception e) {
                e.printStackTrace();
                key = null;
            }
            ArrayList list = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Object entryKey = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullParameter(value, "data");
                // A new Cipher is created for each entry, with PKCS#1 v1.5 padding and mode 1,
                // which is Cipher.ENCRYPT_MODE. Each value must fit in one RSA block: with a
                // 2048-bit key that is at most 256 − 11 = 245 UTF-8 bytes, and a longer value
                // makes doFinal throw.
                Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                instance.init(1, key);
                byte[] bytes = value.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // DEFAULT flags wrap the output into lines and end it with a newline, so a
                // 256-byte ciphertext becomes 344 Base64 characters plus line breaks.
                String encodeToString = Base64.encodeToString(instance.doFinal(bytes), 0);
                Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(bytes, Base64.DEFAULT)");
                list.add(new Pair(entryKey, encodeToString));
            }
            return MapsKt.toMap(list);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
