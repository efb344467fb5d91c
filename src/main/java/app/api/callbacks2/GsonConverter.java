/*
 * Fuel deserializer that reads a response body through a supplied Gson instance. c parses the
 * reader into the type given by a GsonConverterTypeToken. d, e and g accept their input and
 * produce nothing, and m hands the whole response to the interface's default deserialization.
 */
package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;

public final class GsonConverter implements ResponseDeserializable {

    public final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object c(InputStreamReader reader) {
        // A new token is built on each call to obtain the target Type.
        Type type = new GsonConverterTypeToken().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final void d(String content) {}

    @Override
    public final void e(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final void g(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public final Object m(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
