/*
 * Debounces cart changes and sends the last cart to the API from a one-second timer on the main
 * looper, which starts when the class loads. resetTimer restarts the count and marks a change. The
 * cart is sent once the count passes 1 and the flag is set; a failed send sets the flag again to
 * retry.
 */
package com.caltanor.core.singletons;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import com.caltanor.core.model.Customer;

import helpers.StringFormatter;

import services.ServiceLocator;

public final class LastCartManager {
    private static int secondsSinceLastEvent = 0;

    private static boolean hasPedingCartChange = false;

    public static final LastCartManager INSTANCE = new LastCartManager();

    private static Handler timerHandler;

    static {
        timerHandler = new Handler(Looper.getMainLooper());
        // Schedules the first tick; each tick schedules the next one, so the loop runs for as long
        // as the process lives.
        timerHandler.postDelayed(LastCartManager::tick, (long) 1000);
    }

    // Runs every second; sends the last cart once more than a second has passed since the last change
    public static void tick() {
        secondsSinceLastEvent++;

        // Example: resetTimer sets the count to 0, the first tick makes it 1 and waits, and the
        // second tick makes it 2 and sends.
        if (secondsSinceLastEvent > 1 && hasPedingCartChange) {
            hasPedingCartChange = false;
            Number customerId = StringFormatter.customerId(Customer.Companion);
            // With no customer id the flag is already cleared, so this change is never sent.
            if (customerId != null) {
                int id = customerId.intValue();

                ServiceLocator.api.getApi().sendLastCart(id, error -> {
                    if (error != null) markPendingCartChange();
                    return Unit.INSTANCE;
                });
            }
        }

        timerHandler.postDelayed(LastCartManager::tick, (long) 1000);
    }

    public static final void markPendingCartChange() {
        hasPedingCartChange = true;
    }

    public static void resetTimer() {
        secondsSinceLastEvent = 0;
        hasPedingCartChange = true;
    }
}
