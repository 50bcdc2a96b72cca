package usbdetach;

import app.events5.EventRelay;

import events.UsbDetachEvent;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The relay of USB detach events: UsbDetachReceiver emits one each time a USB device (the
 * signature token) is detached, and screens listing token keys observe them. One instance must be
 * shared by both (an app-wide singleton).
 */
public final class UsbDetachNotifier extends EventRelay<UsbDetachEvent> {

    @Inject
    public UsbDetachNotifier() {
    }

    public final Observable<UsbDetachEvent> observeDetach() {
        return getEvents();
    }
}
