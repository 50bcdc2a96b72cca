package app.feed;

import product.items.DocStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default left-button callback. It does nothing apart from rejecting a null item in onClick.
 */
final class NoOpLeftBtnHandler extends Lambda implements Function1 {
    public static final NoOpLeftBtnHandler instance = new NoOpLeftBtnHandler();

    NoOpLeftBtnHandler() {
        super(1);
    }

    public final void onClick(DocStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onClick((DocStatus) obj);
        return Unit.INSTANCE;
    }
}
