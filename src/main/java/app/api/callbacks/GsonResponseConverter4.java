package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import app.api.HttpResponse;
import app.api.ResponseConverter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Response converter that deserializes the body as OrderShowResponse with Gson. The string, stream
 * and bytes hooks do nothing.
 */
public final class GsonResponseConverter4 implements ResponseConverter {

    public final Gson gson;

    public GsonResponseConverter4(Gson gson) {
        this.gson = gson;
    }

    @Override
    @Nullable
    public Object parse(InputStreamReader reader) {
        // The type token keeps the generic type, which Gson needs to build the correct result
        // type.
        Type type = new OrderShowTypeToken().getType();
        return gson.fromJson(reader, type);
    }

    @Override
    public void onString(String value) {

    }

    @Override
    public void onStream(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void onBytes(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    @NotNull
    public Object convert(@NotNull HttpResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Conversion is delegated to the interface default, which is expected to call parse.
        return ResponseConverter.DefaultImpls.convert(this, response);
    }
}
