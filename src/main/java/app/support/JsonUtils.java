/*
 * Static helpers for building Gson instances and strings, running Kotlin null checks and rendering
 * a map as JSON text. Most of the file is lookup tables from one-based codes to booleans or names.
 * parseLoginBehavior and getLoginBehaviorName are inverses over codes 1 to 7. Most tables throw
 * NullPointerException through throw null for unknown codes, while getConditionName returns the
 * text "null" instead.
 */
package app.support;

import com.google.gson.Gson;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import u.EnumOrdinals;


import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.google.gson.GsonBuilder;

public final class JsonUtils {

    public static Gson createGson() {
        // Builds a new Gson with default settings on each call, so no instance is shared.
        return new GsonBuilder().create();
    }

    public static String appendInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * For example, ("a", 1, "b", 2, "c") returns a builder holding "a1b2c".
     */
    public static StringBuilder buildMessage(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);

    }

    public static String concatStrings(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }

    public static String concatThree(String one, String two, String three) {
        return new StringBuilder(one).append(two).append(three).toString();
    }

    /**
     * Checks the request, then the response, then the result, each against its own name, so the
     * first null among them is the one reported.
     */
    public static void checkParams(Request apiRequest, String str, Response httpResponse, String str2, Result apiResult, String str3) {
        Intrinsics.checkNotNullParameter(apiRequest, str);
        Intrinsics.checkNotNullParameter(httpResponse, str2);
        Intrinsics.checkNotNullParameter(apiResult, str3);
    }

    public static int[] _values() {
        return EnumOrdinals.values(9);
    }

    public static boolean matchesPredicate(androidx.compose.ui.Modifier.Element element, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The predicate must return a Boolean. A null result throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        return ((Boolean) predicate.invoke(element)).booleanValue();
    }

    /**
     * True for codes 1, 4 and 6 and false for 2, 3, 5 and 7. Any other code throws.
     */
    public static boolean shouldLogEvent(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 7) {
            return false;
        }
        throw null;
    }

    /**
     * Over codes 1 to 7, only code 7 gives true.
     */
    public static boolean shouldRetry(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return false;
        }
        if (i == 7) {
            return true;
        }
        throw null;
    }

    /**
     * True for codes 1, 2 and 6 and false for the rest of 1 to 7.
     */
    public static boolean isCacheable(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 7) {
            return false;
        }
        throw null;
    }

    /**
     * True only for codes 1 and 2 within 1 to 7.
     */
    public static boolean isSecure(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return false;
        }
        if (i == 7) {
            return false;
        }
        throw null;
    }

    /**
     * True for codes 1, 2, 3 and 6 and false for 4, 5 and 7.
     */
    public static boolean isDeferred(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return true;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 7) {
            return false;
        }
        throw null;
    }

    /**
     * True for codes 1, 4, 5 and 6 and false for 2, 3 and 7.
     */
    public static boolean isExpired(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        if (i == 6) {
            return true;
        }
        if (i == 7) {
            return false;
        }
        throw null;
    }

    /**
     * Covers only codes 1 to 5, with true for 4 and 5, so codes 6 and 7 throw here, unlike in the
     * tables above.
     */
    public static boolean isAllowed(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Same order as getConditionName, in lower case, except that code 9 is "in" where
     * getConditionName has "CONTAINS". Unknown codes throw instead of returning "null".
     */
    public static String getOperatorName(int i) {
        if (i == 1) {
            return "greater";
        }
        if (i == 2) {
            return "less";
        }
        if (i == 3) {
            return "equal";
        }
        if (i == 4) {
            return "not_equal";
        }
        if (i == 5) {
            return "less_or_equal";
        }
        if (i == 6) {
            return "greater_or_equal";
        }
        if (i == 7) {
            return "exists";
        }
        if (i == 8) {
            return "not_exists";
        }
        if (i == 9) {
            return "in";
        }
        throw null;
    }

    public static int hashCombine(float f, int i, int i2) {
        // Adds i to the raw float bits and multiplies by i2, and any overflow wraps. For example,
        // f = 0.0f (bits 0), i = 1 and i2 = 31 give 31.
        return (Float.floatToIntBits(f) + i) * i2;
    }

    public static String toJsonString(Map map, String args) {
        // args is the name reported by the Kotlin not-null check on the rendered text.
        String jSONObject = new JSONObject(map).toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, args);
        return jSONObject;
    }

    /**
     * Always throws NullPointerException and ignores all four arguments, as fail below also does.
     */
    public static void failWith(Object obj, int i, int i11, int i12) {
        throw null;
    }

    public static void fail() {
        throw null;
    }

    /**
     * Inverse of parseLoginBehavior: code 4 gives "WEB_ONLY", and "WEB_ONLY" parses back to 4.
     */
    public static String getLoginBehaviorName(int i) {
        if (i == 1) {
            return "NATIVE_WITH_FALLBACK";
        }
        if (i == 2) {
            return "NATIVE_ONLY";
        }
        if (i == 3) {
            return "KATANA_ONLY";
        }
        if (i == 4) {
            return "WEB_ONLY";
        }
        if (i == 5) {
            return "WEB_VIEW_ONLY";
        }
        if (i == 6) {
            return "DIALOG_ONLY";
        }
        if (i == 7) {
            return "DEVICE_AUTH";
        }
        throw null;
    }

    public static String getConditionName(int i) {
        if (i == 1) {
            return "GREATER_THAN";
        }
        if (i == 2) {
            return "LESS_THAN";
        }
        if (i == 3) {
            return "EQUAL_TO";
        }
        if (i == 4) {
            return "NOT_EQUAL_TO";
        }
        if (i == 5) {
            return "LESS_THAN_OR_EQUAL_TO";
        }
        if (i == 6) {
            return "GREATER_THAN_OR_EQUAL_TO";
        }
        if (i == 7) {
            return "EXISTS";
        }
        if (i == 8) {
            return "NOT_EXISTS";
        }
        if (i == 9) {
            return "CONTAINS";
        }
        return "null";
    }

    public static void noOp() {
    }

    /**
     * Matching is exact and case-sensitive. A null name throws NullPointerException, and an
     * unmatched name throws IllegalArgumentException.
     */
    public static int parseLoginBehavior(String string) {
        if (string == null) {
            throw new NullPointerException("Name is null");
        } else if (string.equals("NATIVE_WITH_FALLBACK")) {
            return 1;
        } else if (string.equals("NATIVE_ONLY")) {
            return 2;
        } else if (string.equals("KATANA_ONLY")) {
            return 3;
        } else if (string.equals("WEB_ONLY")) {
            return 4;
        } else if (string.equals("WEB_VIEW_ONLY")) {
            return 5;
        } else if (string.equals("DIALOG_ONLY")) {
            return 6;
        } else if (string.equals("DEVICE_AUTH")) {
            return 7;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginBehavior.".concat(string));
    }



}
