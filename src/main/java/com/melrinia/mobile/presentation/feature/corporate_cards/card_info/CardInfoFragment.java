/*
 * Displays one card's details and its limits list as the view of a MireLixPresenter. newInstance
 * stores the card id in the fragment arguments, and injectComponent reads it back with
 * requireStringArg to build the presenter. The presenter then pushes data through showCardInfo and
 * showLimits. The presenter is attached in onViewCreated and detached in onDestroyView, which ties
 * it to the fragment's view lifecycle rather than to the fragment itself.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.ui.base.BaseFragment;
import mirelix.presentation.MireLixPresenter;
import mirelix.presentation.MireLixView;
import app.torriren.ObdeDexInfoScreenModel;
import databinding.FragmentCorporateCardInfoBinding;
import app.di.AppComponent;
import app.payment.form.FragmentArgsKt;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;

import java.util.List;

import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoFragment extends BaseFragment<FragmentCorporateCardInfoBinding> implements MireLixView {

    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    public MireLixPresenter presenter;
    /**
     * Each fragment has its own lazy, so the shared provider gives every instance a fresh adapter,
     * built on the first getAdapter call.
     */
    private final Lazy adapterLazy = LazyKt.lazy(CardInfoAdapterProvider.INSTANCE);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        public final CardInfoFragment newInstance(String cardId) {
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            CardInfoFragment cardInfoFragment = new CardInfoFragment();
            // This key must match the one injectComponent reads; ObdeDexInfoActivity uses the same
            // key for its intent extra.
            cardInfoFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CARD_ID", cardId)));
            return cardInfoFragment;
        }
    }


    public CardInfoFragment() {
        super(CardInfoBindingInflater.INSTANCE);
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapterLazy.getValue();
    }

    private static final void onViewCreated$lambda$1(CardInfoFragment cardInfoFragment, View it) {
        Intrinsics.checkNotNullParameter(cardInfoFragment, "this$0");
        // Toolbar navigation goes through the activity's back dispatcher, so it acts like a system
        // back press.
        cardInfoFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the adapter is set on the list. An early showLimits
        // still works because getAdapter builds the lazy adapter on demand.
        getPresenter().attachView(this);
        getBinding().toolbar.setNavigationOnClickListener(it -> onViewCreated$lambda$1(this, it));
        getBinding().limitsList.setAdapter(getAdapter());
        getBinding().bindArgs(requireContext());
    }

    @Override
    public void showLimits(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The raw List cast passes the content items to setItems as they are.
        getAdapter().setItems((List) items);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        appComponent.cardInfoBuilder().cardId(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_CARD_ID")).build().inject(this);
    }

    public final MireLixPresenter getPresenter() {
        MireLixPresenter mireLixPresenter = this.presenter;
        if (mireLixPresenter != null) {
            return mireLixPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the attach in onViewCreated, so a recreated view is attached again on its
        // next onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void showCardInfo(ObdeDexInfoScreenModel cardInfo) {
        Intrinsics.checkNotNullParameter(cardInfo, "model");
        getBinding().bindCardInfo(cardInfo);
    }
}
