package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.date.DateUtils;
import app.di.AppComponent;
import app.model.ObdeDexModel;
import app.ui.base.BaseActivity;

import databinding.ActivityObdeDexTransactionsBinding;

import feature.obdedex.transactions.ObdeDexTransactionsFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A corporate card's transactions: the card is loaded by its id, then its transactions list (with
 * the card's number, currency and validity dates) fills the screen. The card's account id and
 * closed flag that callers pass stay in the intent; the transactions list does not read them.
 */
public final class ObdeDexTransactionsActivity extends BaseActivity<ActivityObdeDexTransactionsBinding> implements ObdeDexTransactionsHostView {
    public static final Companion Companion = new Companion(null);

    public ObdeDexTransactionsHostPresenter presenter;

    public ObdeDexTransactionsActivity() {
        super(ObdeDexTransactionsActivity::inflate);
    }

    private static ActivityObdeDexTransactionsBinding inflate(LayoutInflater inflater) {
        return ActivityObdeDexTransactionsBinding.inflate(inflater);
    }

    public final ObdeDexTransactionsHostPresenter getPresenter() {
        ObdeDexTransactionsHostPresenter hostPresenter = this.presenter;
        if (hostPresenter != null) {
            return hostPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.obdeDexTransactionsHostBuilder().cardId(getIntent().getLongExtra("EXTRA_KEY_CARD_ID", 0L)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * The list is put in place once; a recreated screen keeps the one it had.
     */
    @Override
    public void showCard(ObdeDexModel card) {
        Intrinsics.checkNotNullParameter(card, "card");
        getBinding().toolbar.setTitle(card.getMaskCardNumber());
        if (getSupportFragmentManager().findFragmentById(getBinding().transactionsContainer.getId()) != null) {
            return;
        }
        ObdeDexTransactionsFragment fragment = ObdeDexTransactionsFragment.factory.newInstance(card.getCardId(), card.getMaskCardNumber(),
                DateUtils.parseDateOrNull$default(DateUtils.INSTANCE, card.getOpenDate(), null, 2, null), card.getCurrency(),
                DateUtils.parseDateOrNull$default(DateUtils.INSTANCE, card.getExpiredDate(), null, 2, null));
        getSupportFragmentManager().beginTransaction().replace(getBinding().transactionsContainer.getId(), fragment).commit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context ctx, long cardId, String accountId, boolean isClosed) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intent intent = new Intent(ctx, ObdeDexTransactionsActivity.class);
            intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_IS_CLOSED", isClosed);
            return intent;
        }
    }
}
