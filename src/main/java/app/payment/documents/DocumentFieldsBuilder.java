/*
 * Produces the field-value map for a payment document by loading client info and payer content in
 * parallel and merging them. fetchDocumentData zips the client-info Single with the map from
 * PayerNameResolver.prepareContent. ClientFieldMapper then copies the prepared map and adjusts KPP
 * and LIMIT_CHECK_DATE based on the client type, a system property, the wizard model's settings
 * and CHARGE_CREATOR. The wizard model is read through modelHolder at mapping time, not stored.
 */
package app.payment.documents;

import app.account.PayerNameResolver;
import app.deps.FeatureDependencies;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import app.payment.qr2.PaymentTypeResolver;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Builds field values map for payment document wizard step.
 *
 * <p>Fetches client info and combines with prepared payer data
 * to produce final field values for document creation.</p>
 */
public final class DocumentFieldsBuilder extends PaymentTypeResolver {

    private final FeatureDependencies modelHolder;
    private final ClientInfoLoader clientInfoUseCase;
    private final PayerNameResolver payerNameController;
    private final SystemProperties clientProperties;

    public DocumentFieldsBuilder(
            FeatureDependencies modelHolder,
            ClientInfoLoader clientInfoUseCase,
            PayerNameResolver payerNameController,
            SystemProperties clientProperties
    ) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(payerNameController, "payerNameController");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.modelHolder = modelHolder;
        this.clientInfoUseCase = clientInfoUseCase;
        this.payerNameController = payerNameController;
        this.clientProperties = clientProperties;
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // Both sources subscribe on the io scheduler so they run concurrently. zip emits one Pair
        // of client info and prepared map once both succeed, and fails if either fails.
        Singles scheduler = Singles.INSTANCE;
        Single clientSingle = ParamResultObservableUseCase.observeWithDefaults(clientInfoUseCase, null, 1, null);
        Single<Map<String, Object>> preparedSingle = payerNameController.prepareContent(model);

        Single combined = scheduler.zip(
                clientSingle.subscribeOn(Schedulers.io()),
                preparedSingle.subscribeOn(Schedulers.io())
        );
        Function1 mapper = new ClientFieldMapper();
        return combined.map(pair -> mapper.invoke(pair));
    }

    public PaymentModel getModel() {
        return modelHolder.getWizardRouter();
    }

    private final class ClientFieldMapper extends Lambda<Map<String, Object>> implements Function1<Pair<ClientInfo, ? extends Map<String, ?>>, Map<String, Object>> {

        ClientFieldMapper() {
            super(1);
        }

        @Override
        public final Map<String, Object> invoke(Pair<ClientInfo, ? extends Map<String, ?>> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            ClientInfo clientInfo = pair.component1();
            // Copied into a mutable map so the prepared map itself is never modified.
            Map fieldMap = MapsKt.toMutableMap(pair.component2());

            if (clientInfo.getClientType() == ClientType.CORPORATE) {
                // parseBoolean yields false for a missing value or any value other than "true", so
                // editing counts as disabled unless the property is "true" in any letter case.
                boolean editingDisabled = !Boolean.parseBoolean(
                        clientProperties.getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT")
                );

                if (editingDisabled && !getModel().getSettings().isEnabled()) {
                    String kpp = clientInfo.getBaseInfo().getKpp();
                    fieldMap.put("KPP", kpp);
                }
            }

            // Runs after the corporate branch, so CHARGE_CREATOR "30" always wins: a corporate
            // client with editing disabled gets its KPP written and then replaced by "0". areEqual
            // also tolerates a missing key.
            if (Intrinsics.areEqual(fieldMap.get("CHARGE_CREATOR"), "30")) {
                fieldMap.put("KPP", "0");
            }

            // Written on every call, replacing any LIMIT_CHECK_DATE that came from the prepared
            // map.
            fieldMap.put("LIMIT_CHECK_DATE", "01.03.2019");
            return fieldMap;
        }
    }
}
