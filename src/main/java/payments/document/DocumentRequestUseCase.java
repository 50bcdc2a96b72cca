/*
 * Builds the field map for a tax document from two loads: the client info, and a content chain in
 * which the payer-name step prepares the incoming fields and TaxDocumentContentMapper
 * post-processes them with the current payment model. Both Singles run on the io scheduler and are
 * zipped, so the result waits for both and fails if either fails. The zipped pair becomes a
 * mutable copy of the content, with the KPP entry blanked for certain client types. Each step
 * lives in an inner Lambda class handed to RxJava through small static bridges that cast their
 * results.
 */
package payments.document;

import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.model.ClientInfo;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.deps.FeatureDependencies;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.PayerNameResolver;
import app.payment.model.PaymentModel;
import app.payment.qr2.PaymentTypeResolver;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.TaxDocumentContentMapper;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public final class DocumentRequestUseCase extends PaymentTypeResolver {
    /**
     * Source of the payment model; getModel reads it through getWizardRouter on every call.
     */
    private final FeatureDependencies modelHolder;
    private final PayerNameResolver clientNameController;
    private final TaxDocumentContentMapper thirdPartyPostProcessUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * clientProperties is only handed to the PaymentTypeResolver parent and is not kept here.
     */
    public DocumentRequestUseCase(FeatureDependencies modelHolder, PayerNameResolver clientNameController, TaxDocumentContentMapper thirdPartyPostProcessUseCase, ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientNameController, "clientNameController");
        Intrinsics.checkNotNullParameter(thirdPartyPostProcessUseCase, "thirdPartyPostProcessUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.modelHolder = modelHolder;
        this.clientNameController = clientNameController;
        this.thirdPartyPostProcessUseCase = thirdPartyPostProcessUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    public final PaymentModel getModel() {
        return this.modelHolder.getWizardRouter();
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Client info is requested without an explicit parameter; nothing runs until the zipped
        // result is subscribed.
        Single clientInfo = ParamResultObservableUseCase.createObservable$default(this.getClientInfoUseCase, null, 1, null);
        // The incoming map is copied with toMap so the prepare step does not receive the caller's
        // own map instance.
        Single preparedContent = this.clientNameController.prepareContent(MapsKt.toMap(model));
        final class ContentFetcher extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends Map<String, ? extends Object>>> {
            ContentFetcher() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Map<String, ? extends Object>> invoke(Map<String, ? extends Object> content) {
                Intrinsics.checkNotNullParameter(content, "content");
                // getModel is read here, when content arrives, so the mapper sees the payment
                // model as it is at emission time rather than when fetchDocumentData was called.
                return DocumentRequestUseCase.getThirdPartyPostProcessUseCase(DocumentRequestUseCase.this).process(new TaxDocumentContentMapper.TaxDocumentParams(content, DocumentRequestUseCase.this.getModel()));
            }
        }
        ContentFetcher contentFetcher = new ContentFetcher();
        Single source = preparedContent.flatMap((arg) -> applyFlatMap(contentFetcher, arg));
        Intrinsics.checkNotNullExpressionValue(source, "flatMap(...)");
        // Each source is put on the io scheduler separately so zip can subscribe to both without
        // one blocking the other on the caller's thread.
        clientInfo = clientInfo.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfo, "subscribeOn(...)");
        source = source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(source, "subscribeOn(...)");
        Single zipped = io.reactivex.rxjava3.kotlin.Singles.INSTANCE.zip(clientInfo, source);
        final class PairMapper extends Lambda implements Function1 {
            PairMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // Untyped entry from Function1 that casts to Pair and forwards to the typed method
                // below; a value that is not a Pair throws ClassCastException.
                return this.invoke((kotlin.Pair) value);
            }

            public final Map<String, Object> invoke(kotlin.Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // component1 is the client info and component2 the content, in the order the two
                // Singles were given to zip.
                ClientInfo clientInfo = (ClientInfo) pair.component1();
                Map content = (Map) pair.component2();
                Intrinsics.checkNotNull(content);
                // A mutable copy is edited so the map produced by the mapper stays unchanged.
                Map result = MapsKt.toMutableMap(content);
                // KPP is cleared for client types that have no KPP of their own
                List privateClientTypes = CollectionsKt.listOf(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE});
                // Example: a NOTARY client with settings disabled gets KPP set to an empty string;
                // the same client with settings enabled, or a client of any type outside this
                // list, keeps whatever KPP the mapper produced.
                if (privateClientTypes.contains(clientInfo.getClientType()) && !DocumentRequestUseCase.this.getModel().getSettings().isEnabled()) {
                    result.put("KPP", "");
                }

                return result;
            }
        }
        PairMapper pairMapper = new PairMapper();
        Single mapped = zipped.map((arg) -> applyMap(pairMapper, arg));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Static accessor used by ContentFetcher to reach the private mapper field.
     */
    public static final TaxDocumentContentMapper getThirdPartyPostProcessUseCase(DocumentRequestUseCase useCase) {
        return useCase.thirdPartyPostProcessUseCase;
    }

    /**
     * Casts the PairMapper result back to Map for the RxJava map operator.
     */
    private static final Map applyMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) function.invoke(value);
    }

    /**
     * Bridge for the content step. The result must be a SingleSource or the cast fails.
     */
    private static final SingleSource applyFlatMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }
}
