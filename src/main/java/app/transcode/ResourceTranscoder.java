package app.transcode;

import m5.h_2;

import o5.Resource;

/**
 * Converts a resource of type Z into one of type R.
 */
public interface ResourceTranscoder<Z, R> {
   Resource<R> transcode(Resource<Z> toTranscode, h_2 options);
}
