package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.RecyclerViewKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Common set-up of the app's plain vertical lists.
 */
public final class RecyclerViewHelper {
    public static final RecyclerViewHelper INSTANCE = new RecyclerViewHelper();

    private RecyclerViewHelper() {
    }

    /** Lays the list out vertically; withDivider adds the app's divider between the rows. */
    public final void configure(RecyclerView recyclerView, boolean withDivider) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (withDivider) {
            RecyclerViewKt.addDivider(recyclerView);
        }
    }
}
