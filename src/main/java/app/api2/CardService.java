package app.api2;

import base.BaseService;
import confirm.ConfirmType;
import app.model.ConfirmResultModel;
import app.model.TokenListsModel;
import registration.ConfirmationData;
import ws.z_2;

import java.util.List;
import java.util.Optional;

public interface CardService extends BaseService {
    /**
     * confirmType is a String here, while getConfirmOptions takes a ConfirmType.
     */
    z_2<ConfirmationData> prepareConfirmation(String docType, String docId, List<String> ids, String confirmType);

    z_2<List<ConfirmResultModel>> confirmDocuments(String docType, String code, List<String> ids, String confirmType);

    z_2<List<Object>> getConfirmOptions(ConfirmType type, String docType, String docId);

    z_2<String> getIdentifier();

    z_2<String> getPhoneNumber();

    z_2<Boolean> checkAvailable();

    /**
     * The Optional expresses "no active token" without using null.
     */
    z_2<Optional<TokenListsModel.TokenInfoModel>> getActiveToken();

    z_2<List<TokenListsModel.TokenInfoModel>> getTokens();
}
