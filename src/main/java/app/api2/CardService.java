package app.api2;

import base.BaseService;
import confirm.ConfirmType;
import app.model.ConfirmResultModel;
import app.model.TokenListsModel;
import registration.ConfirmationData;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Optional;

public interface CardService extends BaseService {
    /**
     * confirmType is a String here, while getConfirmOptions takes a ConfirmType.
     */
    Single<ConfirmationData> prepareConfirmation(String docType, String docId, List<String> ids, String confirmType);

    Single<List<ConfirmResultModel>> confirmDocuments(String docType, String code, List<String> ids, String confirmType);

    Single<List<Object>> getConfirmOptions(ConfirmType type, String docType, String docId);

    Single<String> getIdentifier();

    Single<String> getPhoneNumber();

    Single<Boolean> checkAvailable();

    /**
     * The Optional expresses "no active token" without using null.
     */
    Single<Optional<TokenListsModel.TokenInfoModel>> getActiveToken();

    Single<List<TokenListsModel.TokenInfoModel>> getTokens();

    // The confirmation settings screen names these calls in its own words; each is one of the
    // members above.

    default Single<Optional<TokenListsModel.TokenInfoModel>> getSelectedToken() {
        return getActiveToken();
    }

    /**
     * The name the confirmation app is shown under.
     */
    default Single<String> getConfirmationCode() {
        return getIdentifier();
    }

    /**
     * Confirms with the token's confirm type, for the given operation and token hash.
     */
    default Single<List<Object>> confirm(ConfirmType type, String operation, String tokenHash) {
        return getConfirmOptions(type, operation, tokenHash);
    }

    default Single<Boolean> isAvailable() {
        return checkAvailable();
    }

    // The document confirmation in the confirmation (VSK) app names them so: the active token, the
    // app's name (the screen's title), the session's device hash, the request sent to the app for
    // (token hash, device hash, documents) and the confirmation of the same documents afterwards.

    default Single<Optional<TokenListsModel.TokenInfoModel>> getVskTokenInfo() {
        return getActiveToken();
    }

    default Single<String> loadTitle() {
        return getIdentifier();
    }

    default Single<String> loadDocNumber() {
        return getPhoneNumber();
    }

    default Single<ConfirmationData> loadDeviceInfo(String tokenHash, String deviceHash, List<String> docIds, String docType) {
        return prepareConfirmation(tokenHash, deviceHash, docIds, docType);
    }

    default Single<List<ConfirmResultModel>> sendConfirmDocs(String tokenHash, String deviceHash, List<String> docIds, String docType) {
        return confirmDocuments(tokenHash, deviceHash, docIds, docType);
    }
}
