package com.melrinia.mobile.firebase;

import As.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the lazy disposables field. Lazy calls it at most once per service instance, and
 * each call creates a fresh f_2.
 */
final class DisposablesFactory extends Lambda<f_2> implements Function0<f_2> {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    DisposablesFactory() {
        super(0);
    }

    @Override
    public final f_2 invoke() {
        return new f_2();
    }
}
