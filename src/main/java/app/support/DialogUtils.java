/*
 * Static helpers that mostly translate small one-based integer codes to and from names, View
 * visibility states, flag constants and enum-style strings. Several of them are inverse pairs:
 * parseDefaultAudience and getAudienceEnumName, parseErrorCorrectionLevel and
 * getErrorCorrectionName, mapVisibility and applyVisibilityState. Unknown codes are handled
 * differently per method: some throw NullPointerException through throw null, some throw
 * IllegalArgumentException, and some return the four-letter text "null". The dialog helpers all
 * route through showWithButton, which builds and shows a dialog on each call.
 */
package app.support;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;



import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.DialogClickListener;

import u.EnumOrdinals;
import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    /**
     * Holds the four codes 1 to 4, each of them a value applyVisibilityState acts on, in the fixed
     * order 2, 1, 4, 3.
     */
    public static final int[] ORDERED_STATES = {2, 1, 4, 3};

    /**
     * Maps 1 to 1, 2 to 0, 3 to 3 and 4 to 2. For example, i = 2 sets i2 to 0, skips the inner
     * checks and returns 0.
     */
    public static int mapEnumOrdinal(int i) {
        int i2 = 1;
        if (i != 1) {
            i2 = 0;
            if (i != 2) {
                if (i == 3) {
                    return 3;
                }
                if (i == 4) {
                    return 2;
                }
                // throw null raises a NullPointerException, so any code outside 1 to 4 fails here.
                throw null;
            }
        }
        return i2;
    }

    /**
     * Maps codes 1 to 16 to fixed int constants, with 1 giving -1 (all bits set) and 2 giving 0.
     * Any other code throws NullPointerException.
     */
    public static int toMaskFlags(int i) {
        if (i == 1) {
            return -1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 65536;
        }
        if (i == 4) {
            return 65792;
        }
        if (i == 5) {
            return 66048;
        }
        if (i == 6) {
            return 66304;
        }
        if (i == 7) {
            return 66560;
        }
        if (i == 8) {
            return 66561;
        }
        if (i == 9) {
            return 66562;
        }
        if (i == 10) {
            return 66816;
        }
        if (i == 11) {
            return 131072;
        }
        if (i == 12) {
            return 131328;
        }
        if (i == 13) {
            return 131584;
        }
        if (i == 14) {
            return 16777216;
        }
        if (i == 15) {
            return 33554432;
        }
        if (i == 16) {
            return 50331648;
        }
        throw null;
    }

    /**
     * Takes Android's View visibility values (0 VISIBLE, 4 INVISIBLE, 8 GONE) and returns the
     * codes applyVisibilityState uses for them. For example, 8 gives 3, and
     * applyVisibilityState(3, v) sets v back to GONE.
     */
    public static int mapVisibility(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        // For example, 5 gives the message "Unknown visibility 5".
        throw new IllegalArgumentException(JsonUtils.appendInt("Unknown visibility ", i));
    }

    /**
     * Code 0 throws. The switch is on i - 1, so i = 2 reaches case 1, "CoreKit", and i = 16 gives
     * "PlacesKit". Code 1 (case 0), negative codes and codes above 16 all fall to "unknown".
     */
    public static String getSdkFeatureName(int i) {
        if (i == 0) {
            throw null;
        }
        String str;
        switch (i - 1) {
            case 1: 
                str = "CoreKit";
                break;
            case 2: 
                str = "AppEvents";
                break;
            case 3: 
                str = "CodelessEvents";
                break;
            case 4: 
                str = "RestrictiveDataFiltering";
                break;
            case 5: 
                str = "AAM";
                break;
            case 6: 
                str = "PrivacyProtection";
                break;
            case 7: 
                str = "SuggestedEvents";
                break;
            case 8: 
                str = "PIIFiltering";
                break;
            case 9: 
                str = "EventDeactivation";
                break;
            case 10: 
                str = "Instrument";
                break;
            case 11: 
                str = "CrashReport";
                break;
            case 12: 
                str = "ErrorReport";
                break;
            case 13: 
                str = "LoginKit";
                break;
            case 14: 
                str = "ShareKit";
                break;
            case 15: 
                str = "PlacesKit";
                break;
            default: 
                str = "unknown";
                break;
        }
        return str;
    }

    /**
     * Any code other than 1 or 2 returns the text "null", not a null reference.
     */
    public static String getMessageTypeName(int i) {
        if (i == 1) {
            return "IAM";
        }
        if (i != 2) {
            return "null";
        }
        return "NOTIFICATION";
    }

    public static int getVisibilityState(View view) {
        // A view that is VISIBLE but has alpha 0 is reported as 4, the invisible code. Every other
        // view goes through mapVisibility, which throws for visibility values other than 0, 4 and
        // 8.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : mapVisibility(view.getVisibility());
    }

    /**
     * For example, ("id=", 42) returns "id=42".
     */
    public static String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }
    /**
     * Applies a one-based state code to a view. Code 1 detaches the view from its parent, and does
     * nothing when there is no parent. Codes 2, 3 and 4 set VISIBLE, GONE and INVISIBLE. Other
     * nonzero codes return without any change, and 0 throws NullPointerException. Each branch logs
     * only when the FragmentManager tag is loggable at level 2 (VERBOSE).
     */
    public static final void applyVisibilityState(int i, View view) {
        if (i == 0) {
            throw null;
        }
        int state = i - 1;
        if (state != 0) {
            int visibility;
            if (state == 1) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                visibility = 0;
            } else if (state == 2) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                visibility = 8;
            } else if (state == 3) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                visibility = 4;
            } else {
                return;
            }
            view.setVisibility(visibility);
        } else {
            // The cast throws ClassCastException if the parent is a ViewParent that is not a
            // ViewGroup.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        }
    }

    /**
     * Treats an int of 0 as the missing value. For example, (0, "id") throws NullPointerException
     * with the message "Argument 'id' cannot be null".
     */
    public static void checkArgumentNotNull(int obj, String str) {
        if (obj == 0) {
            throw new NullPointerException("Argument '" + str + "' cannot be null");
        }
    }

    public static void checkNotNull(int obj, String str) {
        if (obj == 0) {
            // Passing null on purpose makes Kotlin's parameter check throw its standard error,
            // naming str as the parameter.
            Intrinsics.checkNotNullParameter(null, str);
        }
    }

    /**
     * Codes 1 to 4 become the constant names, and parseDefaultAudience maps them back. Other codes
     * throw NullPointerException.
     */
    public static String getAudienceEnumName(int i){
        if(i ==1)return "NONE";
        else if(i ==2)return "ONLY_ME";
        else if(i ==3)return "FRIENDS";
        else if (i ==4)return "EVERYONE";
        throw null;
    }

    /**
     * Lower-case counterpart of getAudienceEnumName, except that code 1 yields a null reference
     * instead of a name.
     */
    public static String getAudienceName(int i){
        if(i ==1)return null;
        else if(i ==2)return "only_me";
        else if(i ==3)return "friends";
        else if (i ==4)return "everyone";
        throw null;
    }

    public static void doNothing(){
    }

    /**
     * Mutates the caller's builder and returns its whole content. For example, a builder holding
     * "x" with (3, ':') returns "x3:".
     */
    public static String appendIntChar(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    public static String appendParts(StringBuilder builder, String first, String second, int number, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(number);
        builder.append(last);
        return builder.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending.
     */
    public static StringBuilder buildWithInt(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /**
     * The button must be set before create(), because the dialog is built from the builder's state
     * at that moment. Each click calls the DialogClickListener bound to owner and action, and each
     * call builds and shows a new dialog.
     */
    public static void showWithButton(Object owner, int action, AlertDialog.Builder builder, int textId) {
        builder.setNeutralButton(textId, new DialogClickListener(owner, action));
        builder.create().show();
    }

    /** The same as showWithButton, under the other names its callers use. */
    public static void addButton(Object owner, int action, AlertDialog.Builder builder, int textId) {
        showWithButton(owner, action, builder, textId);
    }

    /**
     * Delegates to showWithButton, so the button added is the neutral one.
     */
    public static void addPositiveButton(Object owner, int action, AlertDialog.Builder builder, int textId) {
        showWithButton(owner, action, builder, textId);
    }

    public static void showWithPositiveButton(Object owner, int action, AlertDialog.Builder builder, int textId) {
        showWithButton(owner, action, builder, textId);
    }

    public static void show(Object owner, int action, AlertDialog.Builder builder, int textId) {
        showWithButton(owner, action, builder, textId);
    }

    /**
     * Lower-case counterpart of getMessageTypeName. Unlike that method, unknown codes throw
     * NullPointerException here instead of returning "null".
     */
    public static String getSourceName(int i) {
        if (i == 1) {
            return "iam";
        } else if (i != 2) {
            throw null;
        }
        return "notification";
    }


    /**
     * Matching is exact and case-sensitive. For example, "SELECTED" gives 2, while "selected"
     * throws IllegalArgumentException. A null name throws NullPointerException.
     */
    public static int parseActionType(String string) {
        if (string == null) {
            throw new NullPointerException("Name is null");
        } else if (string.equals("CLICK")) {
            return 1;
        } else if (string.equals("SELECTED")) {
            return 2;
        } else if (string.equals("TEXT_CHANGED")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.".concat(string));
    }

    /**
     * Inverse of getAudienceEnumName: "FRIENDS" gives 3, and getAudienceEnumName(3) gives
     * "FRIENDS".
     */
    public static int parseDefaultAudience(String string) {
        if (string == null) {
            throw new NullPointerException("Name is null");
        } else if (string.equals("NONE")) {
            return 1;
        } else if (string.equals("ONLY_ME")) {
            return 2;
        } else if (string.equals("FRIENDS")) {
            return 3;
        } else if (string.equals("EVERYONE")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.DefaultAudience.".concat(string));
    }

    /**
     * Inverse of getErrorCorrectionName: "Q" gives 3, and code 3 gives back "Q".
     */
    public static int parseErrorCorrectionLevel(String string) {
        if (string == null) {
            throw new NullPointerException("Name is null");
        } else if (string.equals("L")) {
            return 1;
        } else if (string.equals("M")) {
            return 2;
        } else if (string.equals("Q")) {
            return 3;
        } else if (string.equals("H")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(string));
    }

    public static String getErrorCorrectionName(int i){
        if(i == 1)return "L";
        else if(i == 2)return "M";
        else if(i == 3)return "Q";
        else if(i == 4)return "H";
        throw null;
    }

    /**
     * Names follow the codes of applyVisibilityState. Unknown codes return the text "null" rather
     * than throwing.
     */
    public static String getVisibilityName(int i){
        if(i == 1)return "REMOVED";
        else if(i == 2)return "VISIBLE";
        else if(i ==3)return "GONE";
        else if(i ==4)return "INVISIBLE";

        return "null";
    }
    /**
     * Stores each string as a one-element immutable list under its key. If two keys are equal, the
     * later put replaces the earlier entry.
     */
    public static void pairs(String first, SparseArray array, int firstKey, String second, int secondKey, String third, int thirdKey, String fourth, int fourthKey) {
        array.put(firstKey, Collections.singletonList(first));
        array.put(secondKey, Collections.singletonList(second));
        array.put(thirdKey, Collections.singletonList(third));
        array.put(fourthKey, Collections.singletonList(fourth));
    }

    public static int[] _values() {
        return EnumOrdinals.values(16);
    }

}
