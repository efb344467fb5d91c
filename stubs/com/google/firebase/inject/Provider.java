// Stand-in for com.google.firebase.inject.Provider (Firebase components, not served here).
package com.google.firebase.inject;

/** Hands out a component once it is available. */
public interface Provider<T> {
    T get();
}
