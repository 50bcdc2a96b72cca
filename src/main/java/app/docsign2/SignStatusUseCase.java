/*
 * Signs a document with data prepared by DocSignDataUseCase and reports the resulting status code.
 * createObservable runs that use case with the Param fields. SubmitSignatureStep turns the
 * returned signature bytes and token into one command, wraps it in a transaction request and
 * stores it through the docs repository. StatusCodeMapper hands the list of transaction results to
 * findSignStatusCode, which reads the statusCode entry of the SIGN_DOCUMENT result. Each step
 * starts only when the previous Single succeeds.
 */
package app.docsign2;

import api.payload.TransactionRequest;
import api.payload.TransactionRequestBody;

import api.response.TransactionResult;

import app.component.DocsRepository;

import app.document.request.DocumentRequestFactory;

import app.util2.HexCodec;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public final class SignStatusUseCase extends ParamResultObservableUseCase<Integer, SignStatusUseCase.Param> {
    private final DocsRepository docsRepository;
    /**
     * Produces the pair of signature bytes and token that SubmitSignatureStep destructures.
     */
    private final DocSignDataUseCase prepareDocumentToSignWithToken;

    public SignStatusUseCase(DocsRepository docsRepository, DocSignDataUseCase prepareDocumentToSignWithToken) {
        super();
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(prepareDocumentToSignWithToken, "prepareDocumentToSignWithToken");
        this.docsRepository = docsRepository;
        this.prepareDocumentToSignWithToken = prepareDocumentToSignWithToken;
    }

    // Reads the status code of the SIGN_DOCUMENT action from the store response.
    private final int findSignStatusCode(List<TransactionResult> storeResponse) {
        Object obj;
        // Linear search for the first result whose action equals SIGN_DOCUMENT; obj stays null
        // when the list is empty or no result matches.
        Iterator<TransactionResult> it = storeResponse.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TransactionResult) obj).getAction(), "SIGN_DOCUMENT")) {
                break;
            }
        }
        TransactionResult signResult = (TransactionResult) obj;
        // statusCode stays null when no such result exists, when its data map is null, or when the
        // key is absent.
        Object statusCode = null;
        if (signResult != null) {
            HashMap hashMap = signResult.getData();
            if (hashMap != null) {
                statusCode = hashMap.get("statusCode");
            }
        }
        // The value is turned into text before parsing, so an Integer 200 or the string "200" both
        // yield 200. A missing value becomes "null", and that or a non-integer text such as
        // "200.0" makes parseInt throw NumberFormatException; inside the map step, RxJava turns
        // that into an error of the returned Single.
        return Integer.parseInt(String.valueOf(statusCode));
    }

    @Override
    protected Single<Integer> createObservable(Param param) {
        if (param != null) {
            // The document identity, external id and key credentials go to the preparation step;
            // extContent is not part of this call and is used only in the store request.
            Single signDataFlow = this.prepareDocumentToSignWithToken.execute(new DocSignDataUseCase.DocSignDataParam(param.getDocType(), param.getDocId(), param.getSignKeyId(), param.getExternalId(), param.getSignKeyPassword()));
            Function1 mapper = new SubmitSignatureStep(param, this);
            Single result = signDataFlow.flatMap(o -> {
                return (SingleSource) mapper.invoke(o);
            });
            Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
            return result;
        }
        // Without a param, throwMissingParams is expected to throw; the exception on the next line
        // only guarantees the method cannot complete normally.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Inputs of one status-returning signing: the same fields as in document signing plus a
     * numeric externalId, with only extContent allowed to be null.
     */
    public static final class Param {
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final long externalId;
        private final String signKeyId;
        private final String signKeyPassword;

        public Param(String docType, String docId, String signKeyId, long externalId, String signKeyPassword, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.externalId = externalId;
            this.signKeyPassword = signKeyPassword;
            this.extContent = extContent;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final long getExternalId() {
            return this.externalId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            // externalId is a primitive long, so it is compared with == rather than areEqual.
            return Intrinsics.areEqual(this.docType, param.docType) && Intrinsics.areEqual(this.docId, param.docId) && Intrinsics.areEqual(this.signKeyId, param.signKeyId) && this.externalId == param.externalId && Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword) && Intrinsics.areEqual(this.extContent, param.extContent);
        }

        @Override
        public int hashCode() {
            // The same fold with 31 over the five required fields. The long is hashed with
            // Long.hashCode, which XORs its high and low 32 bits, so 5L gives 5. The map's hash,
            // or 0, is added last.
            int hashCode = ((((((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + Long.hashCode(this.externalId)) * 31) + this.signKeyPassword.hashCode()) * 31;
            Map<String, String> map = this.extContent;
            return hashCode + (map == null ? 0 : map.hashCode());
        }

        @Override
        public String toString() {
            // The password is masked, and externalId is printed under the label signKeyExternalId.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.externalId + ", signKeyPassword=***, extContent=" + this.extContent + ")";
        }
    }

    // Stores the signed document as a transaction and reads back its sign status code.
    private static final class SubmitSignatureStep extends Lambda implements Function1 {
        private final Param param;
        private final SignStatusUseCase useCase;

        SubmitSignatureStep(Param param, SignStatusUseCase useCase) {
            super(1);
            this.param = param;
            this.useCase = useCase;
        }

        public final SingleSource<? extends Integer> invoke(Pair<byte[], String> signData) {
            Intrinsics.checkNotNullParameter(signData, "<name for destructuring parameter 0>");
            // The pair is destructured into the raw signature bytes and the token.
            byte[] signature = signData.component1();
            String token = signData.component2();
            DocumentRequestFactory factory = DocumentRequestFactory.INSTANCE;
            String docType = param.getDocType();
            String docId = param.getDocId();
            // The signature goes into the command as hex text rather than as bytes.
            String signatureHex = HexCodec.instance.toHex(signature);
            // Builds the single command from the external id, document identity, hex signature,
            // token and extContent; the sixth value is passed as null.
            TransactionRequestBody.Command action = DocumentRequestFactory.signDocumentRequestWithParams$default(factory, param.getExternalId(), docType, docId, signatureHex, token, null, param.getExtContent(), 32, null);
            // The transaction carries only this one command.
            TransactionRequest request = new TransactionRequest(new TransactionRequestBody(CollectionsKt.listOf(action)));
            Single storeFlow = (Single) useCase.docsRepository.storeTransaction().execute(request);
            // map rather than flatMap is used, since the status code is computed synchronously
            // from the store response.
            Function1 mapper = new StatusCodeMapper(useCase);
            return storeFlow.map(o -> {
                return (Integer) mapper.invoke(o);
            });
        }

        @Override
        public Object invoke(Object o) {
            // Untyped entry point that casts to Pair; an argument of any other type fails with
            // ClassCastException.
            return invoke((Pair) o);
        }
    }

    /**
     * Adapts the stored transaction results to findSignStatusCode, which is private to the use
     * case and reached through the held reference.
     */
    private static final class StatusCodeMapper extends Lambda implements Function1 {
        private final SignStatusUseCase useCase;

        StatusCodeMapper(SignStatusUseCase useCase) {
            super(1);
            this.useCase = useCase;
        }

        public final Integer invoke(List<TransactionResult> storeResponse) {
            Intrinsics.checkNotNullParameter(storeResponse, "storeResponse");
            return useCase.findSignStatusCode(storeResponse);
        }

        @Override
        public Object invoke(Object o) {
            // Untyped entry point that casts its argument to List before delegating.
            return invoke((List) o);
        }
    }
}
