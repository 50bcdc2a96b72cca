/*
 * A tab's screen contract: it takes the tab title, says whether navigation may go on, and reports
 * selected identifiers, possibly null.
 */
package app.base.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface TabView {

    default void showTitle(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
    }

    boolean isNavigationAllowed();

    @Nullable
    String[] getSelectedIds();
}
