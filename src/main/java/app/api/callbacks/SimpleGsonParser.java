package app.api.callbacks;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

/**
 * Parser that reads the body with Gson into the type captured by AppNoticeTypeToken; the string,
 * stream and byte hooks do nothing.
 */
public final class SimpleGsonParser implements ResponseDeserializable {
    public final Gson receiver;

    public SimpleGsonParser(Gson gson) {
        this.receiver = gson;
    }

    @Override
    public final Object c(InputStreamReader reader) {
        // The type token keeps the full generic type for Gson, which a plain Class cannot give.
        Type type = new AppNoticeTypeToken().getType();
        return receiver.fromJson(reader, type);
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

    // Falls back to the interface's default handling of the whole response.
    @Override
    public final Object m(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
