/*
 * Two ViewGroup helpers. One copies the direct children into a list, and the other inflates a
 * layout resource with the group as parent, attaching it only if asked.
 */
package app.payment.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ViewGroupKt {
    public static final List<View> getChildViews(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Iterable indices = RangesKt.until(0, viewGroup.getChildCount());
        // collectionSizeOrDefault only sets the starting capacity. Children are added in index
        // order; an empty group gives an empty list, and later child changes do not alter the
        // list.
        ArrayList<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            children.add(viewGroup.getChildAt(((IntIterator) iterator).nextInt()));
        }
        return children;
    }

    public static View inflateChild$default(ViewGroup viewGroup, int layoutId, boolean attachToRoot, int mask, Object marker) {
        // Bit 2 marks attachToRoot as omitted, so it defaults to false.
        if ((mask & 2) != 0) {
            attachToRoot = false;
        }
        return inflateChild(viewGroup, layoutId, attachToRoot);
    }

    public static final View inflateChild(ViewGroup viewGroup, int layoutId, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // The group is passed as parent so its layout params apply. With attachToRoot true,
        // inflate returns the group itself rather than the new view.
        View inflated = inflater.inflate(layoutId, viewGroup, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }
}
