package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class IntegerIds {
    public static int shortVibrationMs = R.integer.shortVibrationMs;
}
