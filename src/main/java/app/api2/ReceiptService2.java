package app.api2;

import java.util.List;
import java.util.Optional;

import app.model.TokenListsModel;
import base.BaseService;
import ws.z_2;

public interface ReceiptService2 extends BaseService {
    z_2<Boolean> isReceiptAvailable();

    /**
     * No offer is expressed through the Optional, so callers should check whether it holds a
     * value.
     */
    z_2<Optional<TokenListsModel.TokenInfoModel>> getActiveOffer();

    boolean isActive();

    z_2<List<TokenListsModel.TokenInfoModel>> listReceipts();
}
