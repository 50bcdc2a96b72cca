/*
 * Signs a document with two remote calls chained on one timestamp. createObservable fetches the
 * current timestamp. TimestampSignMapper then asks the docs repository to generate a signature for
 * the single document id at that timestamp. SignatureMapper sends the document, that signature and
 * the same timestamp to the sign endpoint, whose result is the Integer this use case emits. Param
 * carries the document identity, sign key credentials and optional extra content through every
 * step, and errors from signature generation pass through ErrorMapper before reaching subscribers.
 */
package app.docsign2;

import api.payload.GenerateSignatureRequest;
import api.payload.SignRequest;

import api.response.GenerateSignatureResponse;

import app.component.DateTimeRepository;
import app.component.DocsRepository;

import app.document.model.DocumentTypes;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import java.util.Map;

import network.Endpoint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class SignDocumentUseCase extends ParamResultObservableUseCase<Integer, SignDocumentUseCase.Param> {
    /**
     * Source of the timestamp that the signature request and the sign request both use.
     */
    private final DateTimeRepository dateTimeRepository;
    /**
     * Provides both the generateSignature and the signDocument endpoints used by the two mapper
     * steps.
     */
    private final DocsRepository docRepository;

    public SignDocumentUseCase(DateTimeRepository dateTimeRepository, DocsRepository docRepository) {
        super();
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.dateTimeRepository = dateTimeRepository;
        this.docRepository = docRepository;
    }

    @Override
    protected Single<Integer> createObservable(Param param) {
        if (param != null) {
            // The timestamp is fetched once and handed down the chain, so the signature and the
            // sign request carry the same value.
            Single<String> timestampFlow = this.dateTimeRepository.getSource().getTimestamp();
            Function1 mapper = new TimestampSignMapper(this, param);
            // flatMap moves on to the signature chain only after a timestamp is emitted; if the
            // timestamp Single fails, the mapper is never invoked and no repository call is made.
            Single flatMap = timestampFlow.flatMap(o -> {
                return (SingleSource) mapper.invoke(o);
            });
            Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
            return flatMap;
        }
        // A null param goes to throwMissingParams; the KotlinNothingValueException after it is
        // reached only if that call returns, so the method never falls through without a value.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Immutable inputs of one signing. Every field except extContent is checked non-null in the
     * constructor; extContent may be null.
     */
    public static final class Param {
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final String signKeyId;
        private final String signKeyPassword;

        public Param(String docType, String docId, String signKeyId, String signKeyPassword, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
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
            // Compares all five fields; extContent is compared with areEqual, so two null maps
            // count as equal.
            return Intrinsics.areEqual(this.docType, param.docType) && Intrinsics.areEqual(this.docId, param.docId) && Intrinsics.areEqual(this.signKeyId, param.signKeyId) && Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword) && Intrinsics.areEqual(this.extContent, param.extContent);
        }

        @Override
        public int hashCode() {
            // Folds the four required fields with multiplier 31, then adds the map's hash, or 0
            // when extContent is null. For example, if every string hash is 1: 1*31+1=32,
            // 32*31+1=993, 993*31+1=30784, 30784*31=954304, plus 0 gives 954304.
            int hashCode = ((((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + this.signKeyPassword.hashCode()) * 31;
            Map<String, String> map = this.extContent;
            return hashCode + (map == null ? 0 : map.hashCode());
        }

        @Override
        public String toString() {
            // The password is printed as a fixed mask, so logging a Param does not show it.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", signKeyId=" + this.signKeyId + ", signKeyPassword=****, extContent=" + this.extContent + ")";
        }
    }

    // Requests a signature for the document at the given timestamp, then submits the signed document.
    private static final class TimestampSignMapper extends Lambda<SingleSource<? extends Integer>> implements Function1<String, SingleSource<? extends Integer>> {
        private final SignDocumentUseCase useCase;
        private final Param param;

        TimestampSignMapper(SignDocumentUseCase useCase, Param param) {
            super(1);
            this.useCase = useCase;
            this.param = param;
        }

        @Override
        public final SingleSource<? extends Integer> invoke(String timestamp) {
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            // The request names one document through a one-element id list and converts the doc
            // type string through DocumentTypes. Failures of this call pass through ErrorMapper,
            // so subscribers see an AppException wherever ErrorDescriber can produce one.
            Single signatureFlow = SingleErrorsKt.mapError((Single) useCase.docRepository.generateSignature()
                    .execute(new GenerateSignatureRequest(param.getSignKeyId(), param.getSignKeyPassword(),
                            DocumentTypes.Companion.fromDocType(param.getDocType()), CollectionsKt.listOf(param.getDocId()), timestamp)),
                    ErrorMapper.INSTANCE);
            // The next step receives this same timestamp, so the sign request carries the value
            // the signature was generated with.
            Function1 mapper = new SignatureMapper(useCase, param, timestamp);
            return signatureFlow.flatMap(o -> {
                return (SingleSource) mapper.invoke(o);
            });
        }
    }

    // Sends the generated signature of the document to be stored with it.
    private static final class SignatureMapper extends Lambda<SingleSource<? extends Integer>> implements Function1<GenerateSignatureResponse, SingleSource<? extends Integer>> {
        private final SignDocumentUseCase useCase;
        private final Param param;
        private final String timestamp;

        SignatureMapper(SignDocumentUseCase useCase, Param param, String timestamp) {
            super(1);
            this.useCase = useCase;
            this.param = param;
            this.timestamp = timestamp;
        }

        @Override
        public final SingleSource<? extends Integer> invoke(GenerateSignatureResponse generateSignature) {
            Intrinsics.checkNotNullParameter(generateSignature, "generateSignature");
            Endpoint endpoint = useCase.docRepository.signDocument();
            String docId = param.getDocId();
            String docType = param.getDocType();
            String signKeyId = param.getSignKeyId();
            // Signatures in the response are keyed by document id, and only the entry for this
            // docId is read.
            GenerateSignatureResponse.SignatureInfo signatureInfo = generateSignature.getSignatures().get(param.getDocId());
            String value;
            if (signatureInfo != null) {
                value = signatureInfo.getValue();
            } else {
                value = null;
            }
            // A missing entry and a null value both become an empty signature string instead of an
            // error, so the sign request is still sent.
            String signature = value == null ? "" : value;
            Map extContent = param.getExtContent();
            // extContent is passed on as it is, including when it is null.
            return (SingleSource) endpoint.execute(new SignRequest(docId, docType, signKeyId, signature, timestamp, extContent));
        }
    }
}
