package resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class LayoutRes {
    public static int rowDocumentValue = R.layout.view_row_document_value;
    public static int tabletContentFrame = R.layout.view_tablet_content_frame;
}
