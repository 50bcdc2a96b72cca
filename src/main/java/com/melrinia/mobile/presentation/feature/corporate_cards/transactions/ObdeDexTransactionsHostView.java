package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import app.base.BaseView;
import app.model.ObdeDexModel;

/**
 * The corporate card's transactions screen before its list: it learns the card's number, currency
 * and validity dates, which the transactions list is opened with.
 */
public interface ObdeDexTransactionsHostView extends BaseView {
    void showCard(ObdeDexModel card);
}
