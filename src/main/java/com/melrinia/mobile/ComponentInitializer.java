/*
 * Lazy initializer for the application component: invoke builds the Dagger component around the
 * App from requireInstance, so it throws if run before App.onCreate has set the instance.
 */
package com.melrinia.mobile;

import di.ApplicationComponent;
import di.DaggerApplicationComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ComponentInitializer extends Lambda<ApplicationComponent> implements Function0<ApplicationComponent> {
    public static final ComponentInitializer INSTANCE;

    static {
        INSTANCE = new ComponentInitializer();
    }

    ComponentInitializer() {
        super(0);
    }

    @Override
    public final ApplicationComponent invoke() {
        return DaggerApplicationComponent.builder().application(App.companion.requireInstance()).build();
    }
}
