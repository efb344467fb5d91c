/*
 * Attaches one throwable to another as suppressed by calling a reflectively found
 * Throwable.addSuppressed, and also returns a Kotlin Random. The nested holder resolves the method
 * once, in its static initializer, the first time addSuppressed reads the field. If no public
 * addSuppressed(Throwable) is found, the field stays null and the call does nothing. Any throwable
 * from the not-null checks or from Method.invoke, which wraps the target's exceptions in
 * InvocationTargetException, is passed through rethrow unchanged, so callers can receive checked
 * exceptions without a throws clause.
 */
package app.util.suppression;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableStrategy {
    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this field triggers the holder's static initializer on first use, so the
            // scan of Throwable's public methods runs only once.
            Method m = ThrowableStrategy.AddSuppressedMethodHolder.addSuppressedMethod;
            if (m != null) {
                m.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new FallbackThreadLocalRandom on each call; nothing is cached here.
     */
    public kotlin.random.Random createStrategy() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    public static final class AddSuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method found = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a method with exactly one parameter of type Throwable matches; another
                    // arity, or a single parameter of another type, maps to null and is skipped.
                    Object singleParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(singleParameter, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            // Stays null when no method matched, which turns addSuppressed into a no-op.
            addSuppressedMethod = found;
            // Scans for getSuppressed; the result is not kept.
            int index = 0;
            while (index < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
                index++;
            }
        }
    }
}
