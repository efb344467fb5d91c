package app.login;

/**
 * Adds nothing. Subclasses still implement onSignedIn.
 */
public abstract class BaseSignInActivity extends BaseActivity2 {
}
