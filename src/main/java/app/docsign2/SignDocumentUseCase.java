package app.docsign2;

import api.payload.GenerateSignatureRequest;
import api.payload.SignRequest;

import api.response.GenerateSignatureResponse;

import app.component.DateTimeRepository;
import app.component.DocsRepository;

import app.document.model.DocumentTypes;

import bt.d_2;

import ct.r_2;

import java.util.Map;

import network.Endpoint;

import pt.l_2;

import qt.o_2;
import qt.p;

import rx.errors.SingleErrorsKt;

import usecase.ParamResultObservableUseCase;

import ws.F_2;
import ws.z_2;

/**
 * Signs one document in three steps: fetch a timestamp, generate a signature with it, then send
 * that signature to signDocument. Both requests carry the same timestamp.
 */
public final class SignDocumentUseCase extends ParamResultObservableUseCase<Integer, SignDocumentUseCase.Param> {
    private final DateTimeRepository dateTimeRepository;
    private final DocsRepository docRepository;

    public SignDocumentUseCase(DateTimeRepository dateTimeRepository, DocsRepository docRepository) {
        o_2.f(dateTimeRepository, "dateTimeRepository");
        o_2.f(docRepository, "docRepository");
        super();
        this.dateTimeRepository = dateTimeRepository;
        this.docRepository = docRepository;
    }

    /**
     * A null param never yields a flow. throwMissingParams is called, and if it returns, an
     * exception is still thrown, so nothing is returned.
     */
    @Override
    protected z_2<Integer> buildFlow(Param param) {
        if (param != null) {
            // The timestamp is fetched before anything else because both the generation request
            // and the sign request need it.
            z_2<String> timestampFlow = this.dateTimeRepository.getSource().getTimestamp();
            l_2 mapper = new TimestampSignMapper(this, param);
            z_2 flatMap = timestampFlow.s(o -> {
                return (F_2) mapper.i(o);
            });
            o_2.e(flatMap, "flatMap(...)");
            return flatMap;
        }
        throwMissingParams();
        throw new d_2();
    }

    public static final class Param {
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final String signKeyId;
        private final String signKeyPassword;

        /**
         * Argument order differs from field order: docType comes before docId. extContent may be
         * null, and the other four may not.
         */
        public Param(String docType, String docId, String signKeyId, String signKeyPassword, Map<String, String> extContent) {
            o_2.f(docType, "docType");
            o_2.f(docId, "docId");
            o_2.f(signKeyId, "signKeyId");
            o_2.f(signKeyPassword, "signKeyPassword");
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

        /**
         * Compares all five fields. Two instances are equal when both have a null extContent.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            return o_2.a(this.docType, param.docType) && o_2.a(this.docId, param.docId) && o_2.a(this.signKeyId, param.signKeyId) && o_2.a(this.signKeyPassword, param.signKeyPassword) && o_2.a(this.extContent, param.extContent);
        }

        /**
         * Folds the field hashes with 31 in declaration order, and a null extContent adds 0. For
         * string hashes 1, 2, 3 and 4 and a null map, the result is 31810 * 31 = 986110. Larger
         * values wrap around in int.
         */
        @Override
        public int hashCode() {
            int hashCode = ((((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + this.signKeyPassword.hashCode()) * 31;
            Map<String, String> map = this.extContent;
            return hashCode + (map == null ? 0 : map.hashCode());
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", signKeyId=" + this.signKeyId + ", signKeyPassword=" + this.signKeyPassword + ", extContent=" + this.extContent + ")";
        }
    }

    // Requests a signature for the document at the given timestamp, then submits the signed document.
    private static final class TimestampSignMapper extends p<F_2<? extends Integer>> implements l_2<String, F_2<? extends Integer>> {
        private final SignDocumentUseCase useCase;
        private final Param param;

        TimestampSignMapper(SignDocumentUseCase useCase, Param param) {
            super(1);
            this.useCase = useCase;
            this.param = param;
        }

        @Override
        public final F_2<? extends Integer> i(String timestamp) {
            o_2.f(timestamp, "timestamp");
            // Only errors from signature generation pass through ErrorMapper. Errors from the
            // later sign call reach the subscriber unmapped.
            z_2 signatureFlow = SingleErrorsKt.mapError((z_2) useCase.docRepository.generateSignature()
                    .execute(new GenerateSignatureRequest(param.getSignKeyId(), param.getSignKeyPassword(),
                            DocumentTypes.Companion.fromDocType(param.getDocType()), r_2.e(param.getDocId()), timestamp)),
                    ErrorMapper.INSTANCE);
            l_2 mapper = new SignatureMapper(useCase, param, timestamp);
            return signatureFlow.s(o -> {
                return (F_2) mapper.i(o);
            });
        }
    }

    // Sends the generated signature of the document to be stored with it.
    private static final class SignatureMapper extends p<F_2<? extends Integer>> implements l_2<GenerateSignatureResponse, F_2<? extends Integer>> {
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
        public final F_2<? extends Integer> i(GenerateSignatureResponse generateSignature) {
            o_2.f(generateSignature, "generateSignature");
            Endpoint endpoint = useCase.docRepository.signDocument();
            String docId = param.getDocId();
            String docType = param.getDocType();
            String signKeyId = param.getSignKeyId();
            // The response holds signatures keyed by document id. If the entry or its value is
            // missing, an empty signature is sent rather than failing.
            GenerateSignatureResponse.SignatureInfo signatureInfo = (GenerateSignatureResponse.SignatureInfo) generateSignature.getSignatures().get(param.getDocId());
            String value;
            if (signatureInfo != null) {
                value = signatureInfo.getValue();
            } else {
                value = null;
            }
            String signature = value == null ? "" : value;
            Map extContent = param.getExtContent();
            return (F_2) endpoint.execute(new SignRequest(docId, docType, signKeyId, signature, timestamp, extContent));
        }
    }
}
