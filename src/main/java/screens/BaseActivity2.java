package screens;

/**
 * The app's signed-in base screen (app.login.BaseActivity2: brand sign-in methods, customer
 * checks) under the name the second products screen extends.
 */
public abstract class BaseActivity2 extends app.login.BaseActivity2 {
}
