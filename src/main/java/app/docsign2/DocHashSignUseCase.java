/*
 * Signs a document's content hash with a key through BravizoApi and returns the signature bytes as
 * a Single. The hash arrives as hex text and is decoded to bytes. It is then passed to signHash
 * with the key id and the password as a char array. All of this happens inside
 * Single.fromCallable, so nothing runs until subscription. Any failure goes through an error
 * mapper that swaps in the AppErrorConverter result, or keeps the original throwable when the
 * converter gives null.
 */
package app.docsign2;

import app.errormapping.AppErrorConverter;

import app.errors.AppException;

import app.util2.HexCodec;

import kotlin.KotlinNothingValueException;

import com.melrinia.mobile.bravizo.BravizoApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DocHashSignUseCase extends ParamResultObservableUseCase<byte[], DocHashSignUseCase.DocHashSignParam> {
    private final BravizoApi bravizoApi;

    public DocHashSignUseCase(BravizoApi bravizoApi) {
        Intrinsics.checkNotNullParameter(bravizoApi, "bravizoApi");
        this.bravizoApi = bravizoApi;
    }

    /** The document's hash signed on the token, under the name the documents list asks it. */
    public final Single<byte[]> sign(DocHashSignParam param) {
        // Hands the param to the inherited observable entry point; the signing chain itself is
        // assembled in createObservable below.
        return observable(param);
    }

    @Override
    protected Single<byte[]> createObservable(DocHashSignParam docHashSignParam) {
        // throwMissingParams is expected to throw; the explicit throw after it guarantees the
        // method never goes on with a null param even if that call returns.
        if (docHashSignParam == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // Decoding and signing are deferred to subscription, so a bad hex string or a signHash
        // failure becomes an error signal rather than an exception thrown from createObservable,
        // and each subscription signs again with a fresh char array.
        Single<byte[]> single = Single.fromCallable(
                () -> (
                        bravizoApi.signHash(
                                HexCodec.instance.fromHex(docHashSignParam.getDocContentHash()),
                                docHashSignParam.getSignKeyId(),
                                docHashSignParam.getSignKeyPassword().toCharArray()
                        )
                )
        );

        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");

        // Errors are rewritten here, after the whole callable, so decoding failures and signing
        // failures both go through the same mapper.
        return SingleErrorsKt.mapErrors(single, DocHashSignErrorMapper.INSTANCE);
    }

    /**
     * Stateless and shared through INSTANCE; a new AppErrorConverter is built for every error it
     * maps.
     */
    static final class DocHashSignErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final DocHashSignErrorMapper INSTANCE = new DocHashSignErrorMapper();

        DocHashSignErrorMapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");

            AppException appException = new AppErrorConverter().convert(it);
            // A null conversion means the converter has no app-level error for this throwable, so
            // the original error propagates unchanged.
            return (
                    appException != null ? appException : it
            );
        }
    }

    /**
     * Immutable input for one signing call; all three values must be non-null, and docContentHash
     * must be hex text that HexCodec.fromHex accepts.
     */
    public static final class DocHashSignParam {
        private final String docContentHash;

        private final String signKeyId;

        private final String signKeyPassword;

        public DocHashSignParam(String docContentHash, String signKeyId, String signKeyPassword) {
            Intrinsics.checkNotNullParameter(docContentHash, "docContentHash");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docContentHash = docContentHash;
            this.signKeyId = signKeyId;
            this.signKeyPassword = signKeyPassword;
        }

        public final String getDocContentHash() {
            return docContentHash;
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

            if (!(other instanceof DocHashSignParam)) {
                return false;
            }

            DocHashSignParam that = (DocHashSignParam) other;
            return (
                    Intrinsics.areEqual(docContentHash, that.docContentHash) &&
                            Intrinsics.areEqual(signKeyId, that.signKeyId) &&
                            Intrinsics.areEqual(signKeyPassword, that.signKeyPassword)
            );
        }

        /**
         * Uses the same three fields as equals, combined with the usual multiply-by-31 scheme so
         * equal params hash equally.
         */
        public int hashCode() {
            return (
                    (
                            this.docContentHash.hashCode() * 31 +
                                    this.signKeyId.hashCode()
                    ) * 31 +
                            this.signKeyPassword.hashCode()
            );
        }

        /**
         * The password is printed as **** so logging or debugging a param does not expose it.
         */
        public String toString() {
            return (
                    "Param(" +
                            "docContentHash=" + docContentHash + ", " +
                            "signKeyId=" + signKeyId + ", " +
                            "signKeyPassword=****" +
                            ")"
            );
        }
    }
}
