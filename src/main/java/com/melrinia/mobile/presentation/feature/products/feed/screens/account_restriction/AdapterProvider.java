/*
 * Builds the restrictions adapter as a zero-argument Kotlin lambda: a CompositeItemSource with a
 * RestrictionHeaderDelegate added before an AccountRestrictionDelegate. Each invoke builds a fresh
 * instance; the activity's lazy field calls it once per activity.
 */
package com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction;

import restriction.ui.AccountRestrictionDelegate;
import restriction.ui.RestrictionHeaderDelegate;
import app.itemsource.CompositeItemSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterProvider extends Lambda<CompositeItemSource> implements
    Function0<CompositeItemSource> {
    public static final AdapterProvider INSTANCE = new AdapterProvider();

    AdapterProvider() {
        super(0);
    }

    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder().addSource(new RestrictionHeaderDelegate()).addSource(new AccountRestrictionDelegate()).build();
    }
}
