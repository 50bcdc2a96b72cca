package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class DocumentIds {
    public static int branchItemLayout = R.layout.branch_item;
}
