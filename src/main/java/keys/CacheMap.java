/*
 * Holds one static ConcurrentHashMap shared by every user of the class.
 */
package keys;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheMap {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

}
