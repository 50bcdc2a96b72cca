package logtag;

import kotlin.jvm.internal.Intrinsics;

/**
 * The log tag of an object: the simple name of its class. A string is its own tag.
 */
public final class LogTag {

    private LogTag() {
    }

    public static final String of(Object owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if (owner instanceof String) {
            return (String) owner;
        }
        Class<?> ownerClass = owner.getClass();
        String simpleName = ownerClass.getSimpleName();
        // Anonymous and local classes have an empty simple name; the full name is used instead.
        return simpleName.length() == 0 ? ownerClass.getName() : simpleName;
    }
}
