package screens;

/**
 * The sign-in base screen (app.login.BaseActivity2: builds the brand's sign-in providers and merges
 * the result into the stored customer) under the name its screens extend.
 */
public abstract class BaseActivity2 extends app.login.BaseActivity2 {
}
