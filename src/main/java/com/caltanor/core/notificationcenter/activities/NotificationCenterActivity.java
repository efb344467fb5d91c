/*
 * Sets no layout of its own: on creation it hands itself to NoticesLoader.loadNotices with the
 * argument 1, so any notice shown comes from that loader.
 */
package com.caltanor.core.notificationcenter.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.crm.NoticesLoader;

/** The notification center: asks for the current market's active app notices and shows each one. */
public class NotificationCenterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticesLoader.loadNotices(1, this);
    }
}
