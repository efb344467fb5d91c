package base;

/**
 * The sign-in base screen (ud.BaseActivity2) under the name the address, cart, profile and CRM
 * screens extend.
 */
public abstract class BaseActivity2 extends ud.BaseActivity2 {
}
