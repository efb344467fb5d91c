package screens;

/**
 * The sign-in base screen (ud.BaseActivity2) under the name brand 349's products home extends.
 */
public abstract class BaseActivity2 extends ud.BaseActivity2 {
}
