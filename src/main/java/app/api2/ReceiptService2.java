/*
 * Reports availability, the active offer as an Optional token and the token list through Single,
 * with a synchronous active flag.
 */
package app.api2;

import java.util.List;
import java.util.Optional;

import app.model.TokenListsModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface ReceiptService2 extends BaseService {
    Single<Boolean> isAvailable();

    Single<Optional<TokenListsModel.TokenInfoModel>> getActiveOffer();

    boolean isActive();

    Single<List<TokenListsModel.TokenInfoModel>> listReceipts();
}
