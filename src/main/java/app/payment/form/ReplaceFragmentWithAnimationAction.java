/*
 * A transaction block that replaces the container's fragment and pushes the step, with enter,
 * exit, pop-enter and pop-exit animations taken from AttrIds applied to the swap.
 */
package app.payment.form;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.AttrIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceFragmentWithAnimationAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;
    final String tag;

    public ReplaceFragmentWithAnimationAction(int containerId, Fragment fragment, String tag) {
        super(1);
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        // setCustomAnimations affects only operations added after it, so it must stay before
        // replace. The pop animations play when the entry, named by the fragment tag, is popped.
        FragmentTransaction result = transaction.setCustomAnimations(AttrIds.fragment_enter, AttrIds.fragment_exit, AttrIds.fragment_pop_enter, AttrIds.fragment_pop_exit).replace(this.containerId, this.fragment, this.tag).addToBackStack(this.tag);
        Intrinsics.checkNotNullExpressionValue(result, "addToBackStack(...)");
        return result;
    }
}
