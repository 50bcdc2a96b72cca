package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateRangeFilterTest {

    @Test
    public void datesAsListsShowThemAreComparedAsDates() {
        DateRangeFilter range = new DateRangeFilter(DateUtils.createDate$default(2024, 0, 10, 0, 0, 0, 0, 120, null), "20.01.2024");
        assertTrue(range.matches("15.01.2024"));
        // Both ends are included; the day after the upper end is out, as is text that is no date.
        assertTrue(range.matches("20.01.2024"));
        assertFalse(range.matches("21.01.2024"));
        assertFalse(range.matches("2024-01-15"));
        // An upper end that is no date leaves that side open.
        assertTrue(new DateRangeFilter(null, "").matches("01.01.2030"));
    }
}
