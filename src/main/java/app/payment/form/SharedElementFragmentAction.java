/*
 * A transaction block that swaps the container's fragment for a new one while carrying a shared
 * view into it, then pushes the step on the back stack under the fragment tag.
 */
package app.payment.form;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedElementFragmentAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int containerId;
    final Fragment fragment;
    final String tag;
    final String transitionName;
    final View view;

    public SharedElementFragmentAction(View view, String transitionName, int containerId, Fragment fragment, String tag) {
        super(1);
        this.view = view;
        this.transitionName = transitionName;
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        // Reordering is allowed so the framework can arrange the transaction for the shared
        // element transition. The view is paired by transitionName with the view of that name in
        // the incoming fragment.
        FragmentTransaction result = transaction.setReorderingAllowed(true).addSharedElement(this.view, this.transitionName).replace(this.containerId, this.fragment, this.tag).addToBackStack(this.tag);
        Intrinsics.checkNotNullExpressionValue(result, "addToBackStack(...)");
        return result;
    }
}
