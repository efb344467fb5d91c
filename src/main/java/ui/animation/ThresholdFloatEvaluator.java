/*
 * Interpolates floats linearly through FloatEvaluator and snaps any result below 0.1, negatives
 * included, to 0; from 0 to 1, fraction 0.05 yields 0 while 0.5 yields 0.5.
 */
package ui.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {

    public final FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = (Float) startValue;
        float end = (Float) endValue;
        float evaluated = evaluator.evaluate(fraction, start, end);
        return (evaluated < 0.1F) ? 0.0F : evaluated;
    }

}
