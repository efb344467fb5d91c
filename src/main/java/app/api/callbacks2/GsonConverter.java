package app.api.callbacks2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Deserializes a response body into the type captured by GsonConverterTypeToken; the other
 * overrides only check their arguments for null.
 */
public final class GsonConverter implements v7.d0_2 {

    public final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object c(InputStreamReader reader) {
        Type type = new GsonConverterTypeToken().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final void d(String content) {}

    @Override
    public final void e(InputStream inputStream) {
        mg.j_2.f(inputStream, "inputStream");
    }

    @Override
    public final void g(byte[] bytes) {
        mg.j_2.f(bytes, "bytes");
    }

    @Override
    public final Object m(v7.c0_2 response) {
        mg.j_2.f(response, "response");
        // Delegates to the interface's default handling of a whole response.
        return v7.d0_2.a.a(this, response);
    }
}
