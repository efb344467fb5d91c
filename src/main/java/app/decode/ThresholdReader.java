/*
 * Holds a 32-bucket histogram for a binarizer, and findThreshold picks a black/white cut from such
 * a histogram. It takes the tallest bucket as one peak and a second peak that favours distance
 * from it. It then returns the valley point between them, scaled back to the luminance range.
 */
package app.decode;

import app.barcode.BinarizerBase;
import app.barcode.LuminanceInput;
import app.barcode.ParseException2;

public final class ThresholdReader extends BinarizerBase {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] buffer = EMPTY_BYTES;
    public final int[] histogram;
    public BitGrid input;

    public static int findThreshold(int[] histogram) throws ParseException2 {
        int length = histogram.length;
        int maxIndex = 0;
        int maxValue = 0;
        int secondMaxValue = 0;
        for (int i = 0; i < length; i++) {
            int count = histogram[i];
            if (count > maxValue) {
                maxIndex = i;
                maxValue = count;
            }
            if (count > secondMaxValue) {
                secondMaxValue = count;
            }
        }
        int maxIndex2 = 0;
        int secondMaxValue2 = 0;
        // The second peak scores count times squared distance from the first, so a short far peak
        // beats a tall neighbour: count 10 at distance 20 scores 4000, while count 50 at distance
        // 2 scores 200.
        for (int i2 = 0; i2 < length; i2++) {
            int distance = i2 - maxIndex;
            int secondValue = histogram[i2] * distance * distance;
            if (secondValue > secondMaxValue2) {
                maxIndex2 = i2;
                secondMaxValue2 = secondValue;
            }
        }
        if (maxIndex > maxIndex2) {
            int temp = maxIndex;
            maxIndex = maxIndex2;
            maxIndex2 = temp;
        }
        // Peaks no more than length/16 buckets apart (2 for 32 buckets) give no light/dark split,
        // so decoding is rejected.
        if (maxIndex2 - maxIndex <= length / 16) {
            throw ParseException2.INSTANCE;
        }
        int threshold = maxIndex2 - 1;
        int tempBestZ = -1;
        for (int i3 = maxIndex2 - 1; i3 > maxIndex; i3--) {
            int width = i3 - maxIndex;
            // The score is width squared from the lower peak, times the depth below the tallest
            // count, times the distance to the upper peak, so a deep point far from the lower peak
            // wins.
            int z = width * width * (secondMaxValue - histogram[i3]) * (maxIndex2 - i3);
            if (z > tempBestZ) {
                threshold = i3;
                tempBestZ = z;
            }
        }
        // Multiplying by 8 maps a bucket of the 32 onto 0–255: bucket 12 gives 96.
        return threshold << 3;
    }

    public ThresholdReader(LuminanceInput source) {
        super(source);
        this.histogram = new int[32];
    }
}
