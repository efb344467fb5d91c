/*
 * Parses a response body with the injected Gson into the type that CustomerResponseType reports.
 * The Reader overload is the one that produces a value, while the String, InputStream and
 * byte-array overloads return null.
 */
package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class CustomerGsonParser implements ResponseDeserializable {

    public final Gson gson;

    public CustomerGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Reader reader) {
        Type respType = new CustomerResponseType().getType();
        // Gson builds the result from the generic Type obtained from the token, not from a Class.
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
        // Falls back to the interface's default implementation, which selects among the overloads
        // declared here.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
