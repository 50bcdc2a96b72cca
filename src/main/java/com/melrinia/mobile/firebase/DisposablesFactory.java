package com.melrinia.mobile.firebase;

import io.reactivex.rxjava3.disposables.SerialDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the lazy disposables field. Lazy calls it at most once per service instance, and
 * each call creates a fresh SerialDisposable.
 */
final class DisposablesFactory extends Lambda<SerialDisposable> implements Function0<SerialDisposable> {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    DisposablesFactory() {
        super(0);
    }

    @Override
    public final SerialDisposable invoke() {
        return new SerialDisposable();
    }
}
