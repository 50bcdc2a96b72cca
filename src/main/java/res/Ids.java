package res;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class Ids {
    public static int fragmentContainer = R.id.fragmentContainer;
}
