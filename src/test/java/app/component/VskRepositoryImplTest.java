/*
 * Checks the static mapping from the server's device state to the active-device status. CURRENT
 * stays CURRENT, OTHER and BLOCKED both become ANOTHER, and NONE or a null state give NOTHING.
 */
package app.component;

import static org.junit.Assert.assertEquals;

import app.device.ActiveDevice;
import app.vsk.model2.VskState;
import org.junit.Test;

public class VskRepositoryImplTest {

    @Test
    public void mapsServerStateToThisDevicesState() {
        assertEquals(ActiveDevice.Status.CURRENT, VskRepositoryImpl.status(VskState.Status.CURRENT));
        assertEquals(ActiveDevice.Status.ANOTHER, VskRepositoryImpl.status(VskState.Status.OTHER));
        assertEquals(ActiveDevice.Status.ANOTHER, VskRepositoryImpl.status(VskState.Status.BLOCKED));
        assertEquals(ActiveDevice.Status.NOTHING, VskRepositoryImpl.status(VskState.Status.NONE));
        assertEquals(ActiveDevice.Status.NOTHING, VskRepositoryImpl.status(null));
    }
}
