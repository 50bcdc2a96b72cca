/*
 * Holds eight literal ids and six R.layout ids in non-final statics read at runtime.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class LayoutIds {
    /**
     * The literals run consecutively from 0x7f030000 for layoutA to 0x7f030007 for layoutH.
     */
    public static int layoutA = 0x7f030000;
    public static int layoutB = 0x7f030001;
    public static int layoutC = 0x7f030002;
    public static int layoutD = 0x7f030003;
    public static int layoutE = 0x7f030004;
    public static int layoutF = 0x7f030005;
    public static int layoutG = 0x7f030006;
    public static int layoutH = 0x7f030007;

    // Resources the code reads through this holder.
    public static int bar_marker_view = R.layout.bar_marker_view;
    public static int feed_item = R.layout.feed_item;
    public static int field_hints = R.layout.field_hints;
    /**
     * The field name differs from the resource name here: popup holds
     * R.layout.view_popup_text_input, while view_popup below holds R.layout.view_popup.
     */
    public static int popup = R.layout.view_popup_text_input;
    public static int view_bank_select = R.layout.view_bank_select;
    public static int view_popup = R.layout.view_popup;
}
