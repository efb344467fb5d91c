/*
 * Plugs Gson into Fuel's ResponseDeserializable: only the Reader overload builds a value, parsing
 * the text into the type captured by MixesCrmTypeToken, while the String, InputStream and byte[]
 * overloads return null.
 */
package app.api.callbacks;

import java.io.Reader;
import com.google.gson.Gson;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class GsonResponseConverter implements ResponseDeserializable {
    public final Gson gson;

    public GsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(String str) {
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
        // The Response overload hands off to the interface's default implementation rather than
        // choosing an overload itself.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // A new token is made on each call; getType supplies the full generic type that Gson
        // needs.
        return this.gson.fromJson(inputStreamReader, new MixesCrmTypeToken().getType());
    }
}
