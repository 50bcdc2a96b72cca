/*
 * Default text-click callback that discards the text it receives, used until the delegate gets a
 * real callback.
 */
package app.conversion;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class TextClickIgnore extends Lambda implements Function1 {

    public static final TextClickIgnore INSTANCE = new TextClickIgnore();

    TextClickIgnore() {
        super(1);
    }

    @Override
    public Object invoke(Object text) {
        onClick((String) text);
        return Unit.INSTANCE;
    }

    public final void onClick(String it) {
        // Passing a null text throws here. Any other text is dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
