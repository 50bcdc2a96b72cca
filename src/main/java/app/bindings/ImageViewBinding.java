/*
 * Sets an ImageView's drawable for binding; a null drawable clears the image.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBinding {

    public static void setImageDrawableBinding(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
