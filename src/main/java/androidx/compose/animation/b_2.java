/*
 * Builds a 101-entry lookup table when the class loads. It inverts a cubic Bézier in x by
 * bisection and stores the matching y for each x from 0.00 to 1.00. a() reads the table by linear
 * interpolation and returns a position and a slope for a time in [0, 1].
 */
package androidx.compose.animation;

public abstract class b_2 {
    /**
     * a[k] holds the curve's y value at x = k/100, and the ends are pinned to 1 at k = 100.
     */
    public static final float[] a = new float[101];

    static {
        float[] otherTable = new float[101];
        // The lower bounds carry over between steps; targets rise with step, so each new search
        // can start where the last one stopped.
        float lowerA = 0.0F;
        float lowerB = 0.0F;
        for (int step = 0; step < 100; step++) {
            float target = (float) step / 100;
            // bisection search for the curve parameter that reaches the target
            float upperA = 1.0F;
            float midA;
            float restA;
            float weightA;
            float cubeA;
            while (true) {
                midA = (upperA - lowerA) / 2.0F + lowerA;
                restA = 1.0F - midA;
                weightA = midA * 3.0F * restA;
                cubeA = midA * midA * midA;
                // Cubic Bézier x coordinate: 3t(1-t)^2*0.175 + 3t^2(1-t)*0.35 + t^3, written using
                // weightA = 3t(1-t).
                float valueA = (midA * 0.35000002F + restA * 0.175F) * weightA + cubeA;
                // Bisection stops once the curve value is within 1e-5 of the target.
                if (Math.abs(valueA - target) < 1e-05) {
                    break;
                }
                if (valueA > target) {
                    upperA = midA;
                    continue;
                }
                lowerA = midA;
            }
            // The y coordinate at the found t uses control values 0.5 and 1.0, giving
            // 3t(1-t)^2*0.5 + 3t^2(1-t) + t^3.
            a[step] = (restA * 0.5F + midA) * weightA + cubeA;
            float upperB = 1.0F;
            float midB;
            float restB;
            float weightB;
            float cubeB;
            while (true) {
                midB = (upperB - lowerB) / 2.0F + lowerB;
                restB = 1.0F - midB;
                weightB = midB * 3.0F * restB;
                cubeB = midB * midB * midB;
                float valueB = (restB * 0.5F + midB) * weightB + cubeB;
                if (Math.abs(valueB - target) < 1e-05) {
                    break;
                }
                if (valueB > target) {
                    upperB = midB;
                    continue;
                }
                lowerB = midB;
            }
            otherTable[step] = (midB * 0.35000002F + restB * 0.175F) * weightB + cubeB;
        }
        // The loop fills only indices 0 to 99, so both endpoints are set to 1 explicitly.
        otherTable[100] = 1.0F;
        a[100] = 1.0F;
    }

    /**
     * Returns the interpolated table value as the distance and the segment slope as the velocity;
     * a time at or past the end gives distance 1 and velocity 0.
     */
    public static FlingResult a(float time) {
        float velocity = 0.0F;
        float distance = 1.0F;
        float clamped = com.stripe.android.paymentsheet.repositories.o_2.C(time, 0.0F, 1.0F);
        float steps = 100;
        // For example, time 0.257 gives index 25, the segment from 0.25 to 0.26.
        int index = (int) (steps * clamped);
        // Index 100, reached at time 1, skips interpolation and keeps the defaults of distance 1
        // and velocity 0.
        if (index < 100) {
            float start = index / steps;
            int next = index + 1;
            float[] table = b_2.a;
            float startValue = table[index];
            // The slope is the table difference over a 0.01-wide segment, for example (a[26] -
            // a[25]) / 0.01.
            velocity = (table[next] - startValue) / (next / steps - start);
            // The distance comes from the offset inside the segment, the slope and the segment's
            // start value.
            distance = unnamed.ParcelAndBuilderUtils.scaleAndOffset(clamped, start, velocity, startValue);
        }
        return new FlingResult(distance, velocity);
    }
}
