/*
 * Abstract result pairing an ImageRequest with a Drawable, both supplied by subclasses.
 */
package app.request;

import android.graphics.drawable.Drawable;

public abstract class ImageResult {

    public abstract ImageRequest getRequest();

    public abstract Drawable getDrawable();
}
