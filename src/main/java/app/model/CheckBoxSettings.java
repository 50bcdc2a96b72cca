/*
 * Describes per-document checkbox settings as nested value types. CheckBoxSettings wraps an array
 * of CheckBoxSetting, and each of those ties a DocumentRecord and document identifiers to a
 * CheckBoxStatusModel, a canChange flag and a confirmation expiry string. CheckBoxStatusModel
 * groups four CheckBoxModel entries, exposed one by one or together through getAll in a fixed
 * order. CheckBoxModel is the leaf: nullable strings and two flags, with value equality. Both
 * bitmask constructors replace selected arguments with defaults before delegating to the full
 * constructor.
 */
package app.model;

import app.document.model.DocumentRecord;
import app.util.StringExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CheckBoxSettings {

    /**
     * The constructor stores the caller's array reference and getSettings returns that same
     * reference, so a change to an element through either one is seen through both.
     */
    private final CheckBoxSetting[] settings;

    public CheckBoxSettings(CheckBoxSetting[] settings) {
        // Only null is rejected; an empty array is accepted.
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    public final CheckBoxSetting[] getSettings() {
        return this.settings;
    }

    public static final class CheckBoxSetting {

        private final DocumentRecord common;
        private final String docId;
        private final String channelId;
        private final String docType;
        private final String operType;
        private final String docDate;
        private final String docNumber;
        private final String title;

        private CheckBoxStatusModel checkBoxStatus;
        private final boolean canChange;
        private final String confirmExpirationTime;

        /**
         * Parameter order (title before operType, docNumber before docDate) differs from field
         * declaration order, so positional calls must follow this parameter list.
         */
        public CheckBoxSetting(DocumentRecord common, String docId, String channelId, String docType, String title, String operType, String docNumber, String docDate, CheckBoxStatusModel checkBoxStatus, boolean canChange, String confirmExpirationTime) {
            // Only common, checkBoxStatus and confirmExpirationTime are checked for null; the
            // seven identifier strings are stored unchecked, so getters such as getDocId or
            // getTitle may return null.
            Intrinsics.checkNotNullParameter(common, "common");
            Intrinsics.checkNotNullParameter(checkBoxStatus, "checkBoxStatus");
            Intrinsics.checkNotNullParameter(confirmExpirationTime, "confirmExpirationTime");
            this.common = common;
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.operType = operType;
            this.docNumber = docNumber;
            this.docDate = docDate;
            this.checkBoxStatus = checkBoxStatus;
            this.canChange = canChange;
            this.confirmExpirationTime = confirmExpirationTime;
        }

        // Bit 10 of mask set means confirmExpirationTime defaults to an empty string
        public CheckBoxSetting(DocumentRecord common, String docId, String channelId, String docType, String title, String operType, String docNumber, String docDate, CheckBoxStatusModel checkBoxStatus, boolean canChange, String confirmExpirationTime, int mask, DefaultConstructorMarker marker) {
            // Only bit 10 (value 1024) is tested. With mask 1024, confirmExpirationTime is
            // replaced by the StringExtKt.empty result; with mask 0 the passed value is kept. The
            // other ten arguments are always passed through, whatever the other bits are.
            this(common, docId, channelId, docType, title, operType, docNumber, docDate, checkBoxStatus, canChange, (mask & 1024) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : confirmExpirationTime);
        }

        public final CheckBoxStatusModel getCheckBoxStatus() {
            return this.checkBoxStatus;
        }

        public final DocumentRecord getCommon() {
            return this.common;
        }

        public final String getDocNumber() {
            return this.docNumber;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getOperType() {
            return this.operType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getConfirmExpirationTime() {
            return this.confirmExpirationTime;
        }

        public final boolean isCanChange() {
            return this.canChange;
        }
    }

    public static final class CheckBoxModel {

        /**
         * These strings, and operType below, are nullable and never checked, unlike the required
         * fields of the outer types.
         */
        private String docId, channelId, docType, title;

        private boolean checked, canChange;

        private String operType;


        public CheckBoxModel() {
            // 127 sets bits 0 to 6, so all seven arguments take their defaults: the four strings
            // and operType become null and both flags become false.
            this(null, null, null, null, false, null, false, 127, null);
        }

        public CheckBoxModel(String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange) {
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.checked = checked;
            this.operType = operType;
            this.canChange = canChange;
        }

        // Bit i of mask set means argument i takes its default value (null or false)
        public CheckBoxModel(String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange, int mask, DefaultConstructorMarker marker) {
            // Worked cases: mask 16 forces only checked to false, and mask 40 (8 + 32) nulls title
            // and operType while keeping the rest.
            this((mask & 1) != 0 ? null : docId, (mask & 2) != 0 ? null : channelId, (mask & 4) != 0 ? null : docType, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? false : checked, (mask & 32) != 0 ? null : operType, (mask & 64) != 0 ? false : canChange);
        }


        public final boolean isCanChange() {
            return this.canChange;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getOperType() {
            return this.operType;
        }

        /**
         * Compares all seven fields, strings null-safely with Intrinsics.areEqual and flags with
         * ==, in the same order hashCode mixes them.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckBoxModel)) {
                return false;
            }
            CheckBoxModel checkBoxModel = (CheckBoxModel) obj;
            if (!Intrinsics.areEqual(this.docId, checkBoxModel.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelId, checkBoxModel.channelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, checkBoxModel.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, checkBoxModel.title)) {
                return false;
            }
            if (this.checked != checkBoxModel.checked) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operType, checkBoxModel.operType)) {
                return false;
            }
            return this.canChange == checkBoxModel.canChange;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        public int hashCode() {

            String docId = this.docId;

            // A null field hashes as 0, so default-constructed models all share one hash built
            // only from the two false flags.
            int docIdHash = docId == null ? 0 : docId.hashCode();

            String channelId = this.channelId;

            int channelIdHash = channelId == null ? 0 : channelId.hashCode();

            String docType = this.docType;
            int docTypeHash = docType == null ? 0 : docType.hashCode();

            String title = this.title;

            // Mixes docId through checked in equals order, then multiplies by 31 once more to make
            // room for operType.
            int result = (((((((docIdHash * 31) + channelIdHash) * 31) + docTypeHash) * 31) + (title == null ? 0 : title.hashCode())) * 31 + Boolean.hashCode(this.checked)) * 31;
            String operType = this.operType;

            int operTypeHash = operType != null ? operType.hashCode() : 0;
            // For a default-constructed model every string gives 0 and both flags give 1237, so
            // result is 1237 * 31 = 38347 and the return value is 38347 * 31 + 1237 = 1189994.
            return ((result + operTypeHash) * 31) + Boolean.hashCode(this.canChange);
        }

        public String toString() {
            // Labels the checked field as isChecked rather than by its field name.
            return "CheckBoxModel(docId=" + this.docId + ", channelId=" + this.channelId + ", docType=" + this.docType + ", title=" + this.title + ", isChecked=" + this.checked + ", operType=" + this.operType + ", canChange=" + this.canChange + ")";
        }
    }

    public static final class CheckBoxStatusModel {

        private CheckBoxModel deliveryLoggedOn, deliveryFundsDebt, deliveryFundsCredit, deliveryIncoming;


        public CheckBoxStatusModel(
            CheckBoxModel deliveryLoggedOn,
            CheckBoxModel deliveryFundsDebt,
            CheckBoxModel deliveryFundsCredit,
            CheckBoxModel deliveryIncoming
        ) {
            // All four entries are required, and a null in any slot throws before assignment; this
            // lets equals and hashCode call methods on them without guards.
            Intrinsics.checkNotNullParameter(deliveryLoggedOn, "deliveryLoggedOn");
            Intrinsics.checkNotNullParameter(deliveryFundsDebt, "deliveryFundsDebt");
            Intrinsics.checkNotNullParameter(deliveryFundsCredit, "deliveryFundsCredit");
            Intrinsics.checkNotNullParameter(deliveryIncoming, "deliveryIncoming");
            this.deliveryLoggedOn = deliveryLoggedOn;
            this.deliveryFundsDebt = deliveryFundsDebt;
            this.deliveryFundsCredit = deliveryFundsCredit;
            this.deliveryIncoming = deliveryIncoming;
        }

        public final List<CheckBoxModel> getAll() {
            // Builds a new list on each call in the fixed order logged-on, funds debit, funds
            // credit, incoming; callers that index into it rely on this order.
            return CollectionsKt.listOf(new CheckBoxModel[]{this.deliveryLoggedOn, this.deliveryFundsDebt, this.deliveryFundsCredit, this.deliveryIncoming});
        }

        public final CheckBoxModel getDeliveryFundsCredit() {
            return this.deliveryFundsCredit;
        }

        public final CheckBoxModel getDeliveryFundsDebt() {
            return this.deliveryFundsDebt;
        }

        public final CheckBoxModel getDeliveryIncoming() {
            return this.deliveryIncoming;
        }

        public final CheckBoxModel getDeliveryLoggedOn() {
            return this.deliveryLoggedOn;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckBoxStatusModel)) {
                return false;
            }
            CheckBoxStatusModel checkBoxStatusModel = (CheckBoxStatusModel) obj;
            if (!Intrinsics.areEqual(this.deliveryLoggedOn, checkBoxStatusModel.deliveryLoggedOn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deliveryFundsDebt, checkBoxStatusModel.deliveryFundsDebt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deliveryFundsCredit, checkBoxStatusModel.deliveryFundsCredit)) {
                return false;
            }
            return Intrinsics.areEqual(this.deliveryIncoming, checkBoxStatusModel.deliveryIncoming);
        }

        public int hashCode() {

            // Uses CheckBoxModel.hashCode for each entry in equals order, so two status models
            // with equal entries hash alike.
            int result = ((((this.deliveryLoggedOn.hashCode() * 31) + this.deliveryFundsDebt.hashCode()) * 31) + this.deliveryFundsCredit.hashCode()) * 31;
            return result + this.deliveryIncoming.hashCode();
        }

        public String toString() {
            return "CheckBoxStatusModel(deliveryLoggedOn=" + this.deliveryLoggedOn + ", deliveryFundsDebt=" + this.deliveryFundsDebt + ", deliveryFundsCredit=" + this.deliveryFundsCredit + ", deliveryIncoming=" + this.deliveryIncoming + ")";
        }
    }
}
