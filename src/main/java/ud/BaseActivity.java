package ud;

/**
 * The app's base screen (app.login.BaseActivity: back handling on every Android version) under the
 * name the splash, search and CRM screens extend.
 */
public class BaseActivity extends app.login.BaseActivity {
}
