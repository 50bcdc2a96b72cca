package com.melrinia.mobile.bravizo;

import bravizo.exceptions.BravizoException;

/**
 * Result of connecting to the USB token: exactly one of the two is called for each connect.
 */
public interface ConnectionCallback {

    void onConnected();

    void onError(BravizoException error);
}
