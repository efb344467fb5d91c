package base;

/**
 * The app's signed-in base screen (app.login.BaseActivity2: brand sign-in methods, customer
 * checks) under the name the address, products, cart, profile and CRM screens extend.
 */
public abstract class BaseActivity2 extends app.login.BaseActivity2 {
}
