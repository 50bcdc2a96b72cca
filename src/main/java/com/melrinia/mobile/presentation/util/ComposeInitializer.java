/*
 * Runs at app startup through androidx.startup and creates a ComposeView that is then discarded,
 * after the process lifecycle initializer has run.
 */
package com.melrinia.mobile.presentation.util;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ProcessLifecycleInitializer;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.startup.Initializer;

import app.util.FragmentUtils;

public final class ComposeInitializer implements Initializer<Unit> {
    @Override
    public Unit create(Context context) {
        initCompose(context);
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // App Startup initializes the listed initializers before this one, so
        // ProcessLifecycleInitializer always comes first.
        return CollectionsKt.listOf(ProcessLifecycleInitializer.class);
    }

    public void initCompose(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FragmentUtils.inject(this);
        // The view is not kept; only its construction matters
        new ComposeView(context);
    }
}
