/*
 * Binds TemplatePresenter.onTemplateClick to one presenter instance as a two-argument Kotlin
 * function, so the template list items can report clicks without knowing the presenter type. Both
 * the id string and the content map must be non-null.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.payment.accounts.TemplatePresenter;

final class TemplateClickReference extends FunctionReferenceImpl implements Function2 {
    TemplateClickReference(Object receiver) {
        // The receiver is cast to TemplatePresenter only inside invoke, so passing an object of
        // another type fails at the first click rather than here.
        super(2, receiver, TemplatePresenter.class, "onTemplateClick", "onTemplateClick(Ljava/lang/String;Ljava/util/Map;)V", 0);
    }

    public final void invoke(String p0, Map<String, String> p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TemplatePresenter) receiver).onTemplateClick(p0, p1);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, (Map<String, String>) o1);
        return Unit.INSTANCE;
    }
}
