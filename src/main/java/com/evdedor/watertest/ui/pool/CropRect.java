/*
 * Immutable rectangle of four floats with value equality. Two crops with the same left, top, width
 * and height compare equal and hash alike.
 */
package com.evdedor.watertest.ui.pool;

public final class CropRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public CropRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CropRect)) return false;
        CropRect that = (CropRect) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, that.left) != 0) return false;
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.width, that.width) != 0) return false;
        if (Float.compare(this.height, that.height) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _hash = Float.hashCode(this.left);
        // Mixes the fields with the usual multiplier of 31. Int overflow wraps silently here,
        // which a hash can tolerate.
        _hash = _hash * 31 + Float.hashCode(this.top);
        _hash = _hash * 31 + Float.hashCode(this.width);
        _hash = _hash * 31 + Float.hashCode(this.height);
        return _hash;
    }

    @Override
    public final String toString() {
        StringBuilder _sb = new StringBuilder();
        // Gives text such as CropRect(left=0.0, top=10.5, width=100.0, height=50.0).
        _sb.append("CropRect(");
        _sb.append("left=").append(this.left);
        _sb.append(", ");
        _sb.append("top=").append(this.top);
        _sb.append(", ");
        _sb.append("width=").append(this.width);
        _sb.append(", ");
        _sb.append("height=").append(this.height);
        _sb.append(')');
        return _sb.toString();
    }
}
