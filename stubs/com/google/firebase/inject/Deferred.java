// Stand-in for com.google.firebase.inject.Deferred (Firebase components, not served here).
package com.google.firebase.inject;

/** A component that may become available later, handed to a handler through a provider. */
public interface Deferred<T> {
    /** Told the provider once the component is available. */
    interface DeferredHandler<T> {
        /**
         * Deferred lacks the SDK's whenAvailable method.
         */
        void handle(Provider<T> provider);
    }
}
