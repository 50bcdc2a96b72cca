/*
 * Hosts the constructor document list. createFragment gives FragmentContainerActivity a fresh
 * ConstructorDocumentsFragment, and Companion.createIntent builds the launching Intent.
 */
package com.melrinia.mobile.presentation.feature.construction.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import container.FragmentContainerActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorDocumentsListActivity extends FragmentContainerActivity {
    public static final Companion Companion = new Companion(null);
    
    @Override
    protected Fragment createFragment() {
        return ConstructorDocumentsFragment.Companion.create();
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        /**
         * No extras are put, since the fragment reads no arguments from its host.
         */
        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, ConstructorDocumentsListActivity.class);
        }
    }
}
