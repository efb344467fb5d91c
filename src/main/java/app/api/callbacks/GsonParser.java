/*
 * Parses a response body with the injected Gson into the type that CaptureUpResponseTypeToken
 * reports. The Reader overload alone does the parsing; the String, InputStream and byte-array
 * overloads return null.
 */
package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class GsonParser implements ResponseDeserializable {

    public final Gson gson;

    public GsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Reader reader) {
        Type respType = new CaptureUpResponseTypeToken().getType();
        // Passing the token's generic Type rather than a Class lets Gson build the declared result
        // type.
        return this.gson.fromJson(reader, respType);
    }

    @Override
    public final Object deserialize(String responseStr) {

        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        return null;
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        return null;
    }

    @Override
    public final Object deserialize(Response response) {
        // Uses the interface's default implementation to choose among the overloads defined above.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
