/*
 * Hands the RxBinding text stream of a SearchView query or a TextView to a caller's function,
 * which decides how to subscribe to it.
 */
package app.payment.form;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;

import com.jakewharton.rxbinding4.appcompat.RxSearchView;

import com.jakewharton.rxbinding4.widget.RxTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ViewObservableKt {
    public static final void observeQuery(SearchView searchView, Function1<? super Observable<CharSequence>, Unit> observable) {
        Intrinsics.checkNotNullParameter(searchView, "<this>");
        Intrinsics.checkNotNullParameter(observable, "observable");
        // Both streams emit the current text first on subscribe and then each change; RxBinding
        // requires subscribing on the main thread.
        observable.invoke(RxSearchView.queryTextChanges(searchView));
    }

    public static final void observeText(TextView textView, Function1<? super Observable<CharSequence>, Unit> observable) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(observable, "observable");
        observable.invoke(RxTextView.textChanges(textView));
    }
}
