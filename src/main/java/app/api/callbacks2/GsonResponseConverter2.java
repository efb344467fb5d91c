package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

/**
 * Response converter that deserializes the body into a single AppNotice through Gson; the other
 * entry points do nothing.
 */
public final class GsonResponseConverter2 implements ResponseDeserializable {
    public final Gson gson;

    public GsonResponseConverter2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object c(InputStreamReader inputStreamReader) {
        // The type token supplies AppNotice's full generic type, which a plain class literal could
        // not express.
        return this.gson.fromJson(inputStreamReader, new AppNoticeTypeToken().b());
    }

    /**
     * No-op: string input is accepted but never converted.
     */
    @Override
    public final void d(String str) {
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
    public final Object m(Response httpResponse) {
        // Delegates to the interface's default conversion, which is expected to call back into one
        // of the readers above.
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, httpResponse);
    }
}
