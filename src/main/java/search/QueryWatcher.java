/*
 * Adapts a search presenter's onQueryWatch into a one-argument function that receives the
 * observable of query text. The bound receiver is the presenter given to the constructor. invoke
 * casts its argument to Observable, passes it on and returns Unit, so an argument of any other
 * type fails the cast.
 */
package search;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import search2.SearchPresenter;

final class QueryWatcher extends FunctionReferenceImpl implements Function1 {
    QueryWatcher(Object presenter) {
        super(1, presenter, SearchPresenter.class, "onQueryWatch", "onQueryWatch(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        bindQuery((Observable) obj);
        return Unit.INSTANCE;
    }

    public final void bindQuery(Observable<CharSequence> observable) {
        ((SearchPresenter) receiver).onQueryWatch(observable);
    }
}
