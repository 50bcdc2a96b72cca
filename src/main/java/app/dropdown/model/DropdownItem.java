package app.dropdown.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * An option of a text drop-down: its id, the label the field shows, and a description under it.
 */
public final class DropdownItem {
    private final String id;
    private final String label;
    private final String description;

    public DropdownItem(String id, String label, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }
}
