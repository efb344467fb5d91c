/*
 * A Fuel ResponseDeserializable that reads a CustomerResponse from a response body with Gson,
 * through the Reader overload. deserialize(Response) delegates to the interface's default
 * implementation instead of choosing an overload itself.
 */
package app.api.callbacks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.api.responses.CustomerResponse;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GsonResponseConverter3 implements ResponseDeserializable {
    
    /**
     * Supplied by the caller and shared across calls; no state of its own is kept here.
     */
    public final Gson gson;
    
    @Override
    public final Object deserialize(Reader reader) {
        // Subclassing TypeToken keeps the generic argument at run time, so getType yields
        // CustomerResponse rather than an erased type.
        final TypeToken<CustomerResponse> type = new CustomerResponseTypeToken();
        final CustomerResponseTypeToken js = (CustomerResponseTypeToken)type;
        final Type type2 = js.getType();
        // Gson returns null for an empty stream and throws JsonSyntaxException on malformed JSON.
        return this.gson.fromJson(reader, type2);
    }
    
    @Override
    public final Object deserialize(String content) {
        return null;
    }
    
    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter((Object)inputStream, "inputStream");
        return null;
    }
    
    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter((Object)bytes, "bytes");
        return null;
    }
    
    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter((Object) response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
    
    public GsonResponseConverter3(final Gson gson) {
        this.gson = gson;
    }
}
