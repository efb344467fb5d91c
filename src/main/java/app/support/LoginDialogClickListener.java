/*
 * Dialog click handler that holds a login manager, a permission string, a pending request, a
 * behavior string and two dates from construction. On any click it passes all six to the static
 * com.facebook.login.b.q0. The dialog and the button index are not used, so every button triggers
 * the same call.
 */
package app.support;

import android.content.DialogInterface;

import java.util.Date;

import w6.e0_2;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final com.facebook.login.b loginManager;
    public final String permissions;
    public final e0_2.b pendingRequest;
    public final String loginBehavior;
    public final Date startDate;
    public final Date expirationDate;

    public LoginDialogClickListener(com.facebook.login.b loginManager, String permissions, e0_2.b pendingRequest, String loginBehavior, Date startDate, Date expirationDate) {
        this.loginManager = loginManager;
        this.permissions = permissions;
        this.pendingRequest = pendingRequest;
        this.loginBehavior = loginBehavior;
        this.startDate = startDate;
        this.expirationDate = expirationDate;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.facebook.login.b.q0(this.loginManager, this.permissions, this.pendingRequest, this.loginBehavior, this.startDate, this.expirationDate);
    }
}
