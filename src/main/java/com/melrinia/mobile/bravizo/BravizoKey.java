package com.melrinia.mobile.bravizo;

import java.util.Objects;

/**
 * A key found on the connected token. Two keys are the same key when their ids are.
 */
public final class BravizoKey implements Token {
    private final String id;
    private final String name;
    private final long externalId;

    public BravizoKey(String id, String name, long externalId) {
        this.id = id;
        this.name = name;
        this.externalId = externalId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getExternalId() {
        return externalId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BravizoKey && Objects.equals(id, ((BravizoKey) other).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
