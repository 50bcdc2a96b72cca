package app.payment.form;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.transition.Hold;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared-element transitions from a list screen to a details screen and back.
 */
public final class TransitionHelper {
    private static final long HOLD_DURATION = 300L;

    private TransitionHelper() {
    }

    /**
     * The list stays in place under the details screen while the shared element grows out of it.
     */
    public static final void prepareTransition(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Hold hold = new Hold();
        hold.setDuration(HOLD_DURATION);
        fragment.setExitTransition(hold);
    }

    /**
     * Back on the list, later navigations start without the hold.
     */
    public static final void restoreTransition(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.setExitTransition(null);
    }

    /**
     * On return, the shared element is the list item at the position the provider gives: its
     * child with the given id, or the whole item. The RecyclerView is asked for only then, so the
     * binding is read while the view exists.
     */
    public static final void setupSharedElements(Fragment fragment, final Function0<? extends RecyclerView> recyclerViewProvider, final int viewId, final Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(recyclerViewProvider, "recyclerViewProvider");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        fragment.setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                if (names.isEmpty()) {
                    return;
                }
                Integer position = positionProvider.invoke();
                if (position == null) {
                    return;
                }
                RecyclerView.ViewHolder holder = recyclerViewProvider.invoke().findViewHolderForAdapterPosition(position.intValue());
                if (holder == null) {
                    return;
                }
                View view = holder.itemView.findViewById(viewId);
                sharedElements.put(names.get(0), view != null ? view : holder.itemView);
            }
        });
    }
}
