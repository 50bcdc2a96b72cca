package com.melrinia.mobile.bravizo;

import android.content.Context;

import java.util.Set;

import bravizo.exceptions.BravizoException;

/**
 * What the app asks of the USB signing token: whether one is connected, logging in with its
 * password, the keys it holds, and signing a document hash with one of them.
 */
public interface BravizoApi {

    void checkAvailability(Context context, BravizoCallback callback);

    void login(Context context, char[] password, BravizoCallback callback);

    Set<BravizoKey> getKeys() throws BravizoException;

    byte[] signHash(byte[] hash, String keyId, char[] password) throws BravizoException;
}
