/*
 * First filter of listMediaGroups: keeps a menu that has children or a non-empty description, so a
 * childless menu with an empty description is dropped.
 */
package app.documents2;

import app.constructordocs.ConstructorMenu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuNotEmptyFilter extends Lambda<Boolean> implements Function1<ConstructorMenu, Boolean> {
    public static final MenuNotEmptyFilter INSTANCE = new MenuNotEmptyFilter();

    MenuNotEmptyFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ConstructorMenu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return !menu.getChildren().isEmpty() || menu.getDescription().length() > 0;
    }
}
