/*
 * Hosts one corporate card's transactions and the card's toolbar actions. injectComponent reads
 * the card id, account id and closed flag that Companion.createIntent put in the intent and hands
 * them to the injected presenters. Both presenters are attached in onPostCreate: the host
 * presenter loads the card and calls showCard, which titles the toolbar and places the
 * transactions fragment, while CardListPresenter drives the ChatView callbacks. Those callbacks
 * store the selected card, show or hide the block item, and open the info screen, the statement
 * fragment or the block wizard. The toolbar's items call back into CardListPresenter.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cards2.CardListPresenter;
import app.cards2.ChatView;
import app.date.DateUtils;
import app.di.AppComponent;
import app.model.ObdeDexModel;
import app.ui.alias.AliasInputDialog;
import app.ui.base.BaseActivity;

import cards.ChatMessage;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementFragment;

import databinding.ActivityObdeDexTransactionsBinding;

import feature.obdedex.transactions.ObdeDexTransactionsFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

/**
 * A corporate card's transactions: the card is loaded by its id, then its transactions list (with
 * the card's number, currency and validity dates) fills the screen. The card's account id and
 * closed flag that callers pass go to CardListPresenter (the card among its account's cards, the
 * block right), whose calls the toolbar's items make: info, statement, block.
 */
public final class ObdeDexTransactionsActivity extends BaseActivity<ActivityObdeDexTransactionsBinding> implements ObdeDexTransactionsHostView, ChatView {
    /**
     * Builds the launch intent whose extras injectComponent reads back.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Injected through injectComponent; read through getPresenter so that using it before
     * injection fails with the property's name.
     */
    public ObdeDexTransactionsHostPresenter presenter;

    /**
     * Injected alongside presenter and used directly by the menu listener and the lifecycle
     * methods, so injection must happen before onCreate's listener fires.
     */
    public CardListPresenter cardsPresenter;

    // The card CardListPresenter selected; the info and statement items act on it.
    private ChatMessage selectedCard;

    /**
     * The method reference is handed to BaseActivity as the way to inflate this screen's view
     * binding.
     */
    public ObdeDexTransactionsActivity() {
        super(ObdeDexTransactionsActivity::inflate);
    }

    private static ActivityObdeDexTransactionsBinding inflate(LayoutInflater inflater) {
        return ActivityObdeDexTransactionsBinding.inflate(inflater);
    }

    /**
     * Kotlin's intrinsic throws when the field is unset, so the trailing return null is never
     * reached.
     */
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
        // The extra keys match those written by Companion.createIntent; a missing card id reads as
        // 0 and a missing closed flag as false.
        component.obdeDexTransactionsHostBuilder().cardId(getIntent().getLongExtra("EXTRA_KEY_CARD_ID", 0L))
                .accountId(getIntent().getStringExtra("EXTRA_KEY_ACCOUNT_ID")).blocked(getIntent().getBooleanExtra("EXTRA_KEY_IS_CLOSED", false))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
        getBinding().toolbar.inflateMenu(R.menu.obde_dex_card_menu);
        // The block item starts hidden; only setTypingVisible(true) reveals it.
        getBinding().toolbar.getMenu().findItem(R.id.menu_card_block).setVisible(false);
        // The listener returns true for every item, so a tap is consumed even when no branch
        // matches.
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Until showAttachment has stored a card, the info item does nothing; the statement
            // item calls deleteCard and the block item calls showCardDetails, with no such check.
            if (id == R.id.menu_card_info && selectedCard != null) {
                cardsPresenter.showCard(selectedCard);
            } else if (id == R.id.menu_card_statement) {
                cardsPresenter.deleteCard();
            } else if (id == R.id.menu_card_block) {
                cardsPresenter.showCardDetails();
            }
            return true;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching happens after onCreate has inflated the menu, so a setTypingVisible callback
        // can already find the block item. The host presenter starts loading the card as soon as
        // it is attached.
        getPresenter().attachView(this);
        cardsPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so that late results no longer reach this activity.
        getPresenter().detachView();
        cardsPresenter.detachView();
    }

    // The screen shows one card; the list CardListPresenter reloads serves its selection only.
    @Override
    public void setMessagesAt(List<ChatMessage> models, int number) {
    }

    @Override
    public void showAttachment(ChatMessage msg) {
        // Kept for the info item, which passes it back to CardListPresenter.
        this.selectedCard = msg;
    }

    // The block item: shown with the block right, for an active card.
    @Override
    public void setTypingVisible(boolean state) {
        // Relies on the menu inflated in onCreate; before that, findItem would find nothing.
        getBinding().toolbar.getMenu().findItem(R.id.menu_card_block).setVisible(state);
    }

    @Override
    public void setRefreshing(boolean state) {
    }

    @Override
    public void askText(String title, Function1<? super String, Unit> f) {
        // The dialog is titled with the rename-card string and shows the passed text; whatever the
        // user submits goes to f. The dialog is shown under the tag "rename".
        AliasInputDialog dialog = AliasInputDialog.Companion.newInstance(getString(R.string.renameCardTitle), title, false, true, null, null, null);
        dialog.setOnSubmit(f);
        dialog.show(getSupportFragmentManager(), "rename");
    }

    // The card's information and limits.
    @Override
    public void showForwardDialog(ChatMessage msg) {
        // The info screen takes the card id as a string.
        startActivity(ObdeDexInfoActivity.Companion.createIntent(this, String.valueOf(msg.getId())));
    }

    // The card's statement export takes the transactions' place until back.
    @Override
    public void showMessageMenu(ChatMessage msg) {
        // Replacing the container that holds the transactions list, and adding the step to the
        // back stack, lets back bring the list back.
        getSupportFragmentManager().beginTransaction().replace(getBinding().transactionsContainer.getId(),
                ObdeDexStatementFragment.Companion.newInstance(String.valueOf(msg.getId()), msg.getOpenDate())).addToBackStack(null).commit();
    }

    // The card's fields (name, id, number, expiry) open the block wizard.
    @Override
    public void showFields(HashMap<String, String> fields) {
        // Starts the payments wizard as a corporate-card block transfer, prefilled with the given
        // fields.
        startActivity(WizardActivity.Companion.createIntentWithContentDefaults(WizardActivity.companion, this, TransferType.CORP_CARD_BLOCK, fields, null, "corp_card_block", false, 8, null));
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showChatDetails(ChatMessage msgItem) {
    }

    /**
     * The list is put in place once; a recreated screen keeps the one it had.
     */
    @Override
    public void showCard(ObdeDexModel card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // The title is refreshed on every call, even when the list is already in place.
        getBinding().toolbar.setTitle(card.getMaskCardNumber());
        if (getSupportFragmentManager().findFragmentById(getBinding().transactionsContainer.getId()) != null) {
            return;
        }
        // The card's open and expiry dates arrive as strings and are parsed into dates before
        // being passed to the list.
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

        /**
         * The account id must be non-null; the three values are stored under the keys that
         * injectComponent reads.
         */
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
