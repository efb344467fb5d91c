/*
 * Runs error correction on a run of codewords inside a byte array: it copies the selected bytes
 * from offset twoS into an int array, runs the Galois-field decoder with the matching
 * error-correction count, and writes the data part back into the array.
 */
package reedsolomon;

import barcode.ChecksumFailedException;

import galois.GaloisDecodeException;
import galois.GaloisDecoder;
import galois.GaloisField;

public final class ReedSolomonDecoder {
  public final GaloisDecoder decoder = new GaloisDecoder(GaloisField.CODEWORD_FIELD);

  public final void decode(byte[] received,
                     int twoS,
                     int dataSize,
                     int ecSize,
                     int position) throws ChecksumFailedException {
    int receivedLength = dataSize + ecSize;
    // Mode 0 corrects all codewords; otherwise only the even or odd ones
    int divisor;
    if (position == 0) {
      divisor = 1;
    } else {
      divisor = 2;
    }
    // Example: dataSize 10, ecSize 6 and position 2 give 16 bytes and divisor 2, so an 8-entry
    // array holds odd indices 1, 3, ..., 15, with 3 error-correction words; & 0xFF maps signed
    // bytes to 0..255.
    int[] fullResponsedData = new int[(receivedLength / divisor)];
    for(int index = 0; index < receivedLength; index++) {
      if (position == 0 || index % 2 == position - 1) {
        fullResponsedData[index / divisor] = received[index + twoS] & 0xFF;
      }
    }
    try {
      decoder.decode(fullResponsedData, ecSize / divisor);
    }catch(GaloisDecodeException exception) {
      throw ChecksumFailedException.newInstance();
    }

    // Only indices below dataSize are written back, so the error-correction bytes in the array
    // stay as received.
    for(int indexRead = 0; indexRead < dataSize; indexRead++) {
      if (position == 0 || indexRead % 2 == position - 1) {
        received[indexRead + twoS] = (byte) fullResponsedData[indexRead / divisor];
      }
    }
  }

}
