/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by forwarding each onChanged value
 * to it. Equality and hash code follow the wrapped function, so two adapters around the same
 * function instance compare equal. Any other Observer that is also a FunctionAdapter is compared
 * by its delegate.
 */
package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required because the comparison goes through getFunctionDelegate.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, matching equals, so equal adapters hash alike.
        return function.hashCode();
    }
}
