/*
 * Carries one signed-in user's provider id, email, phone number, name and photo Uri in final
 * fields set only by the constructor, which checks none of them, so any of them may be null.
 */
package data;

import android.net.Uri;

/**
 * A signed-in user as the sign-in flow reports it: the provider that signed it in and what the
 * provider tells of the user; an anonymous user has only its provider.
 */
public final class User {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final Uri photoUri;

    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
