/*
 * View contract for a product document screen, through which the presenter side shows the product,
 * its actions, accounts, popups, dialogs and errors.
 */
package document.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseView;
import kotlin.Unit;
import product.items.GalraVexParams;
import product.items.FeedItemFormatter;
import product.items.ProductInvestmentItemBase;
import kotlin.jvm.functions.Function1;

public interface DocumentView extends BaseView {

    void showDocument(@NonNull ProductInvestmentItemBase product);

    void showActions(@NonNull FeedItemFormatter formatter);

    /**
     * onChangeAccount is a Kotlin function that takes a String and returns Unit.
     */
    void showAccounts(int id, @NonNull ProductInvestmentItemBase product, @NonNull Function1<? super String, Unit> onChangeAccount);

    void showPopup(@NonNull FeedItemFormatter formatter);

    void showError(@Nullable String transactionId, @NonNull String message, @NonNull String message2);

    void showDialog(@NonNull GalraVexParams feedParams);

}
