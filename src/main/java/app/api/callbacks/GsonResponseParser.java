/*
 * A Fuel deserializer that has Gson build its result from a Reader, using the Type from
 * PromotionItemsTypeToken. The String, InputStream and byte[] overloads return null, so the Reader
 * overload is the only one here that yields a value. deserialize(Response) passes the whole
 * response to the interface's default implementation.
 */
package app.api.callbacks;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class GsonResponseParser implements ResponseDeserializable {
    public final Gson receiver;

    public GsonResponseParser(Gson gson) {
        this.receiver = gson;
    }

    @Override
    public final Object deserialize(Reader reader) {
        // A fresh token is made on each call, and Gson takes its Type, not a Class, to decide what
        // structure to build.
        Type type = new PromotionItemsTypeToken().getType();
        return receiver.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(String s) {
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

    // Falls back to the interface's default handling of the whole response.
    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
