package payments.document;

import app.model.client.ClientType;
import app.model.client.SystemProperties;
import clientinfo.ClientInfo;
import ct.K_2;
import ct.r_2;
import app.deps.FeatureDependencies;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.PayerNameResolver;
import paymentmodel.PaymentModel;
import app.payment.qr2.PaymentTypeResolver;
import qt.o_2;
import usecase.ParamResultObservableUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.TaxDocumentContentMapper;
import ws.F_2;
import ws.z_2;

import java.util.List;
import java.util.Map;

/**
 * Builds document field data by pairing client info with content prepared from the model and
 * passed through the tax mapper.
 */
public final class DocumentRequestUseCase extends PaymentTypeResolver {
    private final FeatureDependencies modelHolder;
    private final PayerNameResolver clientNameController;
    private final TaxDocumentContentMapper thirdPartyPostProcessUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    public DocumentRequestUseCase(FeatureDependencies modelHolder, PayerNameResolver clientNameController, TaxDocumentContentMapper thirdPartyPostProcessUseCase, ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        super(clientProperties);
        o_2.f(modelHolder, "modelHolder");
        o_2.f(clientNameController, "clientNameController");
        o_2.f(thirdPartyPostProcessUseCase, "thirdPartyPostProcessUseCase");
        o_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        o_2.f(clientProperties, "clientProperties");
        this.modelHolder = modelHolder;
        this.clientNameController = clientNameController;
        this.thirdPartyPostProcessUseCase = thirdPartyPostProcessUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Read from the dependencies holder on every call, not cached, so callers always see the
     * holder's current model.
     */
    public final PaymentModel getModel() {
        return this.modelHolder.getWizardRouter();
    }

    @Override
    public z_2<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        o_2.f(model, "model");
        o_2.f(docType, "docType");
        z_2 clientInfo = ParamResultObservableUseCase.createObservable$default(this.getClientInfoUseCase, null, 1, null);
        z_2 preparedContent = this.clientNameController.prepareContent(K_2.s(model));
        // Hands each prepared content map, together with the payment model current at that moment,
        // to the tax mapper. The mapper's result replaces the content.
        final class ContentFetcher extends Lambda<F_2<? extends Map<String, ? extends Object>>>
                implements Function1<Map<String, ? extends Object>, F_2<? extends Map<String, ? extends Object>>> {
            ContentFetcher() {
                super(1);
            }

            @Override
            public final F_2<? extends Map<String, Object>> invoke(Map<String, ? extends Object> content) {
                o_2.f(content, "content");
                return DocumentRequestUseCase.getThirdPartyPostProcessUseCase(DocumentRequestUseCase.this).process(new TaxDocumentContentMapper.TaxDocumentParams(content, DocumentRequestUseCase.this.getModel()));
            }
        }
        ContentFetcher contentFetcher = new ContentFetcher();
        z_2 source = preparedContent.s((arg) -> applyFlatMap(contentFetcher, arg));
        o_2.e(source, "flatMap(...)");
        clientInfo = clientInfo.M(Xs.a_2.b());
        o_2.e(clientInfo, "subscribeOn(...)");
        source = source.M(Xs.a_2.b());
        o_2.e(source, "subscribeOn(...)");
        // Client info and processed content are paired. The mapper below receives the pair with
        // client info first and content second.
        z_2 zipped = Ws.c_2.a_5.a(clientInfo, source);
        final class PairMapper extends Lambda implements Function1 {
            PairMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                return this.invoke((bt.o_2) value);
            }

            /**
             * Only KPP is touched. It is cleared just for the listed client types and only when
             * the model's settings flag is off, and both are checked when a pair arrives.
             */
            public final Map<String, Object> invoke(bt.o_2 pair) {
                o_2.f(pair, "<name for destructuring parameter 0>");
                ClientInfo clientInfo = (ClientInfo) pair.a();
                Map content = (Map) pair.b();
                o_2.c(content);
                Map result = K_2.u(content);
                // KPP is cleared for client types that have no KPP of their own
                List privateClientTypes = r_2.n(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE});
                if (privateClientTypes.contains(clientInfo.getClientType()) && !DocumentRequestUseCase.this.getModel().getSettings().isEnabled()) {
                    // The key is kept with an empty value rather than removed.
                    result.put("KPP", "");
                }

                return result;
            }
        }
        PairMapper pairMapper = new PairMapper();
        z_2 mapped = zipped.B((arg) -> applyMap(pairMapper, arg));
        o_2.e(mapped, "map(...)");
        return mapped;
    }

    /**
     * Static accessor that lets ContentFetcher reach the private mapper field.
     */
    public static final TaxDocumentContentMapper getThirdPartyPostProcessUseCase(DocumentRequestUseCase useCase) {
        return useCase.thirdPartyPostProcessUseCase;
    }

    /**
     * Bridge for the map step. A function result that is not a Map fails the cast.
     */
    private static final Map applyMap(Function1 function, Object value) {
        o_2.f(function, "$tmp0");
        o_2.f(value, "p0");
        return (Map) function.invoke(value);
    }

    /**
     * Bridge for the content step. The result must be an F_2 or the cast fails.
     */
    private static final F_2 applyFlatMap(Function1 function, Object value) {
        o_2.f(function, "$tmp0");
        o_2.f(value, "p0");
        return (F_2) function.invoke(value);
    }
}
