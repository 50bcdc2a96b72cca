/*
 * A function object for a fragment transaction block. It replaces whatever sits in the container
 * with the given fragment under a tag and records the step on the back stack.
 */
package app.payment.form;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceFragmentAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;
    final String tag;

    public ReplaceFragmentAction(int containerId, Fragment fragment, String tag) {
        super(1);
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        // The same tag names the back stack entry, so popBackStack with that tag can return past
        // this step.
        FragmentTransaction result = transaction.replace(containerId, fragment, tag).addToBackStack(tag);
        Intrinsics.checkNotNullExpressionValue(result, "addToBackStack(...)");
        return result;
    }
}
