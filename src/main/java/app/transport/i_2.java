/*
 * Plain holder for an Android Context and two q8.a values, which the constructor assigns once and
 * exposes as public final fields.
 */
package app.transport;

import android.content.Context;

public final class i_2 {
    public final Context a;

        public final q8.a b;

        public final q8.a c;

    public i_2(Context context,
                     q8.a b,
                     q8.a c) {
        this.a = context;
        this.b = b;
        this.c = c;
    }



}
