/*
 * Deserializes a Fuel response body into the type captured by CustomerGsonType, reading it with
 * the injected Gson instance.
 */
package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerGsonConverter implements ResponseDeserializable {
    public final Gson gson;

    public CustomerGsonConverter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The stream, string and byte-array overloads return null, so deserialization relies on the
     * reader overload.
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
        // getType supplies the target type that Gson maps the reader's JSON into. fromJson returns
        // null for an empty stream and throws JsonSyntaxException or JsonIOException on malformed
        // input.
        Type type = new CustomerGsonType().getType();
        return gson.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Response bodies go through the interface's default implementation, which reaches the
        // reader overload above.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
