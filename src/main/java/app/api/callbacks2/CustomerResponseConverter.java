/*
 * Deserializes a Fuel response body into a CustomerResponse through the injected Gson, with
 * CustomerResponseType supplying the target type.
 */
package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponseConverter implements ResponseDeserializable {
    public final Gson gson;

    public CustomerResponseConverter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns null, as do the string and byte-array overloads, so the reader overload is the only
     * one here that builds a CustomerResponse.
     */
    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(String str) { return null; }

    @Override
    public final Object deserialize(Reader reader) {
        Type type = new CustomerResponseType().getType();
        return gson.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(Response response) {
        // Runs the interface's default implementation, which works from the overloads above. An
        // empty body comes back from the reader overload as null.
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
