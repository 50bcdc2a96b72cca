package com.melrinia.mobile.bravizo;

/**
 * A signing key as the token lists it: its id, its name and the id the bank knows it by.
 */
public interface Token {

    String getId();

    String getName();

    long getExternalId();
}
