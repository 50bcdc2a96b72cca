/*
 * Opens a transaction on a FragmentManager, hands it to func to add operations, and commits the
 * transaction func returns; the methods differ only in which commit method they call on it.
 * FragmentTransaction builder methods return the same instance, so a chain such as
 * replace(...).addToBackStack(...) can be returned from func directly.
 */
package app.payment.form;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransactionKt {

    public static final void commitNow(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        // func's result is what gets committed, so returning a transaction other than the one
        // passed in commits that one instead.
        func.invoke(beginTransaction).commit();
    }

    /**
     * commitAllowingStateLoss does not throw when the manager's state is already saved; the change
     * may then be lost when that state is restored.
     */
    public static final void commitAllowingStateLoss(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        func.invoke(beginTransaction).commitAllowingStateLoss();
    }

    public static final void commit(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        // commit() schedules the transaction on the main thread instead of running it before
        // returning, and throws if the manager's state is already saved.
        func.invoke(beginTransaction).commit();
    }

    /**
     * Begins a transaction, lets func fill it and commits what it returns.
     */
    public static final void inTransaction(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        func.invoke(beginTransaction).commit();
    }

    /**
     * As inTransaction, but the transaction is carried out at once (commitNow).
     */
    public static final void inTransactionNow(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        // commitNow runs the transaction before returning and throws if func added it to the back
        // stack.
        func.invoke(beginTransaction).commitNow();
    }
}
