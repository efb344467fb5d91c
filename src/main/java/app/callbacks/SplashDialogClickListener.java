package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for Splash screen dialogs. It either restarts the splash activity
 * with the logout flag or opens the address screen, depending on the flag captured
 * at creation.
 */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * When true the button restarts the splash screen as a logout; when false it opens the address
   * screen.
   */
  public final boolean logout;
  public final SplashActivity activity;

  public SplashDialogClickListener(SplashActivity splashActivity, boolean logout) {
    this.logout = logout;
    this.activity = splashActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    int defaultCode = SplashActivity.DEFAULT_CODE;
    SplashActivity splashActivity = this.activity;
    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
    if (this.logout) {
      Intent intent = new Intent(splashActivity.getApplicationContext(), (Class<?>) SplashActivity.class);
      // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so the activities above the existing splash
      // screen are closed.
      intent.setFlags(67108864);
      intent.putExtra("logout", true);
      splashActivity.startActivity(intent);
    } else {
      splashActivity.openAddressScreen();
    }
  }
}
