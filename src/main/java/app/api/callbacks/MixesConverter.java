/*
 * Deserializes a response body into MixesCRMResponse with Gson, using MixesTypeToken for the
 * target type; only the Reader overload produces a value.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

public final class MixesConverter implements ResponseDeserializable {

    public final Gson gson;

    public MixesConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(String responseText) {
        // Null from the String, byte array and stream overloads means those inputs are not handled
        // here.
        return null;
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        Type type = new MixesTypeToken().getType();
        return gson.fromJson(inputStreamReader, type);
    }

    @Override
    public final Object deserialize(byte[] data) {
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        return null;
    }

    @Override
    public final Object deserialize(Response response) {
        // Delegates to the interface's default implementation, which selects among the overloads
        // above.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
