/*
 * Zero-argument function that always returns true; its single instance is BaseActivity's default
 * back-press condition, so back navigates until a screen replaces it.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TrueSupplier extends Lambda<Boolean> implements Function0<Boolean>{
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    TrueSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
