package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

/**
 * Gson based parser that reads a response body as the type given by PromotionItemsType; the
 * string, stream and byte hooks do nothing.
 */
public final class GenericGsonParser implements ResponseDeserializable {
    public final Gson gson;

    public GenericGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object c(InputStreamReader reader) {
        Type type = new PromotionItemsType().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final void d(String s) {
    }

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
