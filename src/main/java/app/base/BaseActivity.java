package app.base;

/**
 * The app's base screen (app.login.BaseActivity: back handling on every Android version) under the
 * name the order screens extend.
 */
public class BaseActivity extends app.login.BaseActivity {
}
