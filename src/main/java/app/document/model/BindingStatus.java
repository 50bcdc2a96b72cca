/*
 * Models the three states of a client binding, each with a numeric code, a display-name resource
 * and an indicating color. The companion builds (code, localized name) pairs for a picker through
 * getStatusLabels, and maps a code given as text back to its constant through findByCode.
 */
package app.document.model;

import android.content.Context;

import app.resources.ResourceIds;
import app.resources.StringIds;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum BindingStatus {
    WAITING_FOR_BINDING(0, ResourceIds.binding_status_waiting, StringIds.binding_waiting_color),
    CLIENT_BOUND(1, ResourceIds.binding_status_bound, StringIds.binding_bound_color),
    BINDING_CANCELED(2, ResourceIds.binding_status_canceled, StringIds.binding_canceled_color);

    private static final EnumEntries<BindingStatus> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Single companion instance; its public constructor takes a marker argument and only delegates
     * to the private one, so null is passed for it.
     */
    public static final BindingStatusCompanion Companion = new BindingStatusCompanion(null);
    private final int code;
    private final int indicatingColor;
    private final int statusNameResId;

    public static EnumEntries<BindingStatus> getEntries() {
        return entries;
    }

    BindingStatus(int code, int statusNameResId, int indicatingColor) {
        this.code = code;
        this.statusNameResId = statusNameResId;
        this.indicatingColor = indicatingColor;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getIndicatingColor() {
        return this.indicatingColor;
    }

    public final int getStatusNameResId() {
        return this.statusNameResId;
    }

    public static final class BindingStatusCompanion {
        public BindingStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BindingStatusCompanion() {
        }

        public final List<Pair<Integer, String>> getStatusLabels(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Iterable<BindingStatus> entries = BindingStatus.getEntries();
            // Sized from the entry count, so the list holds exactly one pair per constant in
            // declaration order, with (0, the waiting label) first; each label is resolved through
            // the given context, so it follows that context's locale.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (BindingStatus bindingStatus : entries) {
                arrayList.add(TuplesKt.to(bindingStatus.getCode(), context.getString(bindingStatus.getStatusNameResId())));
            }
            return (List) arrayList;
        }

        public final BindingStatus findByCode(String code) {
            Object obj;
            Intrinsics.checkNotNullParameter(code, "code");
            Iterator<BindingStatus> it = BindingStatus.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Compares the code's decimal text with the argument exactly, so "2" matches
                // BINDING_CANCELED, but "02", " 2" or "" match nothing and the method returns
                // null.
                if (Intrinsics.areEqual(String.valueOf(((BindingStatus) obj).getCode()), code)) {
                    break;
                }
            }
            return (BindingStatus) obj;
        }
    }
}
