// Stand-in for the USB signing token, which can't be plugged into this machine: the token is
// never connected, so the app's token checks see it as unavailable and it holds no keys.
package com.melrinia.mobile.bravizo;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import bravizo.exceptions.BravizoException;

public final class AbsentTokenBravizoApi implements BravizoApi {
    /**
     * The error code the availability check reads as "no token connected".
     */
    private static final int CODE_NOT_CONNECTED = 5;

    private static BravizoException notConnected() {
        return new BravizoException(CODE_NOT_CONNECTED, "No USB signing token is connected");
    }

    @Override
    public void checkAvailability(Context context, BravizoCallback callback) {
        callback.onError(notConnected());
    }

    @Override
    public void login(Context context, char[] password, BravizoCallback callback) {
        callback.onError(notConnected());
    }

    @Override
    public Set<BravizoKey> getKeys() throws BravizoException {
        return Collections.emptySet();
    }

    @Override
    public byte[] signHash(byte[] hash, String keyId, char[] password) throws BravizoException {
        throw notConnected();
    }
}
