/*
 * Decides whether a bank account passes a filter built from a field's service settings and a BIC.
 * The constructor reads the type list, access level and currency setting once, and invoke tests an
 * account against four independent criteria: BIC, type, status and currency. It returns true only
 * when all four pass. Each criterion passes by default when its setting is empty or has an
 * unrecognised value.
 */
package app.account.filter;

import app.model.ClientInfo;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import app.payment.form.JsonListParserKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFilter implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {

	public static final AccountFilter.Companion COMPANION = new AccountFilter.Companion((DefaultConstructorMarker)null);
	public static final int FILTER_VERSION = 8;

	private final List<AccountType> accountTypes;
	private final String bic;
	private final Object accessLevel;
	private final Object currency;
	private final Map<String, Object> serviceSettings;

	@Override
	public Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
		Intrinsics.checkNotNullParameter(account, "account");
		boolean bicMatches;
		// The BIC is compared only when it has exactly 9 characters; any other length, 0 included,
		// turns the BIC check off.
		if (this.bic.length() == 9) {
			bicMatches = Intrinsics.areEqual(account.getBic(), this.bic);
		}
		else {
			bicMatches = true;
		}

		boolean typeMatches;
		// An empty type list means no type restriction.
		if (this.accountTypes.isEmpty()) {
			typeMatches = true;
		} else {
			typeMatches = this.accountTypes.contains(account.getType());
		}

		boolean statusMatches;
		// "ACTIVE" keeps only active accounts and "NO_CLOSED" drops only closed ones; any other
		// value, null included, keeps every status.
		if (Intrinsics.areEqual(this.accessLevel, "ACTIVE")) {
			statusMatches = account.getStatus() == AccountStatus.ACTIVE;
		} else if (Intrinsics.areEqual(this.accessLevel, "NO_CLOSED")) {
			statusMatches = account.getStatus() != AccountStatus.CLOSED;
		} else {
			statusMatches = true;
		}

		boolean currencyMatches;
		// "NATIVE" keeps RUB accounts and "FOREIGN" keeps all others; an account whose currency is
		// null counts as foreign.
		if (Intrinsics.areEqual(this.currency, "NATIVE")) {
			currencyMatches = Intrinsics.areEqual(account.getCurrency(), "RUB");
		} else if (Intrinsics.areEqual(this.currency, "FOREIGN")) {
			currencyMatches = !Intrinsics.areEqual(account.getCurrency(), "RUB");
		} else {
			currencyMatches = true;
		}

		return bicMatches && typeMatches && statusMatches && currencyMatches;
	}

	/**
	 * The field's service settings the filter was built from.
	 */
	public final Map<String, Object> getServiceSettings() {
		return this.serviceSettings;
	}

	public final String getBic() {
		return this.bic;
	}

	public AccountFilter(Map<String, ? extends Object> serviceSettings, String bic) {
		Intrinsics.checkNotNullParameter(serviceSettings, "serviceSettings");
		Intrinsics.checkNotNullParameter(bic, "bic");
		// The caller's map is stored by reference, not copied.
		this.serviceSettings = (Map<String, Object>)serviceSettings;
		this.bic = bic;
		// The raw value is turned into text first, so a missing key reaches the parser as the text
		// "null".
		this.accountTypes = JsonListParserKt.parseItemList(String.valueOf(serviceSettings.get("accountTypes")));
		this.accessLevel = this.serviceSettings.get("accessLevel");
		this.currency = this.serviceSettings.get("currency");
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
