/*
 * Turns a session id paired with a device list into display items, with the current device first.
 * Each DeviceInfo is copied field by field into a DeviceInfoItemModel and marked current when its
 * internal id matches the session id. The list is then sorted by a Kotlin function comparator
 * adapted to Comparator form.
 */
package app.sbp.mapper;

import app.model.DeviceInfo;
import app.model.enums.DeviceStatus;
import app.model.enums.DeviceType;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.device.DeviceInfoItemModel;

public final class GroupedItemMapper {

    public static final GroupedItemMapper instance = new GroupedItemMapper();

    /**
     * The same shared instance under the name Kotlin gives an object's instance.
     */
    public static final GroupedItemMapper INSTANCE = instance;

    private GroupedItemMapper() {}

    /**
     * Adapts the two-argument Kotlin function into a Comparator by unboxing its Integer result to
     * int.
     */
    private static final int compareItems(Function2 comparator, Object first, Object second) {
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    public final List<DeviceInfoItemModel> mapToItems(Pair<String, ? extends List<DeviceInfo>> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String sessionId = from.getFirst();
        List devs = from.getSecond();
        // Initial capacity is the list size when it is a Collection and 10 otherwise, and an empty
        // input gives an empty result.
        Collection<DeviceInfoItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devs, 10));

        Iterator dIter = devs.iterator();
        while (dIter.hasNext()) {
            DeviceInfo dev = (DeviceInfo) dIter.next();
            
            String deviceId = dev.getId();
            DeviceType deviceType = dev.getDeviceType();
            String deviceModel = dev.getDeviceModel();
            String osVersion = dev.getOsVersion();
            DeviceStatus accountStatus = dev.getDeviceStatus();
            Date loginTime = dev.getLoginTime();
            
            // areEqual handles null, so a device whose internal id is null counts as current when
            // the session id is also null.
            boolean isCurrent = Intrinsics.areEqual(dev.getInternalId(), sessionId);
            DeviceInfoItemModel itemModel = new DeviceInfoItemModel(deviceId,
                    deviceType,
                    deviceModel,
                    osVersion,
                    isCurrent,
                    loginTime,
                    accountStatus);
            
            arrayList.add(itemModel);
        }
        
        Function2 comparator = ItemComparator.instance;
        // sortedWith returns a new list and leaves arrayList unchanged, and because it is stable,
        // items the comparator calls equal keep their input order.
        return CollectionsKt.sortedWith(arrayList, (first, second) -> compareItems(comparator, first, second));
    }

    // Current device first, then by login time descending; items without a login time go last.
    private static final class ItemComparator extends Lambda<Integer> implements Function2<DeviceInfoItemModel, DeviceInfoItemModel, Integer> {

        public static final ItemComparator instance = new ItemComparator();

        public Integer invoke(DeviceInfoItemModel p1, DeviceInfoItemModel p2) {
            
            int result;
            if (p1.isCurrent()) {
                result = 1;
            } else {
                if (p2.isCurrent()) {
                    result = -1;
                } else {
                    // Equal login times, including two missing ones, compare as 0 and keep their
                    // input order.
                    if (Intrinsics.areEqual(p1.getLoginTime(), p2.getLoginTime())) {
                        result = 0;
                    } else {
                        // When only p1 has a time the result is 1, which the final negation turns
                        // into -1, so p1 goes ahead of the item without a time.
                        if (p1.getLoginTime() != null && p2.getLoginTime() == null) {
                            result = 1;
                        } else {
                            if (p1.getLoginTime() != null) {
                                result = p1.getLoginTime().compareTo(p2.getLoginTime());
                            } else {
                                // Reached only when p1 has no time and p2 has one, where -1
                                // negated becomes 1 and p2 goes ahead.
                                result = -1;
                            }
                        }
                    }
                }
            }
            // Each branch computes an ascending order and this negation flips it. For example,
            // logins at 10:00 and 12:00 give compareTo -1, which becomes 1, so the 12:00 item
            // sorts first.
            return result * -1;
        }

        ItemComparator() {
            super(2);
        }
    }
}
