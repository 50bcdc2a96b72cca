package events;

/**
 * Told to listeners when the USB signing token was unplugged.
 */
public final class UsbDetachEvent {
    public static final UsbDetachEvent INSTANCE = new UsbDetachEvent();

    private UsbDetachEvent() {
    }
}
