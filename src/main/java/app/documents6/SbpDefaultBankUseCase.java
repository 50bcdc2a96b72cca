/*
 * Asks the repository's API for a recipient's default bank and returns it as a domain
 * SbpDefaultBank. createObservable rejects a null parameter, copies the five fields of
 * SbpDefaultBankParam into an SbpDefaultBankRequest, calls the API, and maps the response through
 * AddressMapperReference, which forwards to AddressMapper.instance. SbpDefaultBankParam is a plain
 * value holder with field-wise equality.
 */
package app.documents6;

import api.payload.SbpDefaultBankRequest;
import api.response.RecipientDefaultBank;

import app.datasource.SbpRepository;
import app.mapper4.AddressMapper;
import app.model.SbpDefaultBank;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class SbpDefaultBankUseCase extends ParamResultObservableUseCase<SbpDefaultBank, SbpDefaultBankUseCase.SbpDefaultBankParam> {
    /**
     * Source of the API client; getApi is called again on every createObservable.
     */
    private final SbpRepository repository;

    public SbpDefaultBankUseCase(SbpRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Bridge used by Single.map: rejects a null function or value, calls the function, and casts
     * its result to SbpDefaultBank.
     */
    private static final SbpDefaultBank applyMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SbpDefaultBank) $tmp0.invoke(p0);
    }

    @Override
    protected Single<SbpDefaultBank> createObservable(SbpDefaultBankParam sbpDefaultBankParam) {
        // A null parameter always ends in an exception; the explicit throw covers the case where
        // throwMissingParams returns.
        if (sbpDefaultBankParam == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The request takes the fields in this order: payer id, payer id type, payer bank member
        // id, recipient id, recipient id type. getDefaultBank is invoked when createObservable
        // runs, and its result is cast to Single.
        Single<RecipientDefaultBank> response = (Single) this.repository.getApi().getDefaultBank(new SbpDefaultBankRequest(sbpDefaultBankParam.getPayerId(), sbpDefaultBankParam.getPayerIdType(), sbpDefaultBankParam.getPayerBankSbpMemberId(), sbpDefaultBankParam.getRcptId(), sbpDefaultBankParam.getRcptIdType()));
        // A new function object is made on each call, always bound to the shared
        // AddressMapper.instance.
        Function1 mapper = new AddressMapperReference(AddressMapper.instance);
        // Each successful response is mapped once; an API error passes through unmapped, and an
        // exception thrown by the mapper becomes the Single's error.
        Single<SbpDefaultBank> mapped = response.map(o -> applyMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Value holder for one lookup; all five strings are required, and equals, hashCode and
     * toString use them in constructor order rather than field declaration order.
     */
    public static final class SbpDefaultBankParam {
        private final String payerBankSbpMemberId;
        private final String payerId;
        private final String payerIdType;
        private final String rcptId;
        private final String rcptIdType;

        /**
         * Each argument must be non-null; a null fails with a NullPointerException before any
         * field is set.
         */
        public SbpDefaultBankParam(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
            Intrinsics.checkNotNullParameter(payerId, "payerId");
            Intrinsics.checkNotNullParameter(payerIdType, "payerIdType");
            Intrinsics.checkNotNullParameter(payerBankSbpMemberId, "payerBankSbpMemberId");
            Intrinsics.checkNotNullParameter(rcptId, "rcptId");
            Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
            this.payerId = payerId;
            this.payerIdType = payerIdType;
            this.payerBankSbpMemberId = payerBankSbpMemberId;
            this.rcptId = rcptId;
            this.rcptIdType = rcptIdType;
        }

        public final String getPayerBankSbpMemberId() {
            return this.payerBankSbpMemberId;
        }

        public final String getPayerId() {
            return this.payerId;
        }

        public final String getPayerIdType() {
            return this.payerIdType;
        }

        public final String getRcptId() {
            return this.rcptId;
        }

        public final String getRcptIdType() {
            return this.rcptIdType;
        }

        public boolean equals(Object other) {
            {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SbpDefaultBankParam)) {
                    return false;
                }
                SbpDefaultBankParam sbpDefaultBankParam = (SbpDefaultBankParam) other;
                if (!Intrinsics.areEqual(this.payerId, sbpDefaultBankParam.payerId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.payerIdType, sbpDefaultBankParam.payerIdType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.payerBankSbpMemberId, sbpDefaultBankParam.payerBankSbpMemberId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rcptId, sbpDefaultBankParam.rcptId)) {
                    return false;
                }
                return Intrinsics.areEqual(this.rcptIdType, sbpDefaultBankParam.rcptIdType);
            }
        }

        public int hashCode() {
            // Each step multiplies the running value by 31 before adding the next field's hash, so
            // swapping the values of two fields usually changes the result; int overflow wraps.
            return (((((((this.payerId.hashCode() * 31) + this.payerIdType.hashCode()) * 31) + this.payerBankSbpMemberId.hashCode()) * 31) + this.rcptId.hashCode()) * 31) + this.rcptIdType.hashCode();
        }

        public String toString() {
            // Prints every field, identifiers included.
            return "Param(payerId=" + this.payerId + ", payerIdType=" + this.payerIdType + ", payerBankSbpMemberId=" + this.payerBankSbpMemberId + ", rcptId=" + this.rcptId + ", rcptIdType=" + this.rcptIdType + ")";
        }
    }
}
