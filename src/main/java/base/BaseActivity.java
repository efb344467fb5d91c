package base;

/**
 * The app's base screen under the name some screens import; the work is in
 * app.login.BaseActivity, reached through app.ui.BaseActivity, the type the dialogs take.
 */
public class BaseActivity extends app.ui.BaseActivity {
}
