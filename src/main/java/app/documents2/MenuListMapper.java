/*
 * Function reference to MenuItemMapper.map on the given receiver, converting the MenuItem2
 * response list into ConstructorMenu items for loadMenuItems.
 */
package app.documents2;

import app.constructordocs.ConstructorMenu;
import app.mapper.MenuItemMapper;
import api.response.MenuItem2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MenuListMapper extends FunctionReferenceImpl implements Function1 {
    MenuListMapper(Object obj) {
        super(1, obj, MenuItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; a non-List argument throws ClassCastException.
        return invoke((List) o);
    }

    public final List<ConstructorMenu> invoke(List<MenuItem2> items) {
        Intrinsics.checkNotNullParameter(items, "p0");
        final MenuItemMapper menuItemMapper = (MenuItemMapper) this.receiver;
        return menuItemMapper.map(items);
    }
}
