/*
 * Fulfils the CardService contract by handing each call to one of the injected use cases or to a
 * provider of the ServiceGroup33 group, adding only null checks and request building. All
 * collaborators are final and set once in the constructor, so the class keeps no other state
 * between calls. The only branching is in confirmDocuments, which takes one of two paths. A single
 * id goes through device-fingerprint collection and then a one-document confirmation, with the
 * result wrapped into a list. Any other id list goes to the group confirmation use case, so
 * callers always receive a List of results.
 */
package app.documents2;

import api.payload.ConfirmTypesRequest;
import api.payload.DeviceHashRequest;
import app.api2.CardService;
import app.base.BaseViewModel;
import app.component.ServiceGroup33;
import confirm.ConfirmType;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ConfirmDocumentUseCase;
import app.documents6.ConfirmTypesUseCase;
import app.documents6.DfpDataUseCase;
import app.documents6.DocumentConfirmationUseCase;
import app.documents6.OnlineStoreNameUseCase;
import app.documents6.PaymentTokenConfirmTypeUseCase;
import app.model.ConfirmResultModel;
import app.model.TokenListsModel;
import app.vsk.model.ConfirmationRequest;
import registration.ConfirmationData;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Implementation of the [CardService] contract.
 */
public final class ConfirmationRepository extends BaseViewModel implements CardService {

    /**
     * Source of the remote calls: provider 2 serves confirmation options, provider 3 the phone
     * number request and provider 6 confirmation preparation.
     */
    private final ServiceGroup33 confirmationRepository;
    private final ConfirmDocumentUseCase confirmDocumentUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase;
    private final PaymentTokenConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase;
    private final DocumentConfirmationUseCase groupConfirmDocumentUseCase;
    private final OnlineStoreNameUseCase getVskAppLocaleNameUseCase;
    private final DfpDataUseCase dfpCollectUseCase;

    public ConfirmationRepository(
            ServiceGroup33 confirmationRepository,
            ConfirmDocumentUseCase confirmDocumentUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase,
            PaymentTokenConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase,
            DocumentConfirmationUseCase groupConfirmDocumentUseCase,
            OnlineStoreNameUseCase getVskAppLocaleNameUseCase,
            DfpDataUseCase dfpCollectUseCase
    ) {
        // Each dependency is checked here so that a missing one fails when the object is built
        // rather than later inside a stream.
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        Intrinsics.checkNotNullParameter(groupConfirmDocumentUseCase, "groupConfirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
        this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
        this.groupConfirmDocumentUseCase = groupConfirmDocumentUseCase;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
    }

    /**
     * Group confirm documents
     */
    private Single<List<ConfirmResultModel>> groupConfirmDocument(String tokenHash, String sessionId, List<String> ids, String docType) {
        // Confirms all given ids in one request with ConfirmType.VSK and no fingerprint map; the
        // raw Single cast widens the use case's result type to the List this class returns.
        return (Single) groupConfirmDocumentUseCase.invoke(
                new DocumentConfirmationUseCase.DocumentConfirmParams(docType, ids, ConfirmType.VSK,
                        null, tokenHash, sessionId, null, 72, null
                ));
    }

    /**
     * Confirm document
     */
    private Single<List<ConfirmResultModel>> dfpConfirmDocument(String tokenHash, String sessionId, String id, String docType) {
        // Builds the per-document confirmation once the fingerprint map is known, carrying that
        // map into ConfirmParam together with the captured ids, token hash and session.
        Function1<Map<String, String>, SingleSource<? extends ConfirmResultModel>> confirm =
                new Function1<Map<String, String>, SingleSource<? extends ConfirmResultModel>>() {

            @Override
            public SingleSource<? extends ConfirmResultModel> invoke(Map<String, String> dfpContent) {
                Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                return confirmDocumentUseCase.invoke(new ConfirmDocumentUseCase.ConfirmParam(docType, id, ConfirmType.VSK, null, tokenHash, sessionId, dfpContent, 8, null)
                );
            }
        };
        // Order matters: fingerprint collection runs first and only its emitted map triggers
        // confirmation through flatMap, so a failed collection ends the stream with that error and
        // no confirmation is sent; the single result is then wrapped by SingletonListMapper to
        // match the group path's List type.
        return ((Single<Map<String, String>>) (Single) dfpCollectUseCase.observable()).flatMap(confirm::invoke).map(SingletonListMapper.INSTANCE::invoke);
    }

    @Override
    public Single<List<Object>> getConfirmOptions(ConfirmType confirmType, String confirmSettingsType,
                                                   String hash) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        Intrinsics.checkNotNullParameter(confirmSettingsType, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        // All three arguments are passed unchanged in one ConfirmTypesRequest; the response is
        // returned as an untyped list.
        return confirmationRepository.getProvider2().call(new ConfirmTypesRequest(confirmType, confirmSettingsType, hash));
    }

    @Override
    public Single<Optional<TokenListsModel.TokenInfoModel>> getActiveToken() {
        // Whatever Optional the default payment token use case emits is returned as is, including
        // an empty one.
        return loadDefaultPaymentTokenConfirmTypeUseCase.observable();
    }

    @Override
    public Single<ConfirmationData> prepareConfirmation(String tokenHash, String sessionId,
                                                       List<String> documentIds, String docType) {
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The request takes the document type first, unlike this method's parameter order, so keep
        // the arguments in step if either signature changes.
        return confirmationRepository.getProvider6().call(new ConfirmationRequest(docType, documentIds, tokenHash, sessionId));
    }

    @Override
    public Single<String> getIdentifier() {
        return getVskAppLocaleNameUseCase.observable();
    }

    @Override
    public Single<String> getPhoneNumber() {
        // The phone number is obtained by sending an argument-free DeviceHashRequest.
        return confirmationRepository.getProvider3().call(new DeviceHashRequest());
    }

    @Override
    public Single<Boolean> checkAvailable() {
        // Availability is the document right check run with the use case's default parameters.
        return checkDocumentRightUseCase.invoke(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }

    @Override
    public Single<List<ConfirmResultModel>> confirmDocuments(String tokenHash, String sessionId,
                                                             List<String> documentIds, String docType) {
        // singleOrNull is non-null only for a list of exactly one element, so ["a"] takes the
        // fingerprint path, while ["a","b"] and an empty list both take the group path, the empty
        // one sending no ids.
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // A single document is confirmed with device fingerprint data, several ones as a group
        return CollectionsKt.singleOrNull(documentIds) != null
                ? dfpConfirmDocument(tokenHash, sessionId, CollectionsKt.single(documentIds), docType)
                : groupConfirmDocument(tokenHash, sessionId, documentIds, docType);
    }

    @Override
    public Single<List<TokenListsModel.TokenInfoModel>> getTokens() {
        // Raw cast adapts the use case's emitted list type to the List of TokenInfoModel declared
        // by the contract.
        return (Single) loadPaymentTokenConfirmTypesUseCase.observable();
    }

}
