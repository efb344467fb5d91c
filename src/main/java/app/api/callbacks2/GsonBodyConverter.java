package app.api.callbacks2;

import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.caltanor.core.api.responses.PaymentTypesResponse;

import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a payment types response body with the given Gson. The ignore methods consume nothing and
 * only check their argument for null.
 */
public final class GsonBodyConverter implements ResponseDeserializable<PaymentTypesResponse> {
    public final Gson gson;

    public GsonBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final PaymentTypesResponse readBody(InputStreamReader inputStreamReader) {
        // The type token keeps the full generic type of the response, which a plain class literal
        // would lose.
        PaymentTypesResponseType paymentTypesResponseType = new PaymentTypesResponseType();
        Gson gson = this.gson;
        return (PaymentTypesResponse) gson.fromJson(inputStreamReader, paymentTypesResponseType.getType());
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final void ignoreStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final void ignoreString(String response) {
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final void ignoreBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override // com.caltanor.core.api.ResponseConverter
    public final Object convert(Response httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        // Uses the interface's default conversion, which in turn calls readBody.
        return ResponseDeserializable.DefaultImpls.convert(this, httpResponse);
    }
}
