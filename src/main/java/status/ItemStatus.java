/*
 * Item statuses, each tied to a title resource that a caller-supplied function turns into text,
 * optionally followed by a count.
 */
package status;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;

public enum ItemStatus {
    ACTUAL(ResourceIds.status_actual),
    COMPLETED(ResourceIds.status_completed),
    OVERDUE(ResourceIds.status_overdue);

    private final int titleResId;

    ItemStatus(int titleResId) {
        this.titleResId = titleResId;
    }

    public final String getTitle(Function1<? super Integer, String> getStringFunc) {

        return getStringFunc.invoke(titleResId);
    }

    public final String getTitleWithCount(int count, Function1<? super Integer, String> getStringFunc) {
        // A count above zero is appended in parentheses, for example "Overdue (3)". A count of
        // zero or below gives the bare title.
        return count > 0
                ? getStringFunc.invoke(titleResId) + " (" + count + ")"
                : getStringFunc.invoke(titleResId);
    }
}
