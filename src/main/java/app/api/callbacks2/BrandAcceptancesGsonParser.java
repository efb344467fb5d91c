package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson based parser that reads a response body as a BrandAcceptancesResponse through its type
 * token; the string, stream and byte hooks do nothing.
 */
public final class BrandAcceptancesGsonParser implements v7.d0_2 {
    public final Gson gson;

    public BrandAcceptancesGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object c(InputStreamReader reader) {
        Type type = new BrandAcceptancesTypeToken().getType();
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
    public final Object m(v7.c0_2 response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return v7.d0_2.a.a(this, response);
    }
}
