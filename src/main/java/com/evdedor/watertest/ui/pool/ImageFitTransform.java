/*
 * Computes the scale that makes an i3 by i4 size cover an i by i2 size, and the offsets that
 * centre it.
 */
package com.evdedor.watertest.ui.pool;

public final class ImageFitTransform {
    public final float offsetX;
    public final float offsetY;
    public final float scale;

    public ImageFitTransform(int i, int i2, int i3, int i4) {
        // Taking the larger ratio makes both scaled sides at least the target's, e.g. i=100,
        // i2=50, i3=50, i4=50 gives max(2,1)=2, offsetX 0, offsetY (100-50)/2=25.
        float max = Math.max(((float) i) / ((float) i3), ((float) i2) / ((float) i4));
        this.scale = max;
        this.offsetX = ((((float) i3) * max) - ((float) i)) / 2.0f;
        this.offsetY = ((((float) i4) * max) - ((float) i2)) / 2.0f;
    }
}
