/*
 * Checks that NotificationInfoV2$DateAdapter round-trips a Date: whatever toJson writes, fromJson
 * must read back as an equal Date.
 */
package com.melrinia.mobile.lanletia.api.model;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import org.junit.Test;

public class NotificationInfoV2DateAdapterTest {
    @Test
    public void anAfternoonTimeIsWrittenAndReadBackUnchanged() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // 15:30 is past noon, so a 12-hour pattern with no AM/PM marker would read it back as
        // 03:30 and fail.
        calendar.set(2026, Calendar.MARCH, 5, 15, 30, 0);
        // Calendar.getInstance keeps the current millisecond, which set(...) leaves alone; zeroing
        // it keeps the comparison from depending on whether the written form holds milliseconds.
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        NotificationInfoV2$DateAdapter adapter = new NotificationInfoV2$DateAdapter();
        assertEquals(date, adapter.fromJson(adapter.toJson(date)));
    }
}
