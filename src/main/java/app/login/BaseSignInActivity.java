package app.login;

/**
 * Adds nothing. Subclasses take the signed-in customer through onCustomerLoaded.
 */
public abstract class BaseSignInActivity extends BaseActivity2 {
}
