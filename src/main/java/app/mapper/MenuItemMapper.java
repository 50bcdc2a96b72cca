/*
 * Maps server menu items to ConstructorMenu values by recursion: each item's children go through
 * the same map method, so the output tree has the same shape as the input.
 */
package app.mapper;

import api.response.MenuItem2;

import app.constructordocs.ConstructorMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the document constructor's menu, nested items included. Missing texts become empty.
 */
public final class MenuItemMapper {
    public static final MenuItemMapper INSTANCE = new MenuItemMapper();

    private MenuItemMapper() {
    }

    public final List<ConstructorMenu> map(List<MenuItem2> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<ConstructorMenu> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MenuItem2 item : items) {
            List<MenuItem2> children = item.getChildren();
            // Null children end the recursion with an empty list. A non-null empty list also
            // yields an empty list, because map then loops zero times.
            result.add(new ConstructorMenu(orEmpty(item.getDocType()), orEmpty(item.getTitle()), orEmpty(item.getDescription()),
                    children == null ? CollectionsKt.emptyList() : map(children)));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
