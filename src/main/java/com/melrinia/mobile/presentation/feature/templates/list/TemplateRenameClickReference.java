/*
 * Binds TemplatePresenter.onTemplateRenameClick to one presenter instance as a two-argument Kotlin
 * function for the item rename action. Both string arguments are checked for null before the
 * presenter is called.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.payment.accounts.TemplatePresenter;

final class TemplateRenameClickReference extends FunctionReferenceImpl implements Function2 {
    TemplateRenameClickReference(Object receiver) {
        // The name and JVM signature here are reflection metadata only. The typed invoke below
        // makes the real call, so renaming the presenter method requires updating both.
        super(2, receiver, TemplatePresenter.class, "onTemplateRenameClick", "onTemplateRenameClick(Ljava/lang/String;Ljava/lang/String;)V",
                0);
    }

    public final void invoke(String p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TemplatePresenter) receiver).onTemplateRenameClick(p0, p1);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, (String) o1);
        return Unit.INSTANCE;
    }
}
