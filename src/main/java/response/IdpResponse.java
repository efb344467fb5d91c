/*
 * An immutable pair of a user and a new-account flag. The Builder fixes the user when it is
 * constructed and leaves newUser false until a caller sets it.
 */
package response;

import data.User;

/**
 * The outcome of a sign-in: the user and whether the account was created by it.
 */
public final class IdpResponse {
    public final User user;
    public final boolean newUser;

    public IdpResponse(User user, boolean newUser) {
        this.user = user;
        this.newUser = newUser;
    }

    /** Builds a response for the user; newUser marks an account created by this sign-in. */
    public static final class Builder {
        private final User user;
        /**
         * Public and mutable so callers can set it between construction and build; each build
         * copies its current value.
         */
        public boolean newUser;

        public Builder(User user) {
            this.user = user;
        }

        public IdpResponse build() {
            return new IdpResponse(user, newUser);
        }
    }
}
