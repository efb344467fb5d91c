package base;

/**
 * The app's base screen under the name some screens import; the work is in
 * app.login.BaseActivity.
 */
public class BaseActivity extends app.login.BaseActivity {
}
