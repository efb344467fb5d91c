/*
 * Gives a OneDReader subclass reusable run, count and score arrays, plus static helpers that test
 * four run counts against a size ratio or move one count by one step according to its error.
 */
package app.scan;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternCounter extends OneDReader {
    public final int[] stateCounts = new int[4];
    public final int[] runs = new int[8];
    public final float[] scores;
    public final float[] ratios = new float[4];
    public final int[] leftHalf = new int[runs.length / 2];
    public final int[] rightHalf = new int[runs.length / 2];

    public FinderPatternCounter() {
        this.scores = new float[4];
    }

    /**
     * Ties keep the earliest index, and errors needs at least counts.length entries; for example,
     * errors {0.3, 0.1, 0.1} lowers counts[1].
     */
    public static void decrementMin(float[] errors, int[] counts) {
        int index = 0;
        float smallest = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error < smallest) {
                index = i;
                smallest = error;
            }
        }
        counts[index] = counts[index] - 1;
    }

    /**
     * Mirror of decrementMin: raises the count with the largest error, and ties keep the earliest
     * index.
     */
    public static void incrementMax(float[] errors, int[] counts) {
        int index = 0;
        float largest = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error > largest) {
                index = i;
                largest = error;
            }
        }
        counts[index] = counts[index] + 1;
    }

    // The first two counts must make up the expected share of all four, and no count may be ten times another.
    public static boolean isFinderRatio(int[] counts) {
        // For {4, 4, 1, 1} this gives 8/10 = 0.8, inside the bounds, and max 4 < 1*10, so the
        // result is true; all zeros give 0/0 = NaN, which passes both bound tests, but then 0 < 0
        // fails.
        float firstPair = counts[0] + counts[1];
        float ratio = firstPair / ((counts[0] + counts[1]) + (counts[2] + counts[3]));
        if (ratio < 0.7916667f || ratio > 0.89285713f) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        return max < min * 10;
    }
}
