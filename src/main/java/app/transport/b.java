/*
 * Immutable implementation of BackendResponse holding an int status, returned by b(), and a wait
 * in milliseconds before the next request, returned by a(). Status equality and status hashing are
 * delegated to u.e_2, and toString formats the status through q0_2.i rather than printing the raw
 * int.
 */
package app.transport;

import androidx.fragment.app.q0_2;

public final class b extends BackendResponse {

        public final int status;

        public final long nextRequestWaitMillis;

        // auto-generated code
        public b(int status, long nextRequestWaitMillis) {
            // Zero is treated as the absent status and rejected with NullPointerException, so
            // every instance that is built has a non-zero status.
            if (status == 0) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }

        @Override
        public final int b() {
            return status;
        }

        @Override
        public final long a() {
            return nextRequestWaitMillis;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BackendResponse) {
                BackendResponse that = (BackendResponse) o;
                // The status is compared through u.e_2.b rather than ==, while the wait must match
                // exactly.
                return (u.e_2.b(status, that.b())
                        && (nextRequestWaitMillis == that.a()));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int h = 1;
            h *= 1000003;
            h ^= u.e_2.c(status);
            h *= 1000003;
            // Folds the 64-bit wait into the hash by XOR-ing its high 32 bits onto it; the
            // compound assignment narrows the long result back to int.
            h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
            return h;
        }

        @Override
        public final String toString() {
            return "BackendResponse{"
                    + "status=" + q0_2.i(status) + ", "
                    + "nextRequestWaitMillis=" + nextRequestWaitMillis
                    + "}";
        }
    }
