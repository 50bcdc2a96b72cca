/*
 * Base ViewModel that gathers a presenter's Rx subscriptions in one CompositeDisposable and clears
 * them when the ViewModel is cleared.
 */
package app.notification.lanletia;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.base.BaseView;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePresenter<V extends BaseView> extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every held subscription and leaves the composite usable for new ones.
        disposables.clear();
    }

    protected final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        disposables.add(disposable);
    }
}
