package app.document.model;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import nj.TransferType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DocumentTypes {
    /**
     * Must stay declared above the static block: static initializers run in textual order, and the
     * block calls companion.withDocPrefix, which would hit a null companion if this line came
     * after it.
     */
    public static final DocumentTypesCompanion companion = new DocumentTypesCompanion(null);
    /**
     * Companion and INSTANCE are the same object as companion, so any of the three names may be
     * used.
     */
    public static final DocumentTypesCompanion Companion = companion;
    public static final DocumentTypesCompanion INSTANCE = companion;
    /**
     * The three lookups are assigned once in the static block and shared by all callers; the
     * getters hand out the same objects every time.
     */
    private static final List<String> prefixedDocTypes;
    private static final List<String> bankTransferTypes;
    private static final Map<String, TransferType> typeActions;

    public static final Map<String, TransferType> getTypeActions() {
        return typeActions;
    }

    public static final List<String> getBankTransferTypes() {
        return bankTransferTypes;
    }

    public static final List<String> getPrefixedDocTypes() {
        return prefixedDocTypes;
    }

    public static final class DocumentTypesCompanion {
        public DocumentTypesCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Prepends "doc/" without checking for an existing prefix, so "payment" gives
         * "doc/payment" but "doc/payment" gives "doc/doc/payment".
         */
        public final String withDocPrefix(String docType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            StringBuilder sb = new StringBuilder();
            sb.append("doc/");
            sb.append(docType);
            return sb.toString();
        }

        /**
         * The path of a type, under the names the document repositories call it.
         */
        public final String fromString(String docType) {
            return toDocPath(docType);
        }

        public final String fromCode(String docType) {
            return toDocPath(docType);
        }

        public final String resolve(String docType) {
            // Delegates unchanged, so a value that already holds a path, such as "doc/letter",
            // comes back as it is.
            return toDocPath(docType);
        }

        public final String fromType(String docType) {
            return toDocPath(docType);
        }

        public final String fromDocType(String docType) {
            return toDocPath(docType);
        }

        public final String getDocType(String docType) {
            return toDocPath(docType);
        }

        public final String typeOf(String docType) {
            return toDocPath(docType);
        }

        public final String getTypeCode(String docType) {
            return toDocPath(docType);
        }

        public final String resolveType(String docType) {
            return toDocPath(docType);
        }

        /**
         * Looks the type up in a fixed table. Most known types gain "doc/"; a few are renamed
         * (e.g. "investment" becomes "investment_reports") or returned as they are; and three,
         * "not_document" itself among them, all give "not_document". Anything not in the table is
         * returned unchanged unless it starts with "constr_".
         */
        public final String toDocPath(String docType) {
            String path;
            Intrinsics.checkNotNullParameter(docType, "<this>");
            // Switches on docType.hashCode(), so each case constant has to be the hash of the
            // literal its equals tests. The hash picks a branch and equals confirms it, so a
            // different string with a colliding hash breaks out to the fallback below. A new type
            // needs both a matching case and its equals check.
            switch (docType.hashCode()) {
                case -2110555368:
                    if (docType.equals("investment_replenishment")) {
                        return "doc/investment_replenishment";
                    }
                    break;
                case -1867927383:
                    if (docType.equals("sbp_qr_code_payment_reg")) {
                        return "doc/sbp_qr_code_payment_reg";
                    }
                    break;
                case -1785965668:
                    if (docType.equals("credit_advanced_repayment")) {
                        return "doc/credit_advanced_repayment";
                    }
                    break;
                case -1567676172:
                    // This type is not treated as a document and gives "not_document", unlike
                    // sbp_b2b_qr_code_reg just below it.
                    if (docType.equals("sbp_b2b_qr_code_ref")) {
                        return "not_document";
                    }
                    break;
                case -1567676171:
                    if (docType.equals("sbp_b2b_qr_code_reg")) {
                        return "doc/sbp_b2b_qr_code_reg";
                    }
                    break;
                case -1460277693:
                    if (docType.equals("delivery_funds")) {
                        return "doc/delivery_funds";
                    }
                    break;
                case -1352291591:
                    // Returns a report path without the "doc/" prefix; "investment" further down
                    // is handled the same way.
                    if (docType.equals("credit")) {
                        return "credit_reports";
                    }
                    break;
                case -1237668447:
                    if (docType.equals("investment_withdrawal")) {
                        return "doc/investment_withdrawal";
                    }
                    break;
                case -1117932876:
                    if (docType.equals("sbp_b2c_transaction")) {
                        return "doc/sbp_b2c_transaction";
                    }
                    break;
                case -1106172890:
                    if (docType.equals("letter")) {
                        return "doc/letter";
                    }
                    break;
                case -1104007597:
                    if (docType.equals("corp_card_block")) {
                        return "doc/corp_card_block";
                    }
                    break;
                case -947399417:
                    if (docType.equals("not_document")) {
                        return "not_document";
                    }
                    break;
                case -934922479:
                    if (docType.equals("recall")) {
                        return "doc/recall";
                    }
                    break;
                case -824529869:
                    if (docType.equals("sbp_b2b_transaction")) {
                        return "doc/sbp_b2b_transaction";
                    }
                    break;
                case -786681338:
                    if (docType.equals("payment")) {
                        return "doc/payment";
                    }
                    break;
                case -697941999:
                    if (docType.equals("delivery_incoming")) {
                        return "doc/delivery_incoming";
                    }
                    break;
                case -553789483:
                    if (docType.equals("sbp_b2c_transfer")) {
                        return "doc/sbp_b2c_transfer";
                    }
                    break;
                case -527488207:
                    if (docType.equals("delivery_logged_on")) {
                        return "doc/delivery_logged_on";
                    }
                    break;
                case -357275978:
                    if (docType.equals("sbp_b2b_transfer")) {
                        return "doc/sbp_b2b_transfer";
                    }
                    break;
                case -324663928:
                    if (docType.equals("sbp_qr_code_activation")) {
                        return "doc/sbp_qr_code_activation";
                    }
                    break;
                case -110915568:
                    if (docType.equals("sbp_qr_code_change_account")) {
                        return "doc/sbp_qr_code_change_account";
                    }
                    break;
                case -91976076:
                    if (docType.equals("employee_management")) {
                        return "not_document";
                    }
                    break;
                case 82552559:
                    if (docType.equals("certificate_cloud_es_order")) {
                        return "doc/certificate_cloud_es_order";
                    }
                    break;
                case 93530072:
                    if (docType.equals("currency_payment")) {
                        return "doc/currency_payment";
                    }
                    break;
                case 105948133:
                    // The literal doubles as the result, so a match returns the input text itself.
                    path = "opers";
                    if (docType.equals(path)) {
                        return path;
                    }
                    break;
                case 240899048:
                    if (docType.equals("weblite_payroll")) {
                        return "doc/weblite_payroll";
                    }
                    break;
                case 587146286:
                    path = "corp_card_report";
                    if (docType.equals(path)) {
                        return path;
                    }
                    break;
                case 721695107:
                    if (docType.equals("cash_request")) {
                        return "doc/cash_request";
                    }
                    break;
                case 1130139725:
                    if (docType.equals("currency_convert_online")) {
                        return "doc/currency_convert_online";
                    }
                    break;
                case 1533791606:
                    if (docType.equals("sbp_refund")) {
                        return "doc/sbp_refund";
                    }
                    break;
                case 1544319074:
                    if (docType.equals("sbp_qr_code_reg")) {
                        return "doc/sbp_qr_code_reg";
                    }
                    break;
                case 1546064818:
                    if (docType.equals("channels_settings")) {
                        return "doc/channels_settings";
                    }
                    break;
                case 1872822863:
                    if (docType.equals("credit_tranche")) {
                        return "doc/credit_tranche";
                    }
                    break;
                case 1928999635:
                    if (docType.equals("investment")) {
                        return "investment_reports";
                    }
                    break;
            }
            // Constructor-made document types are prefixed as well
            if (!StringsKt.startsWith(docType, "constr_", false)) {
                return docType;
            }
            return withDocPrefix(docType);
        }

        /**
         * These companion accessors return the same shared objects as the class-level getters.
         */
        public final List<String> getPrefixedDocTypes() {
            return DocumentTypes.getPrefixedDocTypes();
        }

        public final List<String> getBankTransferTypes() {
            return DocumentTypes.getBankTransferTypes();
        }

        public final Map<String, TransferType> getTypeActions() {
            return DocumentTypes.getTypeActions();
        }

        /**
         * The fast-payment transfer types: after a save or a sign their document opens on its
         * status screen.
         */
        public final List<String> getTypesWithStatusScreen() {
            // Returns the very list that getBankTransferTypes returns: sbp_b2c_transfer,
            // sbp_refund and sbp_b2b_transfer.
            return DocumentTypes.getBankTransferTypes();
        }

        /**
         * Splits on every '/' and keeps the last part, so "a/b/c" gives "c" and a type with no
         * slash comes back whole. A trailing slash, as in "doc/", gives an empty string.
         */
        public final String baseDocType(String docType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            return CollectionsKt.last(StringsKt.split(docType, new char[]{'/'}, false, 0));
        }

        /**
         * The type without its path, as the event feed compares it: "doc/payment" gives "payment".
         */
        public final String normalize(String docType) {
            return baseDocType(docType);
        }

        /**
         * The path of a type as the user's rights name it.
         */
        public final String getRightName(String docType) {
            return toDocPath(docType);
        }

        public final String getPrefixedDocType(String docType) {
            return toDocPath(docType);
        }

        /** The path of a type, under the name the notifications screen asks it by. */
        public final String getByKey(String docType) {
            return toDocPath(docType);
        }

        /**
         * The key documents are grouped under for one delete or confirm request per type: the
         * type's path.
         */
        public final String toGroupKey(String docType) {
            // Two inputs that map to the same path, such as "sbp_b2b_qr_code_ref" and
            // "employee_management", fall into one group.
            return toDocPath(docType);
        }

        /**
         * The path of a type, under the name the print and sign requests call it.
         */
        public final String getTypeActions(String docType) {
            // Overloads the no-argument getTypeActions, which returns the map; this one takes a
            // type and returns its path, not a TransferType.
            return toDocPath(docType);
        }

        /**
         * The path of a type, under the name the wizard's meta request calls it.
         */
        public final String getTypeActionsFor(String docType) {
            return toDocPath(docType);
        }

        /**
         * The transfer type each document type opens as, under the name the operations list uses.
         */
        public final Map<String, TransferType> getTransferTypes() {
            // Same map object as getTypeActions(). Its keys are bare types, so a path like
            // "doc/payment" finds no entry while "payment" gives SELF_TRANSFER.
            return getTypeActions();
        }

        /**
         * The type's name in the thesaurus contexts: its last path part in capitals, e.g. "PAYMENT"
         * for "doc/payment".
         */
        public final String getContextName(String docType) {
            // Locale.ROOT keeps the upper-casing independent of the device locale, whose rules
            // could change letters such as 'i'.
            return baseDocType(docType).toUpperCase(java.util.Locale.ROOT);
        }

        /**
         * The type as a document export names it: its path, e.g. "doc/payment".
         */
        public final String toExportType(String docType) {
            return toDocPath(docType);
        }

        /**
         * The group a type belongs to, as the exports tell letters from other documents: its last
         * path part, e.g. "letter" for "doc/letter".
         */
        public final String getGroup(String docType) {
            // Works on paths as well as bare types, so "letter" and "doc/letter" fall in the same
            // group.
            return baseDocType(docType);
        }

        private DocumentTypesCompanion() {
        }
    }

    static {
        // Each type in this list is prefixed with withDocPrefix, in order, so the result has
        // sixteen entries starting with "doc/payment". The entry "constr_*" becomes "doc/constr_*"
        // with the asterisk kept as text; nothing here expands it.
        Iterable<String> docTypes = CollectionsKt.listOf(
                "payment",
                "investment_replenishment",
                "investment_withdrawal",
                "credit_advanced_repayment",
                "credit_tranche",
                "sbp_b2c_transfer",
                "sbp_refund",
                "cash_request",
                "currency_convert_online",
                "constr_*",
                "letter",
                "sbp_b2b_transfer",
                "sbp_b2b_transaction",
                "sbp_b2c_transaction",
                "sbp_b2b_qr_code_ref",
                "currency_payment"
        );
        // Presized to the list's size; the fallback of 10 applies only to iterables whose size is
        // unknown.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(docTypes, 10));
        for (String s : docTypes) {
            arrayList.add(companion.withDocPrefix(s));
        }
        prefixedDocTypes = (List) arrayList;
        // Holds bare type names, not paths, so checking a path such as "doc/sbp_refund" against
        // this list finds nothing.
        bankTransferTypes = CollectionsKt.listOf(new String[]{"sbp_b2c_transfer", "sbp_refund", "sbp_b2b_transfer"});
        // Keys are bare types. Three different types share SELF_TRANSFER, and any type not listed,
        // such as "letter", gets null from get.
        typeActions = MapsKt.mapOf(
                TuplesKt.to("payment", TransferType.SELF_TRANSFER),
                TuplesKt.to("investment_replenishment", TransferType.SELF_TRANSFER),
                TuplesKt.to("investment_withdrawal", TransferType.SELF_TRANSFER),
                TuplesKt.to("sbp_b2c_transfer", TransferType.TO_PRIVATE_PERSON_SBP),
                TuplesKt.to("sbp_refund", TransferType.SBP_REFUND),
                TuplesKt.to("cash_request", TransferType.CASH_REQUEST)
        );
    }
}
