/*
 * Watches a search field's text stream and pushes each settled query to the view. onQueryWatch
 * drops the first emission, waits for 400 ms of silence, turns the text into a String, suppresses
 * repeats and applies the shared schedulers. It then tells the view whether search is enabled and
 * which query to show. The subscription goes to addDisposable. The clear button only asks the view
 * to clear its results, and both paths skip the view when it is null.
 */
package search2;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.RxSchedulers;

import app.api2.ServiceTagE;

import app.base.BasePresenter;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

public final class SearchPresenter extends BasePresenter<SearchView2, ServiceTagE> {
    public static final Companion Companion = new Companion(null);

    public SearchPresenter(ServiceTagE interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    /**
     * Adapter for the map step; the cast relies on the mapper returning a String.
     */
    private static final String applyMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    private static final void applyAction(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }

    public final void onQueryWatch(Observable<CharSequence> textChanges) {
        Intrinsics.checkNotNullParameter(textChanges, "textChanges");
        // Drops the first emission, so only later edits are handled.
        Observable<CharSequence> u0 = textChanges.skip(1L);
        final ToStringFunction toStringFunction = ToStringFunction.INSTANCE;
        // For example, three letters typed 100 ms apart give a single emission with the full text,
        // 400 ms after the last letter.
        Observable<CharSequence> y = u0.debounce(400L, TimeUnit.MILLISECONDS);
        final class TextChangeHandler extends Lambda implements Function1 {
            TextChangeHandler() {
                super(1);
            }

            /**
             * An empty query disables search; any non-empty one, even a single space, enables it.
             */
            public final void handle(String str) {
                SearchView2 view;
                view = SearchPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(str);
                    view.setSearchEnabled(str.length() > 0);
                }
                view = SearchPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(str);
                    view.showQuery(str);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((String) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new TextChangeHandler();

        // Compares the Strings, so typing a letter and deleting it within one debounce window
        // emits nothing new.
        Observable<String> distinct = y.map(v -> applyMapper(toStringFunction, v)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        Observable d = RxSchedulers.applySchedulers(distinct);
        Disposable f = d.subscribe(v -> applyAction(function1, v));

        Intrinsics.checkNotNullExpressionValue(f, "subscribe(...)");
        addDisposable(f);
    }

    public final void onSearchClearButtonClick() {
        SearchView2 view = getView();
        if (view != null) {
            view.clearResults();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
