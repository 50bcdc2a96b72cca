/*
 * Shows the clients held in a ClientsFilterParam and returns the edited filter to the hosting
 * activity. injectComponent reads the filter from the fragment arguments and builds the DI
 * component that fills presenter. onViewCreated attaches this fragment as the presenter's view and
 * wires the toolbar and buttons, and onDestroyView detaches it. The presenter calls back through
 * showClients to fill the list and through showResult to deliver the filter. Row toggles travel
 * through ClientSelectHandler to presenter.onClientSelect.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;

import app.ui.base.BaseFragment;
import clientsadapter.ClientItemSource;
import clientscontract.ClientsFilterPresenter;
import clientscontract.ClientsFilterView;
import clientsdi.ClientsFilterComponent;
import app.filter.ClientsFilterParam;
import databinding.FragmentClientsFilterBinding;
import app.di.AppComponent;
import app.itemsource.CompositeItemSource;
import app.payment.form.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientsFilterFragment extends BaseFragment<FragmentClientsFilterBinding> implements ClientsFilterView {

    public static final ClientsFilterFragment.Factory factory = new ClientsFilterFragment.Factory((DefaultConstructorMarker)null);
    /**
     * Filled by inject in injectComponent. Reading it through getPresenter before injection throws
     * UninitializedPropertyAccessException.
     */
    public ClientsFilterPresenter presenter;
    /**
     * Built once per fragment instance, on the first getClientsAdapter call rather than at
     * construction. The same adapter and its listener are therefore reused if the view is
     * recreated.
     */
    private final Lazy clientsAdapter$delegate;
    public static final int $stable = 8;

    public ClientsFilterFragment() {
        super(ClientsBindingInflater.INSTANCE);
        // The adapter is built on first use, when the presenter has already been injected
        this.clientsAdapter$delegate = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                ClientItemSource clientItemSource = new ClientItemSource();
                // Each row toggle becomes presenter.onClientSelect(client, selected) on the
                // presenter captured here.
                clientItemSource.setOnSelectListener(new ClientSelectHandler(ClientsFilterFragment.this.getPresenter()));
                return builder.addSource(clientItemSource).build();
            }
        });
    }

    private final CompositeItemSource getClientsAdapter() {
        return (CompositeItemSource)this.clientsAdapter$delegate.getValue();
    }

    private static final void onViewCreated$lambda$1(ClientsFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The toolbar's up arrow is routed through the activity's OnBackPressedDispatcher, so
        // registered back callbacks run as they would for the system back key.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pairs with detachView in onDestroyView().
        this.getPresenter().attachView(this);
        final FragmentClientsFilterBinding binding = this.getBinding();
        binding.toolbar.setNavigationOnClickListener(it -> onViewCreated$lambda$1(this, it));
        final Button btnApply = binding.btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // Apply and cancel only forward to the presenter; the fragment changes no state itself on
        // either click.
        ViewUtilsKt.setOnClickDebounced(btnApply, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ClientsFilterFragment.this.getPresenter().onApplyClick();
                return Unit.INSTANCE;
            }
        });
        final Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setOnClickDebounced(btnCancel, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ClientsFilterFragment.this.getPresenter().onCancelClick();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showClients(ClientsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The lazily built adapter is set on each call, so a recreated list view, which starts
        // without an adapter, gets the same instance again.
        this.getBinding().rvClients.setAdapter(this.getClientsAdapter());
        // The raw List cast hands the filter's clients to the adapter as its items.
        this.getClientsAdapter().setItems((java.util.List) filter.getClients());
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        ClientsFilterComponent.Builder builder = component.clientsFilterBuilder();
        // The filter is required. A null argument bundle and a bundle without a ClientsFilterParam
        // under EXTRA_KEY_FILTER_CATEGORY both end in IllegalStateException, so the fragment must
        // be created through Factory.newInstance.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            ClientsFilterParam filter;
            // Uses the same API 33 split as the activity: the typed lookup on newer releases, and
            // an instanceof check on older ones so that a wrong type reads as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                filter = bundle.getParcelable("EXTRA_KEY_FILTER_CATEGORY", ClientsFilterParam.class);
            } else {
                Parcelable parcelable = bundle.getParcelable("EXTRA_KEY_FILTER_CATEGORY");
                filter = parcelable instanceof ClientsFilterParam ? (ClientsFilterParam)parcelable : null;
            }

            if (filter != null) {
                // inject fills the presenter field that getPresenter and the lazy adapter depend
                // on.
                builder.withFilter(filter).build().inject(this);
                return;
            }

            throw new IllegalStateException(new StringBuilder()
                    .append("Не передан обязательный параметр с ключом ")
                    .append("EXTRA_KEY_FILTER_CATEGORY").toString());
        } else {
            throw new IllegalStateException(new StringBuilder()
                    .append("Не передан обязательный параметр с ключом ")
                    .append("EXTRA_KEY_FILTER_CATEGORY").toString());
        }
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException if injection
     * has not run.
     */
    public final ClientsFilterPresenter getPresenter() {
        ClientsFilterPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after super.onDestroyView, which pairs with the attachView call in
        // onViewCreated.
        this.getPresenter().detachView();
    }

    @Override
    public void showResult(ClientsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The result intent carries the filter under the key the caller launched with, so the
        // caller reads it back the same way. The result is set as RESULT_OK.
        Activity activity = this.getActivity();
        if (activity != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("EXTRA_KEY_FILTER_CATEGORY", (Parcelable)filter);
            Unit unit = Unit.INSTANCE;
            activity.setResult(Activity.RESULT_OK, resultIntent);
        }

        // The activity is looked up again for finish. If the fragment is detached, both steps are
        // skipped and no result is delivered.
        activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The filter goes into a bundle keyed EXTRA_KEY_FILTER_CATEGORY, the key injectComponent
         * reads back from getArguments().
         */
        public final ClientsFilterFragment newInstance(ClientsFilterParam filterParam) {
            Intrinsics.checkNotNullParameter(filterParam, "filterParam");
            ClientsFilterFragment fragment = new ClientsFilterFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_FILTER_CATEGORY", filterParam)));
            return fragment;
        }
    }

}
