/*
 * Fuel deserializer that turns a response body into the type given by CustomerResponseTypeToken,
 * using the Gson instance passed in. Only the Reader overload builds an object. The String, byte
 * array and InputStream overloads return null without reading their input, and the Response
 * overload hands off to the interface's default implementation.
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

public final class GsonResponseConverter implements ResponseDeserializable {
    public final Gson gson;

    @Override
    public final Object deserialize(String str) {
        return null;
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    public GsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Whether this yields a parsed object or null depends on which of the other overloads that
        // default implementation calls.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // A new token is built on each call to get the generic target type.
        Type type = new CustomerResponseTypeToken().getType();
        return this.gson.fromJson(inputStreamReader, type);
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }
}
