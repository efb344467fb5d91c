/*
 * Two static builders fix the state: success carries a value and no exception, and failure carries
 * an exception and no value; the private constructor allows no other combination.
 */
package authdata;

import com.firebase.ui.auth.data.model.Resource;

/** A result state of the sign-in view models, built under the names the merged listeners use. */
public final class AuthResource<T> extends Resource<T> {
    private AuthResource(State state, T value, Exception exception) {
        super(state, value, exception);
    }

    public static <T> AuthResource<T> success(T value) {
        return new AuthResource<>(State.SUCCESS, value, null);
    }

    public static <T> AuthResource<T> failure(Exception exception) {
        return new AuthResource<>(State.FAILURE, null, exception);
    }
}
