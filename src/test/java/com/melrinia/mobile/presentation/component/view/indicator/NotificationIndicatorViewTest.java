/*
 * Checks the badge of NotificationIndicatorView under Robolectric's plain Application: visibility
 * and text follow the count given to setNotificationCount.
 */
package com.melrinia.mobile.presentation.component.view.indicator;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationIndicatorViewTest {
    @Test
    public void theBadgeShowsOnlyAPositiveCount() {
        NotificationIndicatorView view = new NotificationIndicatorView(RuntimeEnvironment.getApplication());
        // A new view, before any count is set, starts hidden.
        assertEquals(View.GONE, view.getVisibility());

        view.setNotificationCount(3);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("3", view.getText().toString());

        // Zero counts as nothing to show: the view hides again and its text is cleared rather than
        // left at "3" or set to "0".
        view.setNotificationCount(0);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("", view.getText().toString());
    }
}
