/*
 * A search input screen that hands its text to a presenter and reports queries to whichever parent
 * fragment or activity is listening. The factory stores an optional hint in the arguments.
 * onViewCreated attaches the presenter, applies the hint and wires text changes and the clear
 * button to the presenter, and onDestroyView detaches it again. The presenter has to be injected
 * before onViewCreated runs. Through the view methods, the presenter can enable search, clear the
 * text and push a query, which goes to the listener resolved lazily on first use.
 */
package search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentSearchBinding;
import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseFragment;

import app.di.AppComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import search2.SearchPresenter;
import search2.SearchView2;

public final class SearchFragment extends BaseFragment<FragmentSearchBinding> implements SearchView2 {
    public static final Factory FACTORY = new Factory(null);

    // The same factory under the names other screens reach it by.
    public static final Factory Companion = FACTORY;

    public static final Factory COMPANION = FACTORY;
    public static final int MAX_ITEMS = 8;
    /**
     * Resolved on first access and then cached, so the listener is fixed after the first
     * showQuery.
     */
    private final Lazy parentListener$delegate;

    public SearchPresenter presenter;

    /**
     * Обработчик событий изменения параметров поиска
     */
    public interface SearchListener {
        void onQuery(String str);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * If bit 0 of the mask is set, no hint was given and str is replaced by null. Example:
         * mask 1 with "Find" still creates a fragment with a null hint, while mask 0 keeps "Find".
         * The last argument is ignored.
         */
        public static SearchFragment createDefault$default(Factory factory, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = null;
            }
            return factory.create(str);
        }

        // The forms other screens call: each takes the hint, or none when bit 0 of the mask is set.
        public static SearchFragment create(Factory factory, String str, int i, Object obj) {
            return createDefault$default(factory, str, i, obj);
        }

        public static SearchFragment create$default(Factory factory, String str, int i, Object obj) {
            return createDefault$default(factory, str, i, obj);
        }

        public static SearchFragment newInstance(Factory factory, String str, int i, Object obj) {
            return createDefault$default(factory, str, i, obj);
        }

        public static SearchFragment newInstance$default(Factory factory, String str, int i, Object obj) {
            return createDefault$default(factory, str, i, obj);
        }

        public static SearchFragment newInstanceDefault(Factory factory, String str, int i, Object obj) {
            return createDefault$default(factory, str, i, obj);
        }

        public final SearchFragment newInstance(String str) {
            return create(str);
        }

        public final SearchFragment create(String str) {
            SearchFragment searchFragment = new SearchFragment();
            // A null hint is stored as well; onViewCreated then leaves the field's own hint in
            // place.
            searchFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_SEARCH_HINT", str)));
            return searchFragment;
        }
    }

    public SearchFragment() {
        // Inflater builds the binding for the base class.
        super(Inflater.INSTANCE);
        // Слушатель запроса: родительский фрагмент, иначе активность
        this.parentListener$delegate = LazyKt.lazy(() -> {
            Fragment parentFragment = getParentFragment();
            // The parent fragment wins over the activity; if neither implements SearchListener,
            // queries are dropped.
            if (parentFragment instanceof SearchListener) {
                return (SearchListener) parentFragment;
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof SearchListener) {
                return (SearchListener) activity;
            }
            return null;
        });
    }

    private final SearchListener getParentListener() {
        return (SearchListener) this.parentListener$delegate.getValue();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.searchComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The presenter is attached before the text and click handlers are wired, so events
        // reaching it find a view already attached.
        getPresenter().attachView(this);
        FragmentSearchBinding binding = getBinding();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String hint = arguments.getString("KEY_SEARCH_HINT");
            if (hint != null) {
                binding.etQuery.setHint(hint);
            }
        }
        EditText editText = binding.etQuery;
        // Each handler binds the presenter instance current at this moment; if the presenter is
        // replaced later, these handlers do not pick up the new one.
        ViewObservableKt.observeText(editText, new QueryWatcher(getPresenter()));
        AppCompatImageButton appCompatImageButton = binding.buttonSearchClear;
        ViewUtilsKt.setOnClickAction(appCompatImageButton, new ClearClickListener(getPresenter()));
    }

    public final SearchPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each created view is detached once.
        getPresenter().detachView();
    }

    @Override // search2.SearchView
    public void setSearchEnabled(boolean z) {
        getBinding().setSearchEnabled(z);
    }

    @Override // search2.SearchView
    public void showQuery(String str) {
        SearchListener parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.onQuery(str);
        }
    }

    @Override // search2.SearchView
    public void clearResults() {
        // Only the text field is cleared; nothing is sent to the listener from here.
        getBinding().etQuery.getText().clear();
    }
}
