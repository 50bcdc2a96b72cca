package app.contractors;

import kotlin.jvm.internal.Intrinsics;

/**
 * A name the payer can be written under in a payment: as an individual entrepreneur or as a private
 * person. Lists of options are ordered by Type's ordinal.
 */
public final class ContractorOption {
    private final String name;
    private final Type type;

    public ContractorOption(String name, Type type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final Type getType() {
        return this.type;
    }

    /** The text a drop-down shows for the option: its name. */
    public final String getLabel() {
        return this.name;
    }

    public enum Type {
        INDIVIDUAL,
        PRIVATE
    }
}
