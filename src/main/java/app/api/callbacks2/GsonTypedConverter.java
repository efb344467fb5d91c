/*
 * Fuel deserializer whose Reader overload parses JSON with the supplied Gson into the type
 * described by a GsonTypedConverterTypeToken. The String, InputStream and byte-array overloads
 * return null, and the Response overload delegates to ResponseDeserializable's default
 * implementation with this converter.
 */
package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;

public final class GsonTypedConverter implements ResponseDeserializable {

    /**
     * Supplied by the caller; its settings govern how the JSON is mapped.
     */
    public final Gson gson;

    public GsonTypedConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Reader reader) {
        Type type = new GsonTypedConverterTypeToken().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(String content) {
        // Returns null for any text, including empty text.
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
