/*
 * Builds the maintenance notice in code, with no layout file: a vertical column centred on screen
 * holding a title, a message and a retry button. The button only forwards to retry(). retry()
 * replaces the whole task with the splash screen and closes this screen, so nothing behind the
 * notice can be reached with back.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

/**
 * Shown in a fresh task when the backend answers 503: the app is under maintenance. Trying again
 * starts the app over from the splash screen, which checks the backend anew.
 */
public final class MaintenanceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels with the screen density. At density 2.0 this gives 48 px on
        // every side of the column, and the message below uses half of it (24 px) above itself and
        // all of it below.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Estamos em manutenção");
        title.setTextSize(22);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(this);
        message.setText("O aplicativo está passando por uma manutenção. Tente novamente em alguns minutos.");
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding / 2, 0, padding);
        root.addView(message);

        Button retry = new Button(this);
        retry.setText("Tentar novamente");
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anonymous listener holds no logic of its own, so retry() behaves the same
                // whether it is tapped or called directly.
                retry();
            }
        });
        root.addView(retry);
        setContentView(root);
    }

    /** Starts the app over from the splash screen in a fresh task. */
    public final void retry() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. The current task is emptied before
        // the splash screen starts, so back cannot return to this notice or to the screens under
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
