/*
 * Binds TemplatePresenter.onTemplateDeleteClick to one presenter instance as a two-argument Kotlin
 * function for the item delete action. Both string arguments are checked for null before the
 * presenter is called.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.payment.accounts.TemplatePresenter;

final class TemplateDeleteClickReference extends FunctionReferenceImpl implements Function2 {
    TemplateDeleteClickReference(Object receiver) {
        // The name and JVM signature are metadata for Kotlin reflection. The typed invoke below
        // makes the call directly, so the two must be kept in step by hand.
        super(2, receiver, TemplatePresenter.class, "onTemplateDeleteClick", "onTemplateDeleteClick(Ljava/lang/String;Ljava/lang/String;)V",
                0);
    }

    public final void invoke(String p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TemplatePresenter) receiver).onTemplateDeleteClick(p0, p1);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, (String) o1);
        return Unit.INSTANCE;
    }
}
