/*
 * Abstract value type pairing an iterable of events with an extras byte array.
 */
package app.transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendRequest {

        public abstract Iterable<h8.h_2> a();

        public abstract byte[] b();

    }
