/*
 * Lets Fuel turn a response body into a BrandCRMResponse through Gson. The Reader overload does
 * the parsing and the other overloads return null.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.BrandCRMResponse;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

public final class GsonResponseConverter2 implements ResponseDeserializable {

    public final Gson gson;

    public GsonResponseConverter2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(String responseText) {
        // Returning null from the String, byte array and stream overloads leaves the Reader
        // overload as the only one that yields an object.
        return null;
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // The target type is BrandCRMResponse, captured by an anonymous TypeToken.
        Type type = new TypeToken<BrandCRMResponse>() {}.getType();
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
        // The interface's default implementation decides which overload above is tried for a
        // response.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
