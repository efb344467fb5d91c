/*
 * Lets Fuel deserialize a response body into BrandAcceptancesResponse with the given Gson
 * instance, reading through the Reader overload.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

public final class BrandAcceptancesConverter implements ResponseDeserializable {

    public final Gson gson;

    public BrandAcceptancesConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(String responseText) {
        // The String, byte array and stream overloads return null, so the Reader overload is the
        // only one here that yields a value.
        return null;
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // The TypeToken subclass carries the full target type to Gson.
        Type type = new BrandAcceptancesTypeToken().getType();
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
        // Delegates to the interface's default implementation, which chooses among the overloads
        // above.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
