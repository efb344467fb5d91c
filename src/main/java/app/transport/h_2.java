/*
 * Abstract value type bundling an Android Context, a String and two q8.a values, read through a()
 * to d().
 */
package app.transport;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class h_2 {

     public abstract Context a();

     public abstract String b();

     public abstract q8.a c();

     public abstract q8.a d();
    }
