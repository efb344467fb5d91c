/*
 * TypeToken reads T from the declared superclass of its subclass, which is why the constructor is
 * protected and each use must be a subclass with T spelled out.
 */
package reflection;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps a generic type for Gson: an anonymous subclass such as
 * new TypeHolder&lt;List&lt;Offer&gt;&gt;() {} reports it through getType().
 */
public abstract class TypeHolder<T> extends TypeToken<T> {
    protected TypeHolder() {
        super();
    }
}
