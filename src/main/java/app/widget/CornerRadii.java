/*
 * Holds per-corner radii and expands them into an eight-entry x/y array. setRadius fills every
 * entry, and each corner setter then overwrites its own pair only when the value is non-negative,
 * so applyRadii sets the radius first and the corners after it.
 */
package app.widget;

import java.util.Arrays;

public final class CornerRadii {
    public float bottomLeft;
    public float bottomRight;
    public float radius;
    // Pairs of x/y radii: top-left, top-right, bottom-right, bottom-left.
    public final float[] radii = new float[8];
    public float topLeft;
    public float topRight;

    public final void applyRadii() {
        setRadius(this.radius);
        setTopLeft(this.topLeft);
        setTopRight(this.topRight);
        setBottomRight(this.bottomRight);
        setBottomLeft(this.bottomLeft);
    }

    public final void setBottomLeft(float f) {
        this.bottomLeft = f;
        // A negative corner, for example -1, is stored in its field but keeps the pair set by
        // radius.
        if (f >= 0.0F) {
            Arrays.fill(this.radii, 6, 8, f);
        }
    }

    public final void setBottomRight(float f) {
        this.bottomRight = f;
        if (f >= 0.0F) {
            Arrays.fill(this.radii, 4, 6, f);
        }
    }

    public final void setRadius(float f) {
        this.radius = f;
        Arrays.fill(this.radii, f);
    }

    public final void setTopLeft(float f) {
        this.topLeft = f;
        if (f >= 0.0F) {
            Arrays.fill(this.radii, 0, 2, f);
        }
    }

    public final void setTopRight(float f) {
        this.topRight = f;
        if (f >= 0.0F) {
            Arrays.fill(this.radii, 2, 4, f);
        }
    }
}
