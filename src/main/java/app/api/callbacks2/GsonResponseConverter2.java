/*
 * Fuel response deserializer that uses Gson to read the body as a single AppNotice. Only the
 * Reader overload produces a value. The String, InputStream and byte-array overloads return null,
 * and the Response overload hands the call to the interface's default implementation.
 */
package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class GsonResponseConverter2 implements ResponseDeserializable {
    public final Gson gson;

    public GsonResponseConverter2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // A new AppNoticeTypeToken is created on each call only to obtain its reflected Type,
        // which points Gson at AppNotice.
        return this.gson.fromJson(inputStreamReader, new AppNoticeTypeToken().getType());
    }

    @Override
    public final Object deserialize(String str) {
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        // The null check is the only work done here; no stream content is read.
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(Response httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, httpResponse);
    }
}
