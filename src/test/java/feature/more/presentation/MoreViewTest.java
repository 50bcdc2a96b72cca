/*
 * Tests MoreView's default methods through a reflective view that runs every default method for
 * real. The view captures the two calls those methods end in: the menu model passed to
 * setMenuItemsVisibility and the count passed to updateNotificationCount. setScreenState is fed
 * two screen states whose rights and settings differ, and the resulting row visibility is read
 * from the captured model. setBadgeCount is fed a missing count and a present one.
 */
package feature.more.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import feature.more.model.ScreenState;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import menu.MenuItemsModel;

import org.junit.Test;

public class MoreViewTest {

    /**
     * Each reference holds only the latest value captured, so every assertion reads the result of
     * the call just made.
     */
    private static MoreView viewCapturing(AtomicReference<MenuItemsModel> shown, AtomicReference<Integer> count) {
        InvocationHandler handler = (proxy, method, args) -> {
            // Running the interface's own bodies is what puts setScreenState and setBadgeCount
            // under test.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            if (method.getName().equals("setMenuItemsVisibility")) {
                shown.set((MenuItemsModel) args[0]);
            } else if (method.getName().equals("updateNotificationCount")) {
                count.set((Integer) args[0]);
            }
            // Every other abstract method does nothing and returns null.
            return null;
        };
        return (MoreView) Proxy.newProxyInstance(MoreView.class.getClassLoader(), new Class<?>[]{MoreView.class}, handler);
    }

    @Test
    public void screenStateShowsOnlyRowsWhoseRightsAndSettingsAllAllow() {
        AtomicReference<MenuItemsModel> shown = new AtomicReference<>();
        MoreView view = viewCapturing(shown, new AtomicReference<>());

        // letter right without the letters setting, cash request right and setting, no support contacts
        view.setScreenState(new ScreenState(true, true, false, true, false, true, true, null,
                false, false, true, false, true, false, false, true));
        // The captured model is the one built for the state just set.
        MenuItemsModel model = shown.get();
        assertFalse(model.isLettersVisible());
        assertTrue(model.isCashRequestVisible());
        assertTrue(model.isTemplatesVisible());
        assertTrue(model.isObdeDexVisible());
        assertTrue(model.isNotificationsVisible());
        assertFalse(model.isLanleNixVisible());
        assertTrue(model.isSettingsVisible());
        assertTrue(model.isExitVisible());

        // the cash request needs its right as well as the setting; contacts known to exist show
        view.setScreenState(new ScreenState(true, false, true, true, false, false, false, Boolean.TRUE,
                false, false, false, false, true, false, false, true));
        // The same reference now holds the model built for the second state.
        model = shown.get();
        assertTrue(model.isLettersVisible());
        assertFalse(model.isCashRequestVisible());
        assertFalse(model.isTemplatesVisible());
        assertTrue(model.isLanleNixVisible());
    }

    @Test
    public void missingBadgeCountShowsNoUnreadNotifications() {
        AtomicReference<Integer> count = new AtomicReference<>();
        MoreView view = viewCapturing(new AtomicReference<>(), count);
        // A null count is passed on as zero.
        view.setBadgeCount(null);
        assertEquals(Integer.valueOf(0), count.get());
        view.setBadgeCount(4);
        assertEquals(Integer.valueOf(4), count.get());
    }
}
