/*
 * Deserializer for a PaymentTypesResponse body, built on a Gson instance supplied by the caller.
 * The Response overload defers to the interface's default. The Reader overload does the parsing by
 * asking Gson to read into the type that a new PaymentTypesResponseType reports.
 */
package app.api.callbacks2;

import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.caltanor.core.api.responses.PaymentTypesResponse;

import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

public final class GsonBodyConverter implements ResponseDeserializable<PaymentTypesResponse> {
    /**
     * The caller's Gson instance; its configuration governs how JSON fields map onto the response
     * type.
     */
    public final Gson gson;

    public GsonBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final PaymentTypesResponse deserialize(Reader inputStreamReader) {
        // A new helper on each call supplies the java.lang.reflect.Type that Gson parses into.
        PaymentTypesResponseType paymentTypesResponseType = new PaymentTypesResponseType();
        Gson gson = this.gson;
        // Gson throws JsonSyntaxException or JsonIOException on malformed input, and returns null
        // when the reader is already at end of input. The cast then yields that null.
        return (PaymentTypesResponse) gson.fromJson(inputStreamReader, paymentTypesResponseType.getType());
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final PaymentTypesResponse deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final PaymentTypesResponse deserialize(String response) {
        return null;
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final PaymentTypesResponse deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final PaymentTypesResponse deserialize(Response httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        // The interface's default conversion reads the body through deserialize(Reader).
        return ResponseDeserializable.DefaultImpls.deserialize(this, httpResponse);
    }
}
