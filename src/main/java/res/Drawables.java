package res;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class Drawables {
    public static int addAttachmentIcon = R.drawable.addAttachmentIcon;
}
