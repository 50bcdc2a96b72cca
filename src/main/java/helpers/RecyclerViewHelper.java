/*
 * Two static shortcuts for a RecyclerView: jump back to the first item, or show or hide the whole
 * list.
 */
package helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small list actions.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    public static final void scrollToTop(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.scrollToPosition(0);
    }

    public static final void setVisible(RecyclerView recyclerView, boolean visible) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A hidden list uses GONE, so it also gives up its layout space, unlike INVISIBLE.
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
