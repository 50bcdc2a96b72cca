package com.melrinia.mobile.bravizo;

import android.content.Context;

import bravizo.exceptions.BravizoException;

import java.util.Set;

/**
 * Stand-in for the USB signing token's SDK (Bravizo.getInstance()), which is not served here: this
 * host has no token reader, so the token is reported as not connected (code 5, the code the
 * availability check reads as "no token"), and logging in, listing its keys and signing fail the
 * same way.
 */
public final class Bravizo implements BravizoApi {
    /** The SDK's code for "no token connected". */
    public static final int NO_TOKEN = 5;

    private static final Bravizo INSTANCE = new Bravizo();

    private Bravizo() {
    }

    public static Bravizo getInstance() {
        return INSTANCE;
    }

    private static BravizoException noToken() {
        return new BravizoException(NO_TOKEN, "USB-токен не подключён");
    }

    @Override
    public void checkAvailability(Context context, BravizoCallback callback) {
        callback.onError(noToken());
    }

    @Override
    public void login(Context context, char[] password, BravizoCallback callback) {
        callback.onError(noToken());
    }

    @Override
    public Set<BravizoKey> getKeys() throws BravizoException {
        throw noToken();
    }

    @Override
    public byte[] signHash(byte[] hash, String keyId, char[] password) throws BravizoException {
        throw noToken();
    }
}
