package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Converter that deserializes the response body with Gson; the byte, stream and text hooks do
 * nothing.
 */
public final class PaymentTypesResponseConverter implements v7.d0_2
{
   public final Gson gson;

   public PaymentTypesResponseConverter(Gson gson)
   {
      this.gson = gson;
   }

   @Override
   public Object m(v7.c0_2 response)
   {
      // Delegates to the shared default conversion, which ends in the reader-based method below.
      return v7.d0_2.a.a(this, response);
   }

   @Override
   public void g(byte[] bytes)
   {
      mg.j_2.f(bytes, "bytes");
   }

   @Override
   public void e(InputStream inputStream)
   {
      mg.j_2.f(inputStream, "inputStream");
   }

   @Override
   public void d(String text)
   {
   }

   @Override
   public Object c(InputStreamReader reader)
   {
      // The token type keeps the generic type that erasure would otherwise lose.
      Type type = new PaymentTypesResponseType().b();
      return this.gson.fromJson(reader, type);
   }
}
