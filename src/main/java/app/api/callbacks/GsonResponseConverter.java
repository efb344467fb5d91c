package app.api.callbacks;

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

    /**
     * These three do nothing beyond null checks; only fromResponse and fromReader produce a value.
     */
    @Override
    public final void fromString(String str) {
    }

    @Override
    public final void fromStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final void fromBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public final Object fromResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The shared default decides which of the from methods handles the body.
        return ResponseDeserializable.Defaults.convert(this, response);
    }

    @Override
    public final Object fromReader(InputStreamReader inputStreamReader) {
        // The type token keeps the generic MixesCRMResponse type for Gson.
        return this.gson.fromJson(inputStreamReader, new MixesCrmTypeToken().getType());
    }
}
