/*
 * Immutable implementation of BackendRequest that keeps the events and extras given to its
 * constructor and returns them from a() and b(). Equality, hashing and printing all go through
 * java.util.Arrays for the byte array, so two requests match by array contents rather than by
 * array identity.
 */
package app.transport;

import java.util.Arrays;

public final class a extends BackendRequest {
        public final Iterable<h8.h_2> events;

        public final byte[] extras;

        // auto-generated code
        public a(Iterable<h8.h_2> events, byte[] extras) {
            this.events = events;
            this.extras = extras;
        }

        // not meant to be used: always fails
        public a() {
            throw null;
        }

        @Override
        public final Iterable<h8.h_2> a() {
            return events;
        }

        @Override
        public final byte[] b() {
            return extras;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BackendRequest) {
                BackendRequest that = (BackendRequest) o;
                // When the other side is also an a, its extras field is read directly, otherwise
                // through b(); Arrays.equals treats two null arrays as equal.
                return (this.events.equals(that.a()))
                        && (Arrays.equals(this.extras,
                        (that instanceof a) ? ((a) that).extras : that.b()));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Mixes both field hashes with the multiplier 1000003, so objects that are equal by
            // events and array contents always get the same hash, as equals requires.
            int h = 1;
            h *= 1000003;
            h ^= events.hashCode();
            h *= 1000003;
            h ^= Arrays.hashCode(extras);
            return h;
        }

        @Override
        public final String toString() {
            return "BackendRequest{"
                    + "events=" + events + ", "
                    + "extras=" + java.util.Arrays.toString(extras)
                    + "}";
        }


    }
