/*
 * Sets a view's background drawable; null removes the background.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBackgroundBinding {

    public static void setBackgroundBinding(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
