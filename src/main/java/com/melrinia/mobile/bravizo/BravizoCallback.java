package com.melrinia.mobile.bravizo;

import bravizo.exceptions.BravizoException;

/**
 * Result of a token operation that runs in the background: exactly one of the two is called.
 */
public interface BravizoCallback {

    void onSuccess();

    void onError(BravizoException error);
}
