/*
 * Selection callback that tells the captured OperationsPresenter whether online confirmation
 * applies, judged by the confirm type of the captured token info.
 */
package app.documents3;

import app.model.TokenListsModel;
import confirm.ConfirmType;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountSelectionHandler extends Lambda implements Function1 {
    final OperationsPresenter presenter;
    final Optional<TokenListsModel.TokenInfoModel> tokenInfo;

    AccountSelectionHandler(OperationsPresenter presenter, Optional<TokenListsModel.TokenInfoModel> tokenInfo) {
        super(1);
        this.presenter = presenter;
        this.tokenInfo = tokenInfo;
    }

    public final void onSelected(TokenListsModel.TokenInfoModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads the captured Optional, not the argument, so tokenInfo must hold a value because
        // Optional.get throws NoSuchElementException when empty. Only ConfirmType.VSK yields true;
        // any other type yields false.
        presenter.setConfirmedOnline(tokenInfo.get().getConfirmType() == ConfirmType.VSK);
    }

    @Override
    public Object invoke(Object obj) {
        onSelected((TokenListsModel.TokenInfoModel) obj);
        return Unit.INSTANCE;
    }
}
