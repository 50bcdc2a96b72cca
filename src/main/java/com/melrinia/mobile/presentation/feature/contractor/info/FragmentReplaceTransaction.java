/*
 * The transaction body that showContractor hands to inTransactionNow to place the events fragment
 * into the given container. It takes the container id and fragment at construction and applies
 * them when invoked, tagging the fragment with ContractorEventsFragment's simple class name so it
 * can later be found by tag.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import contractor.events.ContractorEventsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentReplaceTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;

    public FragmentReplaceTransaction(int containerId, Fragment fragment) {
        super(1);
        this.containerId = containerId;
        this.fragment = fragment;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction $this$inTransactionNow) {
        Intrinsics.checkNotNullParameter($this$inTransactionNow, "$this$inTransactionNow");
        // replace removes any fragment already in containerId before adding this one.
        FragmentTransaction transaction = $this$inTransactionNow.replace(this.containerId, this.fragment, ContractorEventsFragment.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
        return transaction;
    }
}
