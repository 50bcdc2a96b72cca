/*
 * Checks DeviceMapper on a Gson-parsed MobileDevice that lacks internal id and model. Those become
 * empty text, the status string becomes a DeviceStatus, and the ISO login time string becomes a
 * Date.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;

import api.response.MobileDevice;

import app.model.DeviceInfo;
import app.model.enums.DeviceStatus;

import com.google.gson.Gson;

import java.util.Calendar;

import org.junit.Test;

public class DeviceMapperTest {

    @Test
    public void timesAreParsedAndMissingTextsBecomeEmpty() {
        MobileDevice device = new Gson().fromJson("{\"id\":\"5\",\"deviceType\":\"TABLET\",\"deviceStatus\":\"BLOCKED\","
                + "\"bindingDate\":\"05.03.2026\",\"loginTime\":\"2026-03-05T10:20:30\"}", MobileDevice.class);

        DeviceInfo info = DeviceMapper.INSTANCE.map(device);

        assertEquals("", info.getInternalId());
        assertEquals("", info.getDeviceModel());
        assertEquals(DeviceStatus.BLOCKED, info.getDeviceStatus());
        // The parsed time is read back through a default-zone Calendar, and only its year and
        // minute are checked.
        Calendar login = Calendar.getInstance();
        login.setTime(info.getLoginTime());
        assertEquals(2026, login.get(Calendar.YEAR));
        assertEquals(20, login.get(Calendar.MINUTE));
    }
}
