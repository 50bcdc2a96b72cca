/*
 * Models payment and document request kinds as a closed family of Parcelable subclasses of one
 * abstract base holding a string type code. Most subclasses are singletons: they write a single
 * int marker to a Parcel, and their CREATOR reads it back and returns the shared INSTANCE, so
 * object identity survives parcelling and == comparisons keep working. DocumentRequest and
 * CashRequest carry data instead, writing their fields and building a new object on each read.
 * Several classes share a type code ("payment", "opers"), so getType alone does not identify the
 * subclass.
 */
package app.model.enums;

import android.os.Parcel;
import android.os.Parcelable;
import app.scenario.ScenarioType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Тип запроса оплаты
 */
public abstract class PaymentRequest implements Parcelable {

    /**
     * Type code passed up by each subclass constructor; fixed for the object's life.
     */
    @NotNull
    private final String type;

    /**
     * Private, so only the classes nested in this file can extend PaymentRequest, keeping the set
     * of request kinds closed.
     */
    private PaymentRequest(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    /**
     * The type code (the same as getType).
     */
    @NotNull
    public final String getTypeCode() {
        // Returns the very same field as getType, so both names always agree.
        return type;
    }

    /**
     * Singleton for an ordinary payment, type code "payment"; every other singleton below follows
     * the parcel pattern traced here.
     */
    public static final class Payment
            extends PaymentRequest {
        /**
         * Created once when the class loads; the private constructor allows no other instance, so
         * parcelled copies resolve back to this object.
         */
        public static final Payment INSTANCE = new Payment();

        private Payment() {
            super("payment");
        }

        /**
         * Android looks up a public static field named CREATOR when unparcelling, so the name and
         * modifiers must stay as they are.
         */
        public static final Creator<Payment> CREATOR = new Creator<Payment>() {
            @Override
            public Payment createFromParcel(Parcel in) {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned for whatever follows; its value is ignored.
                in.readInt();
                // Returning INSTANCE instead of constructing means a request sent through an
                // Intent or Bundle comes back as the identical object.
                return INSTANCE;
            }

            @Override
            public Payment[] newArray(int size) {
                // Required by the Creator contract for typed arrays; the slots start as null.
                return new Payment[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes a constant 1 as the only payload; the read side just skips it, since the
            // class alone identifies the singleton.
            dest.writeInt(1);
        }
    }

    /**
     * Second singleton with the same "payment" type code as Payment; the two can be told apart by
     * class or instance identity but not by getType.
     */
    public static final class PaymentSecondary
            extends PaymentRequest {
        public static final PaymentSecondary INSTANCE = new PaymentSecondary();

        private PaymentSecondary() {
            super("payment");
        }

        public static final Creator<PaymentSecondary> CREATOR = new Creator<PaymentSecondary>() {
            @Override
            public PaymentSecondary createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public PaymentSecondary[] newArray(int size) {
                return new PaymentSecondary[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton for letter requests, type code "letter"; parcels as a single int marker like the
     * other singletons.
     */
    public static final class Letter
            extends PaymentRequest {
        public static final Letter INSTANCE = new Letter();

        private Letter() {
            super("letter");
        }

        public static final Creator<Letter> CREATOR = new Creator<Letter>() {
            @Override
            public Letter createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public Letter[] newArray(int size) {
                return new Letter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "opers", which OpersSecondary shares, so getType cannot separate
     * the two.
     */
    public static final class Opers
            extends PaymentRequest {
        public static final Opers INSTANCE = new Opers();

        private Opers(){
            super("opers");
        }

        public static final Creator<Opers> CREATOR = new Creator<Opers>() {
            @Override
            public Opers createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public Opers[] newArray(int size) {
                return new Opers[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Second "opers" singleton; only its class and instance separate it from Opers.
     */
    public static final class OpersSecondary
            extends PaymentRequest {
        public static final OpersSecondary INSTANCE = new OpersSecondary();

        private OpersSecondary() {
            super("opers");
        }

        public static final Creator<OpersSecondary> CREATOR = new Creator<OpersSecondary>() {
            @Override
            public OpersSecondary createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public OpersSecondary[] newArray(int size) {
                return new OpersSecondary[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "currency_payment".
     */
    public static final class CurrencyPayment
            extends PaymentRequest {
        public static final CurrencyPayment INSTANCE = new CurrencyPayment();

        private CurrencyPayment() {
            super("currency_payment");
        }

        public static final Creator<CurrencyPayment> CREATOR = new Creator<CurrencyPayment>() {
            @Override
            public CurrencyPayment createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public CurrencyPayment[] newArray(int size) {
                return new CurrencyPayment[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "currency_convert_online".
     */
    public static final class CurrencyConvertOnline
            extends PaymentRequest {
        public static final CurrencyConvertOnline INSTANCE = new CurrencyConvertOnline();

        private CurrencyConvertOnline() {
            super("currency_convert_online");
        }

        public static final Creator<CurrencyConvertOnline> CREATOR = new Creator<CurrencyConvertOnline>() {
            @Override
            public CurrencyConvertOnline createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public CurrencyConvertOnline[] newArray(int size) {
                return new CurrencyConvertOnline[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton whose type code is "credit_tranche"; the class name and the code differ, so a
     * search for the type string will not turn up the class name.
     */
    public static final class WeldaVo
            extends PaymentRequest{
        public static final WeldaVo INSTANCE = new WeldaVo();

        private WeldaVo() {
            super("credit_tranche");
        }

        public static final Creator<WeldaVo> CREATOR = new Creator<WeldaVo>() {
            @Override
            public WeldaVo createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public WeldaVo[] newArray(int size) {
                return new WeldaVo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "credit_advanced_repayment".
     */
    public static final class CreditAdvancedRepayment
            extends PaymentRequest {
        public static final CreditAdvancedRepayment INSTANCE = new CreditAdvancedRepayment();

        private CreditAdvancedRepayment() {
            super("credit_advanced_repayment");
        }

        public static final Creator<CreditAdvancedRepayment> CREATOR = new Creator<CreditAdvancedRepayment>() {
            @Override
            public CreditAdvancedRepayment createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public CreditAdvancedRepayment[] newArray(int size) {
                return new CreditAdvancedRepayment[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "investment_replenishment".
     */
    public static final class InvestmentReplenishment
            extends PaymentRequest {
        public static final InvestmentReplenishment INSTANCE = new InvestmentReplenishment();

        private InvestmentReplenishment() {
            super("investment_replenishment");
        }

        public static final Creator<InvestmentReplenishment> CREATOR = new Creator<InvestmentReplenishment>() {
            @Override
            public InvestmentReplenishment createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public InvestmentReplenishment[] newArray(int size) {
                return new InvestmentReplenishment[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "investment_withdrawal".
     */
    public static final class InvestmentWithdrawal
            extends PaymentRequest {
        public static final InvestmentWithdrawal INSTANCE = new InvestmentWithdrawal();

        private InvestmentWithdrawal() {
            super("investment_withdrawal");
        }

        public static final Creator<InvestmentWithdrawal> CREATOR = new Creator<InvestmentWithdrawal>() {
            @Override
            public InvestmentWithdrawal createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public InvestmentWithdrawal[] newArray(int size) {
                return new InvestmentWithdrawal[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "sbp_b2c_transaction".
     */
    public static final class SbpB2cTransaction
            extends PaymentRequest {
        public static final SbpB2cTransaction INSTANCE = new SbpB2cTransaction();

        private SbpB2cTransaction() {
            super("sbp_b2c_transaction");
        }

        public static final Creator<SbpB2cTransaction> CREATOR = new Creator<SbpB2cTransaction>() {
            @Override
            public SbpB2cTransaction createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public SbpB2cTransaction[] newArray(int size) {
                return new SbpB2cTransaction[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "sbp_b2b_transaction".
     */
    public static final class SbpB2bTransaction
            extends PaymentRequest {
        public static final SbpB2bTransaction INSTANCE = new SbpB2bTransaction();

        private SbpB2bTransaction() {
            super("sbp_b2b_transaction");
        }

        public static final Creator<SbpB2bTransaction> CREATOR = new Creator<SbpB2bTransaction>() {
            @Override
            public SbpB2bTransaction createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public SbpB2bTransaction[] newArray(int size) {
                return new SbpB2bTransaction[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "sbp_b2b_transfer".
     */
    public static final class SbpB2bTransfer
            extends PaymentRequest {
        public static final SbpB2bTransfer INSTANCE = new SbpB2bTransfer();

        private SbpB2bTransfer() {
            super("sbp_b2b_transfer");
        }

        public static final Creator<SbpB2bTransfer> CREATOR = new Creator<SbpB2bTransfer>() {
            @Override
            public SbpB2bTransfer createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public SbpB2bTransfer[] newArray(int size) {
                return new SbpB2bTransfer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "sbp_b2b_qr_code_ref".
     */
    public static final class SbpB2bQrCodeRef
            extends PaymentRequest {
        public static final SbpB2bQrCodeRef INSTANCE = new SbpB2bQrCodeRef();

        private SbpB2bQrCodeRef() {
            super("sbp_b2b_qr_code_ref");
        }

        public static final Creator<SbpB2bQrCodeRef> CREATOR = new Creator<SbpB2bQrCodeRef>() {
            @Override
            public SbpB2bQrCodeRef createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public SbpB2bQrCodeRef[] newArray(int size) {
                return new SbpB2bQrCodeRef[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "sbp_refund".
     */
    public static final class SbpRefund
            extends PaymentRequest {
        public static final SbpRefund INSTANCE = new SbpRefund();

        private SbpRefund() {
            super("sbp_refund");
        }

        public static final Creator<SbpRefund> CREATOR = new Creator<SbpRefund>() {
            @Override
            public SbpRefund createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public SbpRefund[] newArray(int size) {
                return new SbpRefund[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Singleton with type code "sbp_b2c_transfer".
     */
    public static final class SbpB2cTransfer
            extends PaymentRequest {
        public static final SbpB2cTransfer INSTANCE = new SbpB2cTransfer();

        private SbpB2cTransfer() {
            super("sbp_b2c_transfer");
        }

        public static final Creator<SbpB2cTransfer> CREATOR = new Creator<SbpB2cTransfer>() {
            @Override
            public SbpB2cTransfer createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public SbpB2cTransfer[] newArray(int size) {
                return new SbpB2cTransfer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Carries data instead of being a singleton: its type code is the caller-supplied document
     * type, and it also holds a ScenarioType, both written to the parcel as strings.
     */
    public static final class DocumentRequest
            extends PaymentRequest {

        public DocumentRequest(String constructorDocType, ScenarioType documentScenario) {
            // super runs first, so the base type is set before the null checks below; a null
            // argument still throws, so construction fails rather than leaving a null docType or
            // scenario.
            super(constructorDocType);
            Intrinsics.checkNotNullParameter(constructorDocType, "constructorDocType");
            Intrinsics.checkNotNullParameter(documentScenario, "documentScenario");

            // docType holds the same string as the base type field; writeToParcel reads this copy,
            // while getType reads the base one.
            this.docType = constructorDocType;
            this.scenario = documentScenario;
        }

        public static final Creator<DocumentRequest> CREATOR = new Creator<DocumentRequest>() {
            @Override
            public DocumentRequest createFromParcel(Parcel in) {
                // Reads in the same order writeToParcel writes: document type first, then the
                // scenario name.
                String requestType = in.readString();
                // valueOf throws IllegalArgumentException if the stored name matches no
                // ScenarioType constant, and NullPointerException if the string read is null.
                ScenarioType scType = ScenarioType.valueOf(in.readString());
                // A fresh object per read; copies compare by reference, since equals is not
                // overridden here.
                return new DocumentRequest(requestType, scType);
            }

            @Override
            public DocumentRequest[] newArray(int size) {
                return new DocumentRequest[size];
            }
        };

        private final String docType;
        private final ScenarioType scenario;

        /**
         * No getter exposes docType; callers read the same string through getType.
         */
        public final ScenarioType getScenario() {
            return scenario;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The enum is stored by name, not ordinal, so reordering ScenarioType constants does
            // not change how it reads back.
            out.writeString(this.docType);
            out.writeString(this.scenario.name());
        }
    }

    /**
     * Singleton for requests of no recognised kind, type code "unknown"; parcels the same way as
     * the other singletons.
     */
    public static final class UnknownRequest
            extends PaymentRequest {
        public static final UnknownRequest INSTANCE = new UnknownRequest();

        private UnknownRequest() {
            super("unknown");
        }

        public static final Creator<UnknownRequest> CREATOR = new Creator<UnknownRequest>() {
            @Override
            public UnknownRequest createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public UnknownRequest[] newArray(int size) {
                return new UnknownRequest[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same 1 marker as every singleton; which instance comes back is decided by
            // the CREATOR used for reading, not by the marker.
            dest.writeInt(1);
        }
    }

    /**
     * Cash request with type code "cash_request" and an optional AccountType2 source, which may be
     * null.
     */
    public static final class CashRequest
            extends PaymentRequest {

        public CashRequest(AccountType2 source) {
            super("cash_request");
            this.source = source;


        }

        public static final Creator<CashRequest> CREATOR = new Creator<CashRequest>() {
            @Override
            public CashRequest createFromParcel(Parcel in) {
                // Stays null unless the presence flag read next is non-zero.
                AccountType2 accountType2 = null;
                // The flag mirrors writeToParcel: 0 means no source and nothing else was written,
                // 1 means an enum name follows. Example: a source X writes 1 then "X" and reads
                // back valueOf("X"); a null source writes only 0 and reads back null.
                if(in.readInt() != 0) {
                    accountType2 = AccountType2.valueOf(in.readString());
                }
                // A new CashRequest is built on each read, so unlike the singletons two parcelled
                // copies are distinct objects.
                return new CashRequest(accountType2);
            }

            @Override
            public CashRequest[] newArray(int size) {
                return new CashRequest[size];
            }
        };

        /**
         * Nullable, unlike the type field; both getters below pass null through unchanged.
         */
        @Nullable private final AccountType2 source;

        /**
         * Returns the same field as getSource; both give null when the request was built without a
         * source.
         */
        @Nullable
        /** The source under the name the events' rights check reads it. */
        public final AccountType2 getAccountType() {
            return this.source;
        }

        public final AccountType2 getSource() {
            return source;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // A null output parcel is rejected with an exception before anything is written.
            Intrinsics.checkNotNullParameter(out, "out");
            // A presence flag is written first because source.name() cannot be called on null; the
            // read side checks the flag before reading any string.
            if (source == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // Stores the constant name; valueOf on the read side throws if that name no longer
                // exists in AccountType2.
                out.writeString(source.name());
            }
        }
    }
}
