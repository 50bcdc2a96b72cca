/*
 * Reports whether any field of a payment document's party or bank sections holds text. Each method
 * reads a fixed list of keys from the document's content map and returns true as soon as one value
 * is non-null and non-empty. A null document gives false. Only the document reference is checked
 * for null, not the map that getContent returns.
 */
package app.payment.form;

import app.document.model.DocModel;

public final class PartyFieldChecker {
    /**
     * Checks eight client keys: name, OKPO, INN, account, country, country code, city and address.
     * For example, a document whose only client value is CLN_INN = "123" gives true, and one with
     * every client key missing or "" gives false. A value of only spaces counts as filled, because
     * only its length is tested.
     */
    public static final boolean isClientFilled(DocModel $this$isClientFilled) {
        if ($this$isClientFilled == null) {
            return false;
        }
        String[] array = {$this$isClientFilled.getContent().get("CLN_NAME"), $this$isClientFilled.getContent().get("CLN_OKPO"), $this$isClientFilled.getContent().get("CLN_INN"), $this$isClientFilled.getContent().get("CLN_ACCOUNT"), $this$isClientFilled.getContent().get("CLN_COUNTRY"), $this$isClientFilled.getContent().get("CLN_COUNTRY_CODE"), $this$isClientFilled.getContent().get("CLN_CITY"), $this$isClientFilled.getContent().get("CLN_ADDR")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            // The ternary gives 1 for a null or empty value, so comparing it with 0 picks out the
            // first value with text and stops the loop there.
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same rule to six client-bank keys, from CLN_BNK_NAME through CLN_BNK_ADDR,
     * including the BIC.
     */
    public static final boolean isBankFilled(DocModel $this$isBankFilled) {
        if ($this$isBankFilled == null) {
            return false;
        }
        String[] array = {$this$isBankFilled.getContent().get("CLN_BNK_NAME"), $this$isBankFilled.getContent().get("CLN_BNK_BIC"), $this$isBankFilled.getContent().get("CLN_BNK_COUNTRY"), $this$isBankFilled.getContent().get("CLN_BNK_COUNTRY_CODE"), $this$isBankFilled.getContent().get("CLN_BNK_CITY"), $this$isBankFilled.getContent().get("CLN_BNK_ADDR")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receiver keys cover name, account, country, country code, city and address, and have no OKPO
     * or INN entries like the client list does.
     */
    public static final boolean isReceiverFilled(DocModel $this$isReceiverFilled) {
        if ($this$isReceiverFilled == null) {
            return false;
        }
        String[] array = {$this$isReceiverFilled.getContent().get("RCPT_NAME"), $this$isReceiverFilled.getContent().get("RCPT_ACCOUNT"), $this$isReceiverFilled.getContent().get("RCPT_COUNTRY"), $this$isReceiverFilled.getContent().get("RCPT_COUNTRY_CODE"), $this$isReceiverFilled.getContent().get("RCPT_CITY"), $this$isReceiverFilled.getContent().get("RCPT_ADDR")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the intermediary-bank keys with the same six parts as the client bank list, BIC
     * included.
     */
    public static final boolean isIntermediaryBankFilled(DocModel $this$isIntermediaryBankFilled) {
        if ($this$isIntermediaryBankFilled == null) {
            return false;
        }
        String[] array = {$this$isIntermediaryBankFilled.getContent().get("INTERMED_BNK_NAME"), $this$isIntermediaryBankFilled.getContent().get("INTERMED_BNK_BIC"), $this$isIntermediaryBankFilled.getContent().get("INTERMED_BNK_COUNTRY"), $this$isIntermediaryBankFilled.getContent().get("INTERMED_BNK_COUNTRY_CODE"), $this$isIntermediaryBankFilled.getContent().get("INTERMED_BNK_CITY"), $this$isIntermediaryBankFilled.getContent().get("INTERMED_BNK_ADDR")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This list has RCPT_BNK_ACCOUNT and no BIC key, so a receiver bank given only by BIC counts
     * as not filled.
     */
    public static final boolean isReceiverBankFilled(DocModel $this$isReceiverBankFilled) {
        if ($this$isReceiverBankFilled == null) {
            return false;
        }
        String[] array = {$this$isReceiverBankFilled.getContent().get("RCPT_BNK_NAME"), $this$isReceiverBankFilled.getContent().get("RCPT_BNK_COUNTRY"), $this$isReceiverBankFilled.getContent().get("RCPT_BNK_COUNTRY_CODE"), $this$isReceiverBankFilled.getContent().get("RCPT_BNK_CITY"), $this$isReceiverBankFilled.getContent().get("RCPT_BNK_ADDR"), $this$isReceiverBankFilled.getContent().get("RCPT_BNK_ACCOUNT")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }
}
