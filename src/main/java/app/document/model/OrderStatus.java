/*
 * Models a document's order status as a family of nested subclasses, each pairing an integer code
 * with a name, a label string resource and a badge resource, and each Parcelable. All but OnSign
 * and Ready are singletons whose parcel form is one int and whose creator hands back the same
 * INSTANCE, so identity comparisons survive a round trip; OnSign and Ready carry request data and
 * are built fresh. Factory.fromCode maps a code from data to a status, and Factory's group checks
 * test a status's code against arrays that the loader classes build on first use. Labels are
 * resolved through a Context, with OnSign and Ready choosing alternate strings from their extra
 * data.
 */
package app.document.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.model.enums.PaymentRequest;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.scenario.ScenarioType;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.sequences.Sequence;

/**
 * Nested subclasses reach the private four-argument constructor below; the group checks live on
 * Factory, reached through any of its three static names.
 */
public abstract class OrderStatus implements Parcelable {

    /**
     * The Factory instance that the aliases OperationTypeChecks and Companion also point at.
     */
    public static final Factory factory = new Factory();

    /**
     * The same factory, under the name the list adapters use for its group checks.
     */
    public static final Factory OperationTypeChecks = factory;

    /**
     * Each group array is computed by its loader on the first getValue and then reused for every
     * later check; Kotlin's lazy without a mode argument synchronises that first computation.
     */
    private static final Lazy<Integer[]> confirmationCodes = LazyKt.lazy(ConfirmationCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> preparationCodes = LazyKt.lazy(PreparationCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> preparedCodes = LazyKt.lazy(PreparedCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> activeCodes = LazyKt.lazy(ActiveCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> executionCodes = LazyKt.lazy(ExecutionCodesLoader.INSTANCE);

    /**
     * The raw Function0 cast lets a loader typed with Sequence<? extends Integer> fill a field
     * declared as Lazy<Sequence<Integer>>.
     */
    private static final Lazy<Sequence<Integer>> actionCodeSet = LazyKt.lazy((Function0) ActionCodeSetLoader.INSTANCE);

    private static final Lazy<Integer[]> submitCodes = LazyKt.lazy(SubmitCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> processingCodes = LazyKt.lazy(ProcessingCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> acceptCodeSet = LazyKt.lazy(AcceptCodesLoader.INSTANCE);

    private static final Lazy<Integer[]> draftArchiveCodes = LazyKt.lazy(DraftArchiveCodesLoader.INSTANCE);

    /**
     * The same factory under the name Kotlin callers use for the companion object.
     */
    public static final Factory Companion = factory;

    /**
     * The value fromCode matches against and every group check compares; -1 for Unknown.
     */
    private final int code;

    /**
     * Constant-style name such as "ACCEPTED" returned by getName; it is not the displayed label.
     */
    private final String name;

    /**
     * String resource that getLocalizedName resolves by default; OnSign and Ready may pick
     * another.
     */
    private final int labelRes;

    /**
     * Badge resource returned by getBadgeRes; Ready overrides the getter for one scenario.
     */
    private final int badgeRes;

    // Default-argument form: bit 8 of the mask selects the default badge.
    public OrderStatus(int code, String name, int labelRes, int badgeRes, int defaultsMask, DefaultConstructorMarker marker) {
        // Subclasses such as Archived pass badgeRes 0 with mask 8, so the 0 is never stored and
        // badge_default is; the null marker selects the five-argument form.
        this(code, name, labelRes, (defaultsMask & 8) != 0 ? StringIds.badge_default : badgeRes, null);
    }

    /**
     * Marker-taking form that TimedStatus calls; it ignores the marker and stores the values as
     * given, badge included.
     */
    public OrderStatus(int code, String name, int labelRes, int badgeRes, DefaultConstructorMarker marker) {
        this(code, name, labelRes, badgeRes);
    }

    /**
     * The fields are final, so a status never changes after construction.
     */
    private OrderStatus(int code, String name, int labelRes, int badgeRes) {
        this.code = code;
        this.name = name;
        this.labelRes = labelRes;
        this.badgeRes = badgeRes;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public int getBadgeRes() {
        return badgeRes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Singletons write only this marker int; each singleton creator reads it back, ignores its
        // value and returns its INSTANCE. OnSign and Ready override this method, so a change to
        // either side of the parcel format must be matched on the other.
        out.writeInt(1);
    }

    public String getLocalizedName(Context ctx) {
        // Context.getString throws if labelRes is not a string resource.
        return ctx.getString(labelRes);
    }

    /**
     * The status as lists label it: its localized name.
     */
    public String getLabel(Context ctx) {
        return getLocalizedName(ctx);
    }

    /**
     * Holds the code-to-status mapping and the group predicates. Each predicate turns a status
     * into its boxed code, or into null for a null status, and looks it up in one lazily built
     * group. No group holds a null entry, so a null status fails every positive check and passes
     * every negated one (isNotConfirmation, isNotAccept, isNotDraftOrArchive).
     */
    final public static class Factory {

        private Factory() {
        }

        /**
         * Unwraps the shared Lazy; the first call runs ActionCodeSetLoader.
         */
        private Sequence<Integer> loadActionCodes() {
            return getActionCodeSet().getValue();
        }

        /**
         * Kotlin default-argument bridge: in mask i2, bits 2, 4, 8 and 16 replace the proof,
         * amount, bank name and remaining time with null, and obj is ignored. Example: mask 30
         * calls fromCode(code, null, null, null, null) whatever was passed; mask 2 nulls only the
         * proof.
         */
        public static OrderStatus fromCode(Factory factory, int i, PaymentRequest paymentRequest, Integer num, String str, String str2, int i2, Object obj) {
            return factory.fromCode(i, (i2 & 2) != 0 ? null : paymentRequest, (i2 & 4) != 0 ? null : num, (i2 & 8) != 0 ? null : str, (i2 & 16) != 0 ? null : str2);
        }

        /**
         * The same default-argument form under the name the mappers call.
         */
        public static OrderStatus fromCode$default(Factory factory, int i, PaymentRequest paymentRequest, Integer num, String str, String str2, int i2, Object obj) {
            return fromCode(factory, i, paymentRequest, num, str, str2, i2, obj);
        }

        /**
         * The same default-argument form under the name the document signing use case calls.
         */
        public static OrderStatus fromStatusCode$default(Factory factory, int i, PaymentRequest paymentRequest, Integer num, String str, String str2, int i2, Object obj) {
            return fromCode(factory, i, paymentRequest, num, str, str2, i2, obj);
        }

        /**
         * These private helpers each unwrap one static Lazy through its getter, so the first check
         * of a group triggers its loader.
         */
        private Integer[] loadAcceptCodes() {
            return getAcceptCodeSet().getValue();
        }

        private Integer[] loadDraftArchiveCodes() {
            return getDraftArchiveCodes().getValue();
        }

        private Integer[] loadConfirmationCodes() {
            return getConfirmationCodes().getValue();
        }

        private Integer[] loadActiveCodes() {
            return getActiveCodes().getValue();
        }

        private Integer[] loadPreparationCodes() {
            return getPreparationCodes().getValue();
        }

        private Integer[] loadExecutionCodes() {
            return getExecutionCodes().getValue();
        }

        private Integer[] loadPreparedCodes() {
            return getPreparedCodes().getValue();
        }

        /**
         * Tries the codes in a fixed chain and returns the first match; any unmatched code,
         * including -1, yields Unknown. Codes 1 and 2 build a new OnSign or Ready from the extra
         * arguments on every call, so those results compare by code, not identity; all other
         * matches return a shared INSTANCE and ignore the extras. Example: fromCode(1, null, 3,
         * name, "10") gives an OnSign whose hasRemainingTime is true, since 10 minus 3 is 7.
         */
        public OrderStatus fromCode(int code, PaymentRequest proof, Integer amount, String bankName, String remainingTime) {
            if (code == Accepted.INSTANCE.getCode()) {
                return Accepted.INSTANCE;
            }
            if (code == Archived.INSTANCE.getCode()) {
                return Archived.INSTANCE;
            }
            if (code == Deleted.INSTANCE.getCode()) {
                return Deleted.INSTANCE;
            }
            if (code == DeliveredToClient.INSTANCE.getCode()) {
                return DeliveredToClient.INSTANCE;
            }
            if (code == Draft.INSTANCE.getCode()) {
                return Draft.INSTANCE;
            }
            if (code == Executed.INSTANCE.getCode()) {
                return Executed.INSTANCE;
            }
            if (code == ForAcceptance.INSTANCE.getCode()) {
                return ForAcceptance.INSTANCE;
            }
            if (code == InCatalog.INSTANCE.getCode()) {
                return InCatalog.INSTANCE;
            }
            if (code == New.INSTANCE.getCode()) {
                return New.INSTANCE;
            }
            if (code == NotAccepted.INSTANCE.getCode()) {
                return NotAccepted.INSTANCE;
            }
            if (code == OnConfirmation.INSTANCE.getCode()) {
                return OnConfirmation.INSTANCE;
            }
            if (code == OnExecute.INSTANCE.getCode()) {
                return OnExecute.INSTANCE;
            }
            // 1 is the code OnSign's constructor passes up; OnSign has no INSTANCE to compare
            // against.
            if (code == 1) {
                return new OnSign(proof, amount, bankName, remainingTime);
            }
            if (code == OnSubmit.INSTANCE.getCode()) {
                return OnSubmit.INSTANCE;
            }
            if (code == Payed.INSTANCE.getCode()) {
                return Payed.INSTANCE;
            }
            if (code == Prepared.INSTANCE.getCode()) {
                return Prepared.INSTANCE;
            }
            // 2 is Ready's code; only the proof is handed on.
            if (code == 2) {
                return new Ready(proof);
            }
            if (code == Rejected.INSTANCE.getCode()) {
                return Rejected.INSTANCE;
            }
            if (code == RequiresConfirmation.INSTANCE.getCode()) {
                return RequiresConfirmation.INSTANCE;
            }
            if (code == Status1001.INSTANCE.getCode()) {
                return Status1001.INSTANCE;
            }
            if (code == Status1002.INSTANCE.getCode()) {
                return Status1002.INSTANCE;
            }
            if (code == Status1040.INSTANCE.getCode()) {
                return Status1040.INSTANCE;
            }
            // Code 12, Suspect's, also yields a Ready carrying the proof, so the result reports
            // code 2 with Ready's label and badge.
            if (code == Suspect.INSTANCE.getCode()) {
                return new Ready(proof);
            }
            if (code == Unknown.INSTANCE.getCode()) {
                return Unknown.INSTANCE;
            }
            // The last five checks are nested negations but keep the first-match order: WaitSign
            // 2002, Created 3000, Paid 3001, Expired 3002, then Pattern2 27, else Unknown.
            if (code != WaitSign.INSTANCE.getCode()) {
                if (code != TimedStatus.Created.INSTANCE.getCode()) {
                    if (code != TimedStatus.Paid.INSTANCE.getCode()) {
                        if (code != TimedStatus.Expired.INSTANCE.getCode()) {
                            return code != Pattern2.INSTANCE.getCode() ? Unknown.INSTANCE : Pattern2.INSTANCE;
                        }
                        return TimedStatus.Expired.INSTANCE;
                    }
                    return TimedStatus.Paid.INSTANCE;
                }
                return TimedStatus.Created.INSTANCE;
            }
            return WaitSign.INSTANCE;
        }

        public final boolean isActionable(OrderStatus orderStatus) {
            // Scans the action sequence on each call; for example a Draft (34) is found and an
            // OnSubmit (8) is not.
            return SequencesKt.contains(loadActionCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isNotConfirmation(OrderStatus orderStatus) {
            // True unless the code is Draft 34, RequiresConfirmation 30 or ForAcceptance 19.
            return !ArraysKt.contains(loadConfirmationCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isActive(OrderStatus orderStatus) {
            // Example: Rejected 6 is active, Accepted 4 is not.
            return ArraysKt.contains(loadActiveCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isPreparation(OrderStatus orderStatus) {
            // Matches 0, 10, 1, 19 and 30, so an OnSign from fromCode(1, ...) counts by its code.
            return ArraysKt.contains(loadPreparationCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isNotAccept(OrderStatus orderStatus) {
            // False only for codes 27 and 34; null gives true.
            return !ArraysKt.contains(loadAcceptCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isExecution(OrderStatus orderStatus) {
            // Matches 2, 3, 4 and 32; a Ready built by fromCode(2, ...) or fromCode(12, ...)
            // passes.
            return ArraysKt.contains(loadExecutionCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isPrepared(OrderStatus orderStatus) {
            // Matches 0, 10 and 1; Draft 34 is not in this group, and isEditableStatus adds it by
            // identity.
            return ArraysKt.contains(loadPreparedCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        public final boolean isNotDraftOrArchive(OrderStatus orderStatus) {
            // False only for Draft 34 and Archived 33; null gives true.
            return !ArraysKt.contains(loadDraftArchiveCodes(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        /**
         * A document already handed to the bank as an operation (the submit group), as the payment
         * list's copy check names it: the same as isCopyable.
         */
        public final boolean isOperation(OrderStatus orderStatus) {
            return isCopyable(orderStatus);
        }

        /**
         * A document already handed to the bank (the submit group) can be copied into a new one.
         */
        public final boolean isCopyable(OrderStatus orderStatus) {
            // Reads the field directly rather than through a getter; matches 0, 2, 3, 4, 5, 6, 19
            // and 32.
            return ArraysKt.contains(submitCodes.getValue(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        /**
         * A document the bank is processing or has processed (the processing group) can be returned.
         */
        public final boolean isReturnable(OrderStatus orderStatus) {
            // Matches 2, 3, 4, 5, 12, 19 and 32.
            return ArraysKt.contains(processingCodes.getValue(), orderStatus == null ? null : Integer.valueOf(orderStatus.getCode()));
        }

        /**
         * Deletion is open while the client can still act on the document, as isActionable says.
         */
        public final boolean isDeletable(OrderStatus orderStatus) {
            return isActionable(orderStatus);
        }

        /**
         * A document's details are available once it has left the client's drafts and the
         * archive, as isNotDraftOrArchive says.
         */
        public final boolean isAvailable(OrderStatus orderStatus) {
            return isNotDraftOrArchive(orderStatus);
        }

        // The operations list asks these three under its own names. Which group each joins is
        // a guess from the names: signing is allowed while the client can still act on the
        // document, a letter is editable while it is being prepared, and a signature is still
        // needed while the document is new, prepared or on signing.

        public final boolean isSignAllowed(OrderStatus orderStatus) {
            return isActionable(orderStatus);
        }

        public final boolean isEditable(OrderStatus orderStatus) {
            return isPreparation(orderStatus);
        }

        public final boolean needsSignature(OrderStatus orderStatus) {
            return isPrepared(orderStatus);
        }
    }

    final public static class Accepted extends OrderStatus {

        /**
         * The one instance every lookup returns; since CREATOR also returns it, comparing with ==
         * against INSTANCE holds after unparceling.
         */
        public static final Accepted INSTANCE = new Accepted();

        public static final Creator<Accepted> CREATOR = new Parcelable.Creator<>() {

            public final Accepted createFromParcel(Parcel parcel) {
                // Consumes the marker int written by OrderStatus.writeToParcel so the parcel stays
                // aligned for what follows; its value is not checked.
                parcel.readInt();
                return Accepted.INSTANCE;
            }

            @Override
            public Accepted[] newArray(int size) {
                // Parcelable.Creator requires this; it returns an array of nulls of the requested
                // size.
                return new Accepted[size];
            }
        };

        private Accepted() {
            // The four-argument call stores the given badge; compare Archived, which takes the
            // default-badge form.
            super(4, "ACCEPTED", ResourceIds.status_accepted, StringIds.badge_accepted);
        }
    }

    final public static class Archived extends OrderStatus {

        public static final Archived INSTANCE = new Archived();

        public static final Creator<Archived> CREATOR = new Parcelable.Creator<>() {

            public final Archived createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Archived.INSTANCE;
            }

            @Override
            public Archived[] newArray(int size) {
                return new Archived[size];
            }
        };

        private Archived() {
            // Mask 8 makes the stored badge badge_default; the 0 argument is discarded.
            super(33, "ARCHIVED", ResourceIds.status_archived, 0, 8, null);
        }
    }

    final public static class Deleted extends OrderStatus {

        public static final Deleted INSTANCE = new Deleted();

        public static final Creator<Deleted> CREATOR = new Parcelable.Creator<>() {

            public final Deleted createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Deleted.INSTANCE;
            }

            @Override
            public Deleted[] newArray(int size) {
                return new Deleted[size];
            }
        };

        private Deleted() {
            // Code 7 is in none of the group arrays, as are 8, 11, 13 and the codes from 1001 up
            // except 1040.
            super(7, "DELETED", ResourceIds.status_deleted, StringIds.badge_deleted);
        }
    }

    final public static class DeliveredToClient extends OrderStatus {

        public static final DeliveredToClient INSTANCE = new DeliveredToClient();

        public static final Creator<DeliveredToClient> CREATOR = new Parcelable.Creator<>() {

            public final DeliveredToClient createFromParcel(Parcel parcel) {
                parcel.readInt();
                return DeliveredToClient.INSTANCE;
            }

            @Override
            public DeliveredToClient[] newArray(int size) {
                return new DeliveredToClient[size];
            }
        };

        private DeliveredToClient() {
            super(11, "DELIVERED_TO_CLIENT", ResourceIds.status_delivered_to_client, 0, 8, null);
        }
    }

    final public static class Draft extends OrderStatus {

        public static final Draft INSTANCE = new Draft();

        public static final Creator<Draft> CREATOR = new Parcelable.Creator<>() {

            public final Draft createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Draft.INSTANCE;
            }

            @Override
            public Draft[] newArray(int size) {
                return new Draft[size];
            }
        };

        private Draft() {
            // Code 34 is the one isEditableStatus compares by identity, and it sits in the accept,
            // action, active, confirmation and draft-archive groups.
            super(34, "DRAFT", ResourceIds.status_draft, 0, 8, null);
        }
    }

    final public static class Executed extends OrderStatus {

        public static final Executed INSTANCE = new Executed();

        public static final Creator<Executed> CREATOR = new Parcelable.Creator<>() {

            public final Executed createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Executed.INSTANCE;
            }

            @Override
            public Executed[] newArray(int size) {
                return new Executed[size];
            }
        };

        private Executed() {
            super(5, "EXECUTED", ResourceIds.status_executed, StringIds.badge_executed);
        }
    }

    final public static class ForAcceptance extends OrderStatus {

        public static final ForAcceptance INSTANCE = new ForAcceptance();

        public static final Creator<ForAcceptance> CREATOR = new Parcelable.Creator<>() {

            public final ForAcceptance createFromParcel(Parcel parcel) {
                parcel.readInt();
                return ForAcceptance.INSTANCE;
            }

            @Override
            public ForAcceptance[] newArray(int size) {
                return new ForAcceptance[size];
            }
        };

        private ForAcceptance() {
            // Code 19 is in more groups than any other code: action, active, confirmation,
            // preparation, processing and submit.
            super(19, "FOR_ACCEPTANCE", ResourceIds.status_for_acceptance, StringIds.badge_for_acceptance);
        }
    }

    final public static class InCatalog extends OrderStatus {

        public static final InCatalog INSTANCE = new InCatalog();

        public static final Creator<InCatalog> CREATOR = new Parcelable.Creator<>() {

            public final InCatalog createFromParcel(Parcel parcel) {
                parcel.readInt();
                return InCatalog.INSTANCE;
            }

            @Override
            public InCatalog[] newArray(int size) {
                return new InCatalog[size];
            }
        };

        private InCatalog() {
            super(32, "IN_CATALOG", ResourceIds.status_in_catalog, StringIds.badge_in_catalog);
        }
    }

    final public static class New extends OrderStatus {

        public static final New INSTANCE = new New();

        public static final Creator<New> CREATOR = new Parcelable.Creator<>() {

            public final New createFromParcel(Parcel parcel) {
                parcel.readInt();
                return New.INSTANCE;
            }

            @Override
            public New[] newArray(int size) {
                return new New[size];
            }
        };

        private New() {
            // Code 0 appears in the action, active, preparation, prepared and submit groups.
            super(0, "NEW", ResourceIds.status_new, 0, 8, null);
        }
    }

    final public static class NotAccepted extends OrderStatus {

        public static final NotAccepted INSTANCE = new NotAccepted();

        public static final Creator<NotAccepted> CREATOR = new Parcelable.Creator<>() {

            public final NotAccepted createFromParcel(Parcel parcel) {
                parcel.readInt();
                return NotAccepted.INSTANCE;
            }

            @Override
            public NotAccepted[] newArray(int size) {
                return new NotAccepted[size];
            }
        };

        private NotAccepted() {
            super(20, "NOT_ACCEPTED", ResourceIds.status_not_accepted, StringIds.badge_not_accepted);
        }
    }

    final public static class OnConfirmation extends OrderStatus {

        public static final OnConfirmation INSTANCE = new OnConfirmation();

        public static final Creator<OnConfirmation> CREATOR = new Parcelable.Creator<>() {

            public final OnConfirmation createFromParcel(Parcel parcel) {
                parcel.readInt();
                return OnConfirmation.INSTANCE;
            }

            @Override
            public OnConfirmation[] newArray(int size) {
                return new OnConfirmation[size];
            }
        };

        private OnConfirmation() {
            super(13, "ON_CONFIRMATION", ResourceIds.status_on_confirmation, 0, 8, null);
        }
    }

    final public static class OnExecute extends OrderStatus {

        public static final OnExecute INSTANCE = new OnExecute();

        public static final Creator<OnExecute> CREATOR = new Parcelable.Creator<>() {

            public final OnExecute createFromParcel(Parcel parcel) {
                parcel.readInt();
                return OnExecute.INSTANCE;
            }

            @Override
            public OnExecute[] newArray(int size) {
                return new OnExecute[size];
            }
        };

        private OnExecute() {
            super(3, "ON_EXECUTE", ResourceIds.status_on_execute, StringIds.badge_on_execute);
        }
    }

    /**
     * Signing-stage status with code 1 that carries an optional payment request, an amount and two
     * strings used to build its label; each fromCode(1, ...) and each unparceling makes a new
     * instance.
     */
    final public static class OnSign extends OrderStatus {

        public static final OnSignHolder companion = new OnSignHolder(null);

        public static final Creator<OnSign> CREATOR = new Parcelable.Creator<OnSign>() {

            @Override
            public OnSign createFromParcel(Parcel parcel) {
                // Reads in the order writeToParcel writes: the request, a presence flag, the
                // amount only if the flag is nonzero, then the two strings. Java evaluates these
                // arguments left to right, which keeps the reads in that order.
                return new OnSign(
                        (PaymentRequest) parcel.readParcelable(OnSign.class.getClassLoader()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readString(), parcel.readString()
                );
            }

            @Override
            public OnSign[] newArray(int size) {
                return new OnSign[size];
            }
        };

        /**
         * When non-null it takes over the label.
         */
        private final PaymentRequest proof;

        /**
         * Subtracted from the parsed remaining time in hasRemainingTime; null there means no
         * remaining-time label.
         */
        private final Integer amount;

        /**
         * First format argument of the remaining-time label.
         */
        private final String bankName;

        /**
         * Kept as a string: parsed as an int for the check, shown as given in the label.
         */
        private final String remainingTime;

        public OnSign(PaymentRequest paymentRequest, Integer num, String str, String str2) {
            super(1, "ON_SIGN", ResourceIds.status_on_sign, StringIds.badge_default);
            this.proof = paymentRequest;
            this.amount = num;
            this.bankName = str;
            this.remainingTime = str2;
        }

        /**
         * True only when amount is set, remainingTime parses as an int, and remainingTime minus
         * amount is positive. Example: amount 3 with "10" gives 7, so true; "3" gives 0, so false;
         * "abc" or a null string gives false.
         */
        public final boolean hasRemainingTime() {
            Number number = this.amount;
            if (number != null) {
                int intValue = number.intValue();
                String str = this.remainingTime;
                Integer remaining = str != null ? StringsKt.toIntOrNull(str) : null;
                Integer valueOf = remaining != null ? Integer.valueOf(remaining.intValue() - intValue) : null;
                if (valueOf != null && valueOf.intValue() > 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String getLocalizedName(Context ctx) {
            String string;
            // The request check comes first, so an OnSign with both a request and spare time still
            // shows the request label.
            if (this.proof != null) {
                string = ctx.getString(ResourceIds.status_on_sign_with_request);
            } else if (hasRemainingTime()) {
                string = ctx.getString(ResourceIds.status_on_sign_remaining, this.bankName, this.remainingTime);
            } else {
                // Neither case applies, so the base status_on_sign label is used.
                return super.getLocalizedName(ctx);
            }
            return string;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Order must match CREATOR: request, then a 0 or 1 flag with the amount after it only
            // when set, then the two strings. No marker int is written here, unlike the
            // singletons.
            out.writeParcelable(this.proof, flags);
            Integer num = this.amount;
            if (num == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(num.intValue());
            }
            out.writeString(this.bankName);
            out.writeString(this.remainingTime);
        }

        final public static class OnSignHolder {

            private OnSignHolder() {
            }

            public /* synthetic */ OnSignHolder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    final public static class OnSubmit extends OrderStatus {
        public static final OnSubmit INSTANCE = new OnSubmit();

        public static final Creator<OnSubmit> CREATOR = new Parcelable.Creator<>() {

            public final OnSubmit createFromParcel(Parcel parcel) {
                parcel.readInt();
                return OnSubmit.INSTANCE;
            }

            @Override
            public OnSubmit[] newArray(int size) {
                return new OnSubmit[size];
            }
        };

        private OnSubmit() {
            super(8, "ON_SUBMIT", ResourceIds.status_on_submit, 0, 8, null);
        }
    }

    final public static class Pattern2 extends OrderStatus {
        public static final Pattern2 INSTANCE = new Pattern2();

        public static final Creator<Pattern2> CREATOR = new Parcelable.Creator<>() {

            public final Pattern2 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Pattern2.INSTANCE;
            }

            @Override
            public Pattern2[] newArray(int size) {
                return new Pattern2[size];
            }
        };

        private Pattern2() {
            super(27, "PATTERN", ResourceIds.status_pattern, 0, 8, null);
        }
    }

    final public static class Payed extends OrderStatus {

        public static final Payed INSTANCE = new Payed();

        public static final Creator<Payed> CREATOR = new Parcelable.Creator<>() {

            public final Payed createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Payed.INSTANCE;
            }

            @Override
            public Payed[] newArray(int size) {
                return new Payed[size];
            }
        };

        private Payed() {
            super(2001, "PAYED", ResourceIds.status_payed, 0, 8, null);
        }
    }

    final public static class Prepared extends OrderStatus {
        public static final Prepared INSTANCE = new Prepared();

        public static final Creator<Prepared> CREATOR = new Parcelable.Creator<>() {

            public final Prepared createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Prepared.INSTANCE;
            }

            @Override
            public Prepared[] newArray(int size) {
                return new Prepared[size];
            }
        };

        private Prepared() {
            super(10, "PREPARED", ResourceIds.status_prepared, 0, 8, null);
        }
    }

    /**
     * Code 2 status carrying an optional request that switches its label and badge for one
     * scenario; built fresh by fromCode for codes 2 and 12 and on unparceling.
     */
    final public static class Ready extends OrderStatus {

        public static final ReadyHolder companion = new ReadyHolder(null);

        public static final Creator<Ready> CREATOR = new Parcelable.Creator<>() {

            @Override
            public Ready createFromParcel(Parcel parcel) {
                return new Ready((PaymentRequest) parcel.readParcelable(Ready.class.getClassLoader()));
            }

            @Override
            public Ready[] newArray(int size) {
                return new Ready[size];
            }
        };

        /**
         * May be null, in which case the base label and badge apply.
         */
        private final PaymentRequest proof;

        public Ready(PaymentRequest paymentRequest) {
            super(2, "READY", ResourceIds.status_ready, StringIds.badge_ready);
            this.proof = paymentRequest;
        }

        private boolean isBankNoticeClientSign() {
            PaymentRequest paymentRequest = this.proof;
            // instanceof is false for a null proof, so that case needs no separate null check.
            return paymentRequest instanceof PaymentRequest.DocumentRequest
                    && ((PaymentRequest.DocumentRequest) paymentRequest).getScenario() == ScenarioType.BANK_NOTICE_CLIENT_SIGN;
        }

        @Override
        public int getBadgeRes() {
            // Example: a DocumentRequest with scenario BANK_NOTICE_CLIENT_SIGN shows
            // badge_accepted; any other request keeps badge_ready.
            return isBankNoticeClientSign() ? StringIds.badge_accepted : super.getBadgeRes();
        }

        @Override
        public String getLocalizedName(Context ctx) {
            if (isBankNoticeClientSign()) {
                return ctx.getString(ResourceIds.status_ready_bank_notice);
            }
            return super.getLocalizedName(ctx);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Only the request is written, matching CREATOR's single readParcelable; code, name
            // and resources come back from the constructor.
            out.writeParcelable(this.proof, flags);
        }

        final public static class ReadyHolder {

            private ReadyHolder() {
            }

            public /* synthetic */ ReadyHolder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    final public static class Rejected extends OrderStatus {

        public static final Rejected INSTANCE = new Rejected();

        public static final Creator<Rejected> CREATOR = new Parcelable.Creator<>() {

            public final Rejected createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Rejected.INSTANCE;
            }

            @Override
            public Rejected[] newArray(int size) {
                return new Rejected[size];
            }
        };

        private Rejected() {
            super(6, "REJECTED", ResourceIds.status_rejected, StringIds.badge_rejected);
        }
    }

    final public static class RequiresConfirmation extends OrderStatus {
        public static final RequiresConfirmation INSTANCE = new RequiresConfirmation();

        public static final Creator<RequiresConfirmation> CREATOR = new Parcelable.Creator<>() {

            public final RequiresConfirmation createFromParcel(Parcel parcel) {
                parcel.readInt();
                return RequiresConfirmation.INSTANCE;
            }

            @Override
            public RequiresConfirmation[] newArray(int size) {
                return new RequiresConfirmation[size];
            }
        };

        private RequiresConfirmation() {
            // Shares the not-accepted badge with NotAccepted.
            super(30, "REQUIRES_CONFIRMATION", ResourceIds.status_requires_confirmation, StringIds.badge_not_accepted);
        }
    }

    final public static class Status1001 extends OrderStatus {
        public static final Status1001 INSTANCE = new Status1001();

        public static final Creator<Status1001> CREATOR = new Parcelable.Creator<>() {

            public final Status1001 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Status1001.INSTANCE;
            }

            @Override
            public Status1001[] newArray(int size) {
                return new Status1001[size];
            }
        };

        private Status1001() {
            super(1001, "STATUS_1001", ResourceIds.status_1001, 0, 8, null);
        }
    }

    final public static class Status1002 extends OrderStatus {

        public static final Status1002 INSTANCE = new Status1002();

        public static final Creator<Status1002> CREATOR = new Parcelable.Creator<>() {

            @Override
            public Status1002 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Status1002.INSTANCE;
            }

            @Override
            public Status1002[] newArray(int size) {
                return new Status1002[size];
            }
        };

        private Status1002() {
            super(1002, "STATUS_1002", ResourceIds.status_1002, 0, 8, null);
        }
    }

    final public static class Status1040 extends OrderStatus {

        public static final Status1040 INSTANCE = new Status1040();

        public static final Creator<Status1040> CREATOR = new Parcelable.Creator<>() {

            public final Status1040 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Status1040.INSTANCE;
            }

            @Override
            public Status1040[] newArray(int size) {
                return new Status1040[size];
            }
        };

        private Status1040() {
            // Code 1040 is the only code from 1001 up that belongs to a group, the active one.
            super(1040, "STATUS_1040", ResourceIds.status_1040, 0, 8, null);
        }
    }

    final public static class Suspect extends OrderStatus {
        public static final Suspect INSTANCE = new Suspect();

        public static final Creator<Suspect> CREATOR = new Parcelable.Creator<>() {

            public final Suspect createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Suspect.INSTANCE;
            }

            @Override
            public Suspect[] newArray(int size) {
                return new Suspect[size];
            }
        };

        private Suspect() {
            // Uses Ready's label resource and the default badge; fromCode never returns this
            // instance, so it is reached only by direct reference or by unparceling.
            super(12, "SUSPECT", ResourceIds.status_ready, 0, 8, null);
        }
    }

    final public static class Unknown extends OrderStatus {

        public static final Unknown INSTANCE = new Unknown();

        public static final Creator<Unknown> CREATOR = new Parcelable.Creator<>() {

            public final Unknown createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Unknown.INSTANCE;
            }

            @Override
            public Unknown[] newArray(int size) {
                return new Unknown[size];
            }
        };

        private Unknown() {
            // Code -1, and also fromCode's fallback for any code it does not recognise.
            super(-1, "UNKNOWN", ResourceIds.status_unknown, 0, 8, null);
        }
    }

    final public static class WaitSign extends OrderStatus {
        public static final WaitSign INSTANCE = new WaitSign();

        public static final Creator<WaitSign> CREATOR = new Parcelable.Creator<>() {

            public final WaitSign createFromParcel(Parcel parcel) {
                parcel.readInt();
                return WaitSign.INSTANCE;
            }

            @Override
            public WaitSign[] newArray(int size) {
                return new WaitSign[size];
            }
        };

        private WaitSign() {
            super(2002, "WAIT_SIGN", ResourceIds.status_wait_sign, 0, 8, null);
        }
    }

    /**
     * Abstract base for three singleton statuses with codes 3000, 3001 and 3002, each given an
     * explicit badge; the getName and getCode overrides only delegate to OrderStatus.
     */
    public static abstract class TimedStatus extends OrderStatus {
        final public static class Created extends TimedStatus {
            public static final Created INSTANCE = new Created();

            public static final Creator<Created> CREATOR = new Parcelable.Creator<>() {

                public final Created createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Created.INSTANCE;
                }

                @Override
                public Created[] newArray(int size) {
                    return new Created[size];
                }
            };

            private Created() {
                super(3000, "CREATED", ResourceIds.status_created, StringIds.badge_created);
            }
        }

        final public static class Paid extends TimedStatus {
            public static final Paid INSTANCE = new Paid();

            public static final Creator<Paid> CREATOR = new Parcelable.Creator<>() {

                public final Paid createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Paid.INSTANCE;
                }

                @Override
                public Paid[] newArray(int size) {
                    return new Paid[size];
                }
            };

            private Paid() {
                super(3001, "PAID", ResourceIds.status_paid, StringIds.badge_paid);
            }
        }

        final public static class Expired extends TimedStatus {
            public static final Expired INSTANCE = new Expired();

            public static final Creator<Expired> CREATOR = new Parcelable.Creator<>() {
                public final Expired createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Expired.INSTANCE;
                }

                @Override
                public Expired[] newArray(int size) {
                    return new Expired[size];
                }
            };

            private Expired() {
                super(3002, "EXPIRED", ResourceIds.status_expired, StringIds.badge_expired);
            }
        }

        /**
         * Passes a null marker to reach the marker-taking OrderStatus constructor, which stores
         * the badge as given.
         */
        private TimedStatus(int code, String name, int labelRes, int badgeRes) {
            super(code, name, labelRes, badgeRes, null);
        }

        @Override
        public String getName() {
            return super.getName();
        }

        @Override
        public int getCode() {
            return super.getCode();
        }

        /**
         * Marker-taking bridge that forwards to the private constructor.
         */
        public /* synthetic */ TimedStatus(int code, String name, int labelRes, int badgeRes, DefaultConstructorMarker defaultConstructorMarker) {
            this(code, name, labelRes, badgeRes);
        }
    }

    /**
     * The client can still edit a draft or a prepared document (New, Prepared, OnSign).
     */
    public static final boolean isEditableStatus(OrderStatus status) {
        // Draft is matched by identity, which unparceled drafts also satisfy since Draft's CREATOR
        // returns INSTANCE; the rest go by code through isPrepared, so a fresh OnSign from
        // fromCode(1, ...) qualifies. A null status gives false.
        return status == Draft.INSTANCE || factory.isPrepared(status);
    }

    /**
     * The status check of deletion, as Factory.isDeletable.
     */
    public static final boolean isDeletableStatus(OrderStatus status) {
        return factory.isDeletable(status);
    }

    /**
     * These getters expose the shared Lazy objects; getValue on one returns the same array the
     * checks use.
     */
    public static final Lazy<Sequence<Integer>> getActionCodeSet() {
        return actionCodeSet;
    }

    public static final Lazy<Integer[]> getAcceptCodeSet() {
        return acceptCodeSet;
    }

    public static final Lazy<Integer[]> getDraftArchiveCodes() {
        return draftArchiveCodes;
    }

    public static final Lazy<Integer[]> getConfirmationCodes() {
        return confirmationCodes;
    }

    public static final Lazy<Integer[]> getActiveCodes() {
        return activeCodes;
    }

    public static final Lazy<Integer[]> getPreparationCodes() {
        return preparationCodes;
    }

    public static final Lazy<Integer[]> getExecutionCodes() {
        return executionCodes;
    }

    public static final Lazy<Integer[]> getPreparedCodes() {
        return preparedCodes;
    }
}
