/*
 * Produces a signature for one document together with a prototype string. First it asks the
 * repository's provider for sign prerequisites for that document. From the reply it takes the
 * content of the entry whose id matches and the reply's prototype. It signs that content through
 * DocHashSignUseCase, using it as the hash, and emits a pair of signature bytes and prototype. The
 * steps run in order: fetch, map to content and prototype, flatMap into signing, map to signature
 * and prototype. Errors from any step are then mapped through AppErrorConverter, falling back to
 * the original throwable.
 */
package app.docsign2;

import api.payload.DocumentRequest;

import api.response.SignPrerequisites;

import app.component.ServiceGroup32;

import app.errormapping.AppErrorConverter;

import app.errors.AppException;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DocSignDataUseCase extends ParamResultObservableUseCase<Pair<byte[], String>, DocSignDataUseCase.DocSignDataParam> {
    /**
     * Supplies, through getProvider20, the fetchSignPrerequisites call that starts the chain.
     */
    private final ServiceGroup32 docsRepository;

    /**
     * Does the actual signing; its own error mapping runs before this class's mapper sees the
     * error.
     */
    private final DocHashSignUseCase docHashSignUseCase;

    // Content of the entry with the given document id, or an empty string when there is none.
    private final String findDocContent(SignPrerequisites docs, String docId) {
        // Linear scan over the reply's items; the first entry whose id equals docId wins, and
        // later duplicates are ignored.
        Iterator<?> iterator = ((Iterable<?>) docs.getItems()).iterator();
        SignPrerequisites.Entry item;

        while (true) {
            if (!iterator.hasNext()) {
                // Running off the end leaves item null, which is how "no matching entry" is told
                // apart from a match below.
                item = null;
                break;
            }

            item = (SignPrerequisites.Entry) iterator.next();
            if (Intrinsics.areEqual(item.getDocId(), docId)) {
                break;
            }
        }

        SignPrerequisites.Entry found = item;
        String content = found != null ? found.getContent() : null;

        // Both a missing entry and an entry with null content yield "", which is passed on to
        // signing rather than failing here.
        return content != null ? content : "";
    }

    @Override
    protected Single<Pair<byte[], String>> createObservable(DocSignDataParam docSignDataParam) {
        if (docSignDataParam == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The request carries the numeric external key id and a one-element id list, so at most
        // the entries for this single document are expected back.
        Single<SignPrerequisites> single = (Single<SignPrerequisites>) docsRepository.getProvider20().fetchSignPrerequisites(
                new DocumentRequest(
                        docSignDataParam.getDocType(),
                        docSignDataParam.getSignKeyExternalId(),
                        CollectionsKt.listOf(docSignDataParam.getDocId())
                )
        );

        // The prototype comes from the whole reply, not from the matched entry, so it is present
        // even when no entry matched.
        Single<Pair<String, String>> single1 = single.map(
                item -> TuplesKt.to(findDocContent(item, docSignDataParam.getDocId()), item.getPrototype())
        );

        // flatMap makes signing start only after the fetch succeeds; a failed fetch skips signing
        // and goes straight to error mapping.
        Single<Pair<byte[], String>> signedSingle = single1.flatMap(
                item -> {
                    String docContent = item.component1();
                    String prototype = item.component2();
                    // Signing uses the string signKeyId and the password, while the fetch used
                    // signKeyExternalId; prototype is captured here so it can be paired with the
                    // signature once that arrives.
                    return (
                            docHashSignUseCase
                                    .observable(
                                            new DocHashSignUseCase.DocHashSignParam(
                                                    docContent,
                                                    docSignDataParam.getSignKeyId(),
                                                    docSignDataParam.getSignKeyPassword()
                                            )
                                    )
                                    .map(it -> TuplesKt.to(it, prototype))
                    );
                }
        );

        Intrinsics.checkNotNullExpressionValue(signedSingle, "flatMap(...)");

        // Applied last, so it covers fetch errors, lookup errors and errors already mapped by
        // DocHashSignUseCase.
        return SingleErrorsKt.mapErrors(signedSingle, DocSignDataErrorMapper.INSTANCE);
    }

    /**
     * Input for one document; every String must be non-null, and signKeyExternalId is a primitive
     * long that always has a value.
     */
    public final static class DocSignDataParam {
        private final String docType;

        private final String docId;

        private final String signKeyId;

        private final long signKeyExternalId;

        private final String signKeyPassword;

        public DocSignDataParam(
                String docType, String docId,
                String signKeyId,
                long signKeyExternalId,
                String signKeyPassword
        ) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
        }

        public final String getDocType() {
            return docType;
        }

        public final String getDocId() {
            return docId;
        }

        public final long getSignKeyExternalId() {
            return signKeyExternalId;
        }

        public final String getSignKeyId() {
            return signKeyId;
        }

        public final String getSignKeyPassword() {
            return signKeyPassword;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof DocSignDataParam)) {
                return false;
            }

            DocSignDataParam that = (DocSignDataParam) other;

            return (
                    Intrinsics.areEqual(docType, that.docType) &&
                            Intrinsics.areEqual(docId, that.docId) &&
                            Intrinsics.areEqual(signKeyId, that.signKeyId) &&
                            signKeyExternalId == that.signKeyExternalId &&
                            Intrinsics.areEqual(signKeyPassword, that.signKeyPassword)
            );
        }

        /**
         * Folds the same five fields as equals with multiplier 31, using Long.hashCode for the
         * external id.
         */
        public int hashCode() {
            return (
                    ((
                            ((
                                    this.docType.hashCode() * 31 +
                                            this.docId.hashCode()
                            ) * 31 +
                                    this.signKeyId.hashCode()) * 31 +
                                    Long.hashCode(this.signKeyExternalId)) * 31 +
                            this.signKeyPassword.hashCode())
            );
        }

        /**
         * The password is masked as ****, so printing the param never shows it.
         */
        public String toString() {
            return (
                    "Param(" +
                            "docType=" + docType + ", " +
                            "docId=" + docId + ", " +
                            "signKeyId=" + signKeyId + ", " +
                            "signKeyExternalId=" + signKeyExternalId + ", " +
                            "signKeyPassword=****" +
                            ")"
            );
        }
    }

    /**
     * Same mapping as in DocHashSignUseCase: use the converted AppException when there is one,
     * otherwise the original throwable.
     */
    static final class DocSignDataErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final DocSignDataErrorMapper INSTANCE = new DocSignDataErrorMapper();

        DocSignDataErrorMapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");

            AppException appException = new AppErrorConverter().convert(it);
            return (
                    appException != null ? appException : it
            );
        }
    }

    public DocSignDataUseCase(
            ServiceGroup32 docsRepository,
            DocHashSignUseCase docHashSignUseCase
    ) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(docHashSignUseCase, "docHashSignUseCase");
        this.docsRepository = docsRepository;
        this.docHashSignUseCase = docHashSignUseCase;
    }
}
