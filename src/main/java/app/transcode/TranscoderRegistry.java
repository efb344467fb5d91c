/*
 * Finds a transcoder for a source and target class. If the target is a supertype of the source, it
 * returns an identity transcoder that hands back the input unchanged. Otherwise the first entry in
 * list order whose source class accepts the input and whose output fits the target wins. Both
 * lookups synchronize on the registry.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
   public final ArrayList<Entry<?, ?>> transcoders = new ArrayList<>();

   public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
         Class<Z> fromClass, Class<R> toClass) {
      // If the source already is the target type, a unit transcoder (the resource as it is) is
      // returned and no entry is consulted.
      if (toClass.isAssignableFrom(fromClass)) {
         return (ResourceTranscoder<Z, R>) (ResourceTranscoder) (toTranscode, options) -> toTranscode;
      }
      for (Entry<?, ?> entry: transcoders) {
         if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
            return (ResourceTranscoder<Z, R>) entry.transcoder;
         }
      }
      throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass
            + " to " + toClass);
   }

   /**
    * Adds transcodeClass once for each matching entry, so two matching entries give a list with
    * two equal classes. An empty list means no path exists, whereas getTranscoder throws in that
    * case.
    */
   public synchronized <Z, R> ArrayList<Class<R>> getTranscodeTypes(Class<Z> dataClass, Class<R> transcodeClass) {
      ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
      if (transcodeClass.isAssignableFrom(dataClass)) {
         transcodeClasses.add(transcodeClass);
         return transcodeClasses;
      }
      for (Entry<?, ?> entry: transcoders) {
         if (entry.fromClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
            transcodeClasses.add(transcodeClass);
         }
      }
      return transcodeClasses;
   }

   /**
    * Immutable record of one registered conversion and the two classes it connects.
    */
   public static final class Entry<Z, R> {
      public final Class<Z> fromClass;
      public final Class<R> toClass;
      public final ResourceTranscoder<Z, R> transcoder;

      public Entry(Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
         this.fromClass = fromClass;
         this.toClass = toClass;
         this.transcoder = transcoder;
      }
   }
}
