/*
 * Specializes AuthViewModel for User results; the constructor only passes the Application up.
 */
package authui;

import android.app.Application;

import data.User;

import viewmodel.AuthViewModel;

public final class EmailSignInViewModel extends AuthViewModel<User> {
    public EmailSignInViewModel(Application application) {
        super(application);
    }
}
