/*
 * Turns a Fuel response body into a BrandAcceptancesResponse using the injected Gson. Only the
 * Reader overload parses anything. The String, InputStream and byte-array overloads yield null,
 * and the Response overload delegates to Fuel's default routine, so a parsed value can come only
 * from the Reader path.
 */
package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class BrandAcceptancesGsonParser implements ResponseDeserializable {
    public final Gson gson;

    public BrandAcceptancesGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Reader reader) {
        // The token subclass gives Gson BrandAcceptancesResponse as the target type. Gson reports
        // malformed JSON by throwing its own exception.
        Type type = new BrandAcceptancesTypeToken().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(String s) {
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        // A null stream is rejected here, even though a non-null stream still yields null.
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
        // Fuel's default implementation picks among the overloads above, and of those only
        // deserialize(Reader) returns a non-null value.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
