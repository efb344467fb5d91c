/*
 * Converts a Bitmap resource into bytes by compressing it as JPEG at quality 100 into memory, then
 * wraps the array in a Glide BytesResource.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
   public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
   public final int quality = 100;

   @Override
   public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      toTranscode.get().compress(format, quality, os);
      // Recycling happens only after compress has read the bitmap, and the input resource must not
      // be used afterwards.
      toTranscode.recycle();
      return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
   }
}
