package com.melrinia.mobile.bravizo.shell;

import android.content.Context;

import com.melrinia.mobile.bravizo.ConnectionCallback;

import bravizo.exceptions.BravizoException;
import bravizo.exceptions.ShellException;
import model.Token;

/**
 * The token's session as the rest of the app sees it: opening the USB link (the CCID power-on,
 * 0x62, with automatic voltage selection), the commands the API runs over it, and closing it.
 * Single instance, like the connector it drives, so every caller shares one session.
 */
public enum ShellSession {
    INSTANCE;

    /**
     * bPowerSelect of the power-on frame: 0 lets the token choose its voltage.
     */
    private static final byte POWER_AUTOMATIC = 0x00;

    private final UsbTokenConnector connector = UsbTokenConnector.INSTANCE;

    /**
     * Set only after the connector reported a connection, cleared on close. The connector's own
     * checks need a device found first, so commands are refused here before reaching it.
     */
    private volatile boolean open;

    /**
     * Looks for the token and powers it on. Exactly one of the callback's methods is called; a
     * failed open leaves the session closed.
     */
    public void open(final Context context, final ConnectionCallback callback) {
        close();
        connector.connect(context, POWER_AUTOMATIC, new ConnectionCallback() {
            @Override
            public void onConnected() {
                open = true;
                callback.onConnected();
            }

            @Override
            public void onError(BravizoException error) {
                close();
                callback.onError(error);
            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Throws error 2, as the connector does, when no session is open.
     */
    public void checkOpen() throws BravizoException {
        if (!open) {
            throw new BravizoException(2, "Соединение с USB устройством не установлено");
        }
    }

    /**
     * Selects the bank's application on the token; the commands below work inside it.
     */
    public void selectApp() throws BravizoException, ShellException {
        checkOpen();
        connector.transceive(SelectAppCommand.create(DataFiles.melriniaAppFile));
    }

    /**
     * Asks the token for its version; the token answers 9000 when it is ready for commands.
     */
    public void checkVersion() throws BravizoException, ShellException {
        checkOpen();
        connector.transceive(GetVersionCommand.create());
    }

    /**
     * Reads the key the token holds.
     */
    public Token readToken() throws BravizoException, ShellException {
        checkOpen();
        return connector.transceive(GetTokenCommand.create()).getToken();
    }

    /**
     * Powers the token off and releases the USB interface. Safe to call when nothing is open.
     */
    public void close() {
        open = false;
        connector.disconnect();
    }
}
