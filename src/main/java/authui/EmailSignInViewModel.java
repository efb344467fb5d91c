package authui;

import android.app.Application;

import model.UserProfile;

import viewmodel.AuthViewModel;

/**
 * AuthTaskCallback kind 0 stores its UserProfile result here.
 */
public final class EmailSignInViewModel extends AuthViewModel<UserProfile> {
    public EmailSignInViewModel(Application application) {
        super(application);
    }
}
