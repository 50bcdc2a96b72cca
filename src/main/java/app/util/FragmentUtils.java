package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtils {
    public static final void checkNotNull(Object obj) {
    }

    /**
     * Anonymous classes log under their enclosing class, so Outer$1 becomes Outer. Without an
     * enclosing class their own name is kept.
     */
    public static final String getClassNameForLogging(Object obj) {
        String name;
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Class<?> cls = obj.getClass();
        if (cls.isAnonymousClass()) {
            Class<?> enclosingClass = cls.getEnclosingClass();
            if (enclosingClass != null) {
                name = enclosingClass.getName();
            } else {
                name = cls.getName();
            }
        } else {
            name = cls.getName();
        }
        Intrinsics.checkNotNullExpressionValue(name, "run(...)");
        return name;
    }
}
