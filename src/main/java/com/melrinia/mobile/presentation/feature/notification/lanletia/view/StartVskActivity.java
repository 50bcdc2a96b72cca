/*
 * A host screen with a toolbar, opened through IntentBuilder.createIntent, which names only the
 * class and adds no extras. BaseActivity gets its binding from BindingInflater, a function object
 * it calls with a LayoutInflater to inflate ActivityFragmentToolbarBinding. onCreate then makes
 * that binding's toolbar the action bar with an up arrow.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.databinding.ActivityFragmentToolbarBinding;

import app.ui.base.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry screen of the VSK notification messenger, opened from the "more" menu and from its deep
 * link. It takes no arguments.
 */
public final class StartVskActivity extends BaseActivity<ActivityFragmentToolbarBinding> {
    /**
     * Published as Companion, so callers write StartVskActivity.Companion.createIntent(ctx).
     */
    public static final IntentBuilder Companion = new IntentBuilder(null);
    public static final int $stable = 0;

    public StartVskActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        // With no action bar, the up arrow is simply not shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Function1 is invoked with Object, so the bridge method casts to LayoutInflater and forwards
     * to the typed invoke, which rejects null.
     */
    private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
        }

        public final ActivityFragmentToolbarBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityFragmentToolbarBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        /**
         * Only delegates to the private constructor; the marker is passed as null.
         */
        public IntentBuilder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, StartVskActivity.class);
        }
    }
}
