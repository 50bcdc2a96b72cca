/*
 * Feeds an anonymous LimitedItemSource two loads that share item b and checks the total it counts.
 * Items are anonymous ContentItems whose id and content are the same string.
 */
package app.itemsource;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.keys.ContentItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A list that shows part of its items keeps every item it was given, each once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LimitedItemSourceTest {

    @Test
    public void itemsOfEveryLoadCountOnceInTheTotal() {
        ContentItem a = item("a");
        ContentItem b = item("b");
        ContentItem c = item("c");
        // The empty body is enough; the test relies only on the inherited setItems and
        // getTotalCount.
        LimitedItemSource source = new LimitedItemSource() {
        };
        source.setItems(List.of(a, b));
        source.setItems(List.of(b, c));
        // Loads {a, b} then {b, c} give 3: the first load's a is kept and the repeated b is
        // counted once, so the total is neither 4 nor 2.
        assertEquals(3, source.getTotalCount());
    }

    private static ContentItem item(String id) {
        return new ContentItem() {
            @Override
            public Object content() {
                return id;
            }

            @Override
            public Object id() {
                return id;
            }
        };
    }
}
