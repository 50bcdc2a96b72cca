/*
 * Shows a contractor's accounts in a list and returns the account the user taps to the calling
 * screen. Callers start it with the intent from Companion.createIntent, which carries the
 * contractor, and injectComponent reads that contractor back to build the presenter. The presenter
 * drives the screen through showContractorName, showAccounts and showSelectedAccount. The last of
 * these finishes the activity with RESULT_OK and the account id. Account clicks go from the lazily
 * built adapter through AccountClickFunction to the presenter's onAccountClick.
 */
package com.melrinia.mobile.presentation.feature.contractor.list.select_recipient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import accountitems.AccountItemSource;
import app.ui.base.BaseActivity;
import app.contractors.Contractor;
import databinding.ActivitySelectRecipientAccountBinding;
import app.di.AppComponent;
import app.itemsource.CompositeItemSource;
import app.contractor.ContractorAccountsView;
import app.contractor.ContractorPresenter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectRecipientAccountActivity extends BaseActivity<ActivitySelectRecipientAccountBinding> implements ContractorAccountsView {

    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    public static final int stable = 8;
    /**
     * Set by inject in injectComponent and read only through getPresenter, which throws while the
     * field is still null.
     */
    public ContractorPresenter presenter;
    /**
     * Holds the CompositeItemSource that AdapterFactory builds on the first getAccountAdapter
     * call, so onCreate and showAccounts both work on that one adapter.
     */
    private final Lazy adapterLazy;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        public final Intent createIntent(Context context, Contractor contractorItem) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(contractorItem, "contractorItem");
            Intent $this$createIntent_u24lambda_u242 = new Intent(context, SelectRecipientAccountActivity.class);
            // The contractor is stored under the same key that injectComponent later reads with
            // getParcelable.
            $this$createIntent_u24lambda_u242.putExtra("EXTRA_KEY_CONTRACTOR", contractorItem);
            return $this$createIntent_u24lambda_u242;
        }
    }


    public SelectRecipientAccountActivity() {
        super(SelectRecipientAccountActivityBindingInflater.INSTANCE);
        // Builds the accounts adapter lazily; account clicks go to the presenter.
        final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                AccountItemSource accountItemSource = new AccountItemSource();
                // getPresenter runs when the adapter is first built, so the presenter must already
                // be injected by then, or this throws.
                accountItemSource.setOnAccountClick(new AccountClickFunction(getPresenter()));
                return builder.addSource(accountItemSource).build();
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
    }

    private final CompositeItemSource getAccountAdapter() {
        return (CompositeItemSource) this.adapterLazy.getValue();
    }

    @Override
    public void showAccounts(List<Contractor.ContractorAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // The raw List cast passes the account list to setItems as it is.
        getAccountAdapter().setItems((List) accounts);
    }

    @Override
    public void showContractorName(String contractorName) {
        Intrinsics.checkNotNullParameter(contractorName, "name");
        getBinding().contractorNameView.setText(contractorName);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Intent intent = getIntent();
        Bundle extras;
        Contractor contractorItem;
        // Any missing link (no intent, no extras, or no value under the key) leaves contractorItem
        // null, and the next check turns that into an IllegalStateException.
        if (intent != null && (extras = intent.getExtras()) != null) {
            contractorItem = (Contractor) extras.getParcelable("EXTRA_KEY_CONTRACTOR");
        } else {
            contractorItem = null;
        }
        if (contractorItem == null) {
            throw new IllegalStateException("Не передан контрагент".toString());
        }
        appComponent.selectRecipientAccountBuilder().contractor(contractorItem).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The adapter is set here, before onPostCreate attaches the presenter, so showAccounts
        // calls from the presenter fill an adapter that is already on the list.
        getBinding().accountsList.setAdapter(getAccountAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with attachView in onPostCreate, so the presenter holds this view only
        // between those two callbacks.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here runs after onCreate has set up the toolbar and the adapter.
        getPresenter().attachView(this);
    }

    @Override
    public void showSelectedAccount(Contractor.ContractorAccount selectedAccount) {
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        Intent intent = new Intent();
        // Only the account id goes back to the caller, under EXTRA_KEY_ACCOUNT_SELECTED_ID,
        // together with RESULT_OK.
        intent.putExtra("EXTRA_KEY_ACCOUNT_SELECTED_ID", selectedAccount.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    public final ContractorPresenter getPresenter() {
        ContractorPresenter contractorPresenter = this.presenter;
        if (contractorPresenter != null) {
            return contractorPresenter;
        }
        // This intrinsic throws UninitializedPropertyAccessException, so the return null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
