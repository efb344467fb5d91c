/*
 * Gson-backed Fuel deserializer for PaymentTypesResponse bodies. Only the Reader overload returns
 * a value. The byte, stream and string overloads return null, and the Response overload uses the
 * interface's default implementation.
 */
package app.api.callbacks;

import java.io.Reader;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypesResponseConverter implements ResponseDeserializable
{
   public final Gson gson;

   public PaymentTypesResponseConverter(Gson gson)
   {
      this.gson = gson;
   }

   @Override
   public final Object deserialize(Response response)
   {
      return ResponseDeserializable.DefaultImpls.deserialize(this, response);
   }

   @Override
   public final Object deserialize(byte[] bytes)
   {
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      return null;
   }

   @Override
   public final Object deserialize(InputStream inputStream)
   {
      Intrinsics.checkNotNullParameter(inputStream, "inputStream");
      return null;
   }

   @Override
   public final Object deserialize(String text)
   {
      return null;
   }

   @Override
   public final Object deserialize(Reader reader)
   {
      // A new TypeToken subclass instance is made on each call to give Gson the exact target type,
      // and malformed JSON makes Gson throw rather than return null.
      Type type = new PaymentTypesResponseType().getType();
      return this.gson.fromJson(reader, type);
   }
}
