/*
 * Fuel deserializer that turns a response body into an OrderShowResponse with the supplied Gson
 * instance. Only the Reader overload produces a value; the String, InputStream and byte-array
 * overloads return null. The Response overload delegates to the library's default implementation,
 * which decides which of the other overloads runs.
 */
package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GsonResponseConverter4 implements ResponseDeserializable {

    public final Gson gson;

    public GsonResponseConverter4(Gson gson) {
        this.gson = gson;
    }

    @Override
    @Nullable
    public final Object deserialize(Reader reader) {
        // OrderShowTypeToken supplies the full OrderShowResponse type, so Gson builds that class
        // rather than a generic map.
        Type type = new OrderShowTypeToken().getType();
        return gson.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(String value) {

        // Returns null, so text input never yields an object here.
        return null;
    }

    @Override
    public Object deserialize(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        // Returns null after the null check, so stream input never yields an object here.
        return null;
    }

    @Override
    public Object deserialize(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Returns null after the null check, so byte input never yields an object here.
        return null;
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Delegates to the library default, which chooses among the other overloads; the result is
        // non-null only if that path reaches the Reader overload.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
