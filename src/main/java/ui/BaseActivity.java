package ui;

/**
 * The app's base screen (app.login.BaseActivity) under the name the product suggestion screen
 * extends.
 */
public class BaseActivity extends app.login.BaseActivity {
}
