package app.changename.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A contractor's name as its card shows it.
 */
public final class NameModel {
    private final String name;

    public NameModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
