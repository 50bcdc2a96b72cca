/*
 * Copies a selected account's BIC and number into the payer fields, then rewrites the payer name
 * according to the account type. The payer name read at construction is kept as a base.
 * SETTLEMENT_DU and CURRENT_DU accounts get a title built from that base plus the suffix " Д.У."
 * and the bank name. Any other type restores the base. Because every title starts from the same
 * base, repeated selections do not stack suffixes.
 */
package app.account;

import app.deps.FeatureDependencies;

import app.account.select.Account;

import app.model.enums.AccountType;

import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

public final class AccountDescriptionBinder extends BaseDocumentPresenter implements AccountSelectionCallback {
    public static final int SIZE = 8;
    public static final Companion companion = new Companion(null);
    /**
     * Payer name as it stood when the binder was built; each later rewrite starts from it rather
     * than from the current name.
     */
    private String baseName;

    public AccountDescriptionBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        // Read once here, so the document must already hold the payer name when the binder is
        // created.
        baseName = this.getDocument().getPayerName().getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onAccountSelected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.getDocument().getPayerBic().assign(account.getBic());
        this.getDocument().getPayerAccount().assign(account.getNumber());
        // Only these two account types get the built title; any other type resets the name to
        // baseName, undoing a title set by an earlier selection.
        if (account.getType() == AccountType.SETTLEMENT_DU
            || account.getType() == AccountType.CURRENT_DU) {
            this.buildTitle(account);
        } else {
            this.getDocument().getPayerName().setValue(this.baseName);
        }
    }

    private final void buildTitle(Account account) {
        String title = this.baseName + " Д.У.";
        String bankName = account.getBankName();
        // The bank name is prefixed with a space only when it is non-empty; otherwise the part
        // comes from StringExtKt.empty. For example, base "Acme" with bank "North" gives "Acme
        // Д.У. North".
        String bankPart = (bankName.length() > 0 ? " " + bankName : StringExtKt.empty(StringCompanionObject.INSTANCE));
        this.getDocument().getPayerName().setValue(title + bankPart);
    }
}
