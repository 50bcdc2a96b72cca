package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class ResourcePlurals {
    public static int retryWaitTime = R.plurals.retryWaitTime;
}
