package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

/**
 * Response converter that deserializes the reader form with Gson into the type given by a customer
 * response token.
 */
public final class GsonResponseConverter implements ResponseDeserializable {
    public final Gson gson;

    @Override
    public final void convert(String str) {
    }

    @Override
    public final void convert(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    public GsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object convert(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Delegates to the interface default, which is expected to reach one of the overloads
        // below.
        return ResponseDeserializable.DefaultImpls.convert(this, response);
    }

    @Override
    public final Object convert(InputStreamReader inputStreamReader) {
        // The target type is fixed, so every response is read as the customer response type
        // whatever the request was.
        Type type = new CustomerResponseTypeToken().getType();
        return this.gson.fromJson(inputStreamReader, type);
    }

    @Override
    public final void convert(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }
}
