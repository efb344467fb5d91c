package app.api.callbacks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.ResponseConverter;
import com.caltanor.core.api.HttpResponse;
import com.caltanor.core.api.responses.CustomerResponse;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts responses into CustomerResponse through Gson; only the reader path produces a value,
 * and the other overloads return nothing.
 */
public final class GsonResponseConverter3 implements ResponseConverter {
    
    public final Gson gson;
    
    @Override
    public Object fromReader(final InputStreamReader reader) {
        // A TypeToken subclass keeps the generic type, which a plain class literal would lose.
        final TypeToken<CustomerResponse> type = new CustomerResponseTypeToken();
        final CustomerResponseTypeToken js = (CustomerResponseTypeToken)type;
        final Type type2 = js.getType();
        return this.gson.fromJson(reader, type2);
    }
    
    @Override
    public void fromString(final String content) {
    }
    
    @Override
    public void fromStream(final InputStream inputStream) {
        Intrinsics.checkNotNullParameter((Object)inputStream, "inputStream");
    }
    
    @Override
    public void fromBytes(final byte[] bytes) {
        Intrinsics.checkNotNullParameter((Object)bytes, "bytes");
    }
    
    @Override
    public Object convert(HttpResponse response) {
        Intrinsics.checkNotNullParameter((Object) response, "response");
        // Conversion goes through the interface's default implementation, which picks among the
        // overloads above.
        return ResponseConverter.DefaultImpls.convert(this, response);
    }
    
    public GsonResponseConverter3(final Gson gson) {
        this.gson = gson;
    }
}
