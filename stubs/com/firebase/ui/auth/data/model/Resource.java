// Stand-in for com.firebase.ui.auth.data.model.Resource (FirebaseUI Auth, not served here).
package com.firebase.ui.auth.data.model;

/** The state of an auth operation: loading, or finished with a value or a failure. */
public class Resource<T> {
    /** Where the operation stands. */
    public enum State {
        SUCCESS, FAILURE, LOADING
    }

    private final State state;
    private final T value;
    private final Exception exception;

    protected Resource(State state, T value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static <T> Resource<T> forSuccess(T value) {
        return new Resource<>(State.SUCCESS, value, null);
    }

    public static <T> Resource<T> forFailure(Exception exception) {
        return new Resource<>(State.FAILURE, null, exception);
    }

    public static <T> Resource<T> forLoading() {
        return new Resource<>(State.LOADING, null, null);
    }

    public State getState() {
        return state;
    }

    public T getValue() {
        return value;
    }

    public Exception getException() {
        return exception;
    }
}
