package app.base;

/**
 * The app's base screen under the name some screens import; the work is in
 * app.login.BaseActivity. It extends base.BaseActivity, so these screens are also of the types
 * the menu listeners (base) and dialogs (app.ui) take.
 */
public class BaseActivity extends base.BaseActivity {
}
