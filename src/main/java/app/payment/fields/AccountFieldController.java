/*
 * Loads the client's accounts in the background, filters them and puts them into the dropdown of
 * an account field, then reports the chosen account number through a replaceable callback.
 * bindAccounts hands its arguments to loadAccounts, which chains the loader, an access-level
 * filter, a bank-code filter and an active/currency/type filter, and delivers the result on the
 * main thread to AccountsLoadedHandler. That handler fills the dropdown, preselects an entry and,
 * like the later AccountSelectionListener, writes accountNumber before invoking onAccountSelected.
 * Only the newest load is kept in disposables, and dispose cancels it.
 */
package app.payment.fields;

import io.reactivex.rxjava3.functions.Consumer;
import app.document.model.AccessLevel;
import field.account.action.DropdownAction;
import app.adapter.SpannableListAdapter;
import android.widget.EditText;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.documents6.ClientInfoLoader;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.model.AccountListKt;
import app.model.ClientInfo;
import app.model.ClientInfo.BankInfo;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import usecase.ParamResultObservableUseCase;
import app.rx.ObservableUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/** Controller for managing account selection fields in payment forms. */
public final class AccountFieldController {

	public static final Companion Companion = new Companion(null);

	public static final int MAX_LENGTH = 8;

	/** Default account types to display in the field. */
	private static final List<AccountType> DEFAULT_ACCOUNT_TYPES =
			CollectionsKt.listOf(new AccountType[]{
							AccountType.CURRENT,
							AccountType.SETTLEMENT});

	/** Use case for loading client information with accounts. */
	private final ClientInfoLoader clientInfoUseCase;

	/** Holds the subscriptions made by this controller. */
	private final CompositeDisposable disposables;

	/** Currently selected account number. */
	private String accountNumber;

	/** Callback invoked when an account is selected. */
	private Function1<? super String, Unit> onAccountSelected;

	/** Creates a controller with the given client info use case. */
	public AccountFieldController(ClientInfoLoader clientInfoUseCase) {
		Intrinsics.checkNotNullParameter(clientInfoUseCase, "clientInfoUseCase");
		this.clientInfoUseCase = clientInfoUseCase;
		this.disposables = new CompositeDisposable();
		// The default callback accepts every number and ignores it, so callers that never set a
		// callback still get a working controller.
		this.onAccountSelected = it -> {
			EmptyStringConsumer(it);
			return Unit.INSTANCE;
		};
	}

	/** Gets the currently selected account number. */
	public final String getAccountNumber() {
		return this.accountNumber;
	}

	/** Gets the callback invoked when an account is selected. */
	public final Function1<String, Unit> getOnAccountSelected() {
		// The stored callback accepts String or a supertype of it, so viewing it as taking String
		// is sound for every value passed in.
		return (Function1<String, Unit>) this.onAccountSelected;
	}

	/** Binds accounts to the field view with the given parameters. */
	public final void bindAccounts(
			EditFieldView view,
			String currency,
			List<? extends AccountType> availableAccountTypes,
			Long ibankCodeA,
			String accountNumberA,
			AccessLevel accountAccessType,
			boolean showBalanceA,
			boolean allowCustomInputA) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(currency, "currency");
		Intrinsics.checkNotNullParameter(availableAccountTypes, "availableAccountTypes");
		Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");

		// loadAccounts takes the bank code and account number before the type list, an order
		// unlike bindAccounts, so a change here must keep the arguments aligned by meaning.
		this.loadAccounts(
				view,
				currency,
				ibankCodeA,
				accountNumberA,
				availableAccountTypes,
				accountAccessType,
				showBalanceA,
				allowCustomInputA);
	}

	/** Default-arguments bridge for bindAccounts; bits of the mask select the defaults. */
	public static void bindAccounts$default(
			AccountFieldController controller,
			EditFieldView view,
			String currency,
			List availableAccountTypes,
			Long ibankCode,
			String accountNumber,
			AccessLevel accountAccessType,
			boolean showBalance,
			boolean allowCustomInput,
			int mask,
			Object marker) {
		// Each set bit replaces one argument with its default; for example mask 0xF4 (bits 4,
		// 0x10, 0x20, 0x40, 0x80) keeps the given bank code but uses CURRENT and SETTLEMENT, no
		// account number, AccessLevel.ALL, showBalance true and allowCustomInput false.
		controller.bindAccounts(
				view,
				currency,
				(mask & 4) != 0 ? DEFAULT_ACCOUNT_TYPES : availableAccountTypes,
				(mask & 8) != 0 ? null : ibankCode,
				(mask & 0x10) != 0 ? null : accountNumber,
				(mask & 0x20) != 0 ? AccessLevel.ALL : accountAccessType,
				(mask & 0x40) != 0 ? true : showBalance,
				(mask & 0x80) != 0 ? false : allowCustomInput);
	}

	/** Sets the currently selected account number. */
	public final void setAccountNumber(String accountNumberA) {
		// Only stores the value; it neither updates the view nor fires onAccountSelected.
		this.accountNumber = accountNumberA;
	}

	/** Sets the callback invoked when an account is selected. */
	public final void setOnAccountSelected(Function1<? super String, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "<set-?>");
		// The loaded handler and selection listener read the callback through the getter when they
		// fire, so a callback set while a load is running still receives that load's selection.
		this.onAccountSelected = function1;
	}

	/** Drops the account load still running; the screen calls it when it is destroyed. */
	public final void dispose() {
		// clear disposes the subscription but leaves the container usable, so bindAccounts can
		// still be called afterwards.
		this.disposables.clear();
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	/** Default selection callback; does nothing. */
	private static final void EmptyStringConsumer(String it) {
		// Callers only invoke the callback after a null check, so this null check does not fire on
		// those paths.
		Intrinsics.checkNotNullParameter(it, "it");
	}

	/**
	 * These four helpers adapt the Kotlin function objects to the RxJava map and subscribe
	 * lambdas.
	 */
	private static List invokeIdFilter(Function1 tmp0, Object p0) {
		return (List) tmp0.invoke(p0);
	}

	private static List invokeAccountFilter(Function1 tmp0, Object p0) {
		return (List) tmp0.invoke(p0);
	}

	private static final void onNext(Function1 tmp0, Object p0) {
		tmp0.invoke(p0);
	}

	private static final void onError(Function1 tmp0, Object p0) {
		tmp0.invoke(p0);
	}

	/** Loads accounts from use case and filters them by bank code, status, currency, and type. */
	private void loadAccounts(
			EditFieldView view,
			String currency,
			Long accountId,
			String accountNumberA,
			List<? extends AccountType> availableAccountTypes,
			AccessLevel accessLevel,
			boolean showBalanceA,
			boolean allowCustomInputA) {
		// Stage one: the client info from the loader with no parameter, narrowed to what the
		// requested access level allows.
		Single result =
				AccountListKt.filterByAccess(
						ParamResultObservableUseCase.observable$default(this.clientInfoUseCase, null, 1, null),
						accessLevel);
		// A null accountId keeps the accounts of every bank; otherwise only banks with that code
		// contribute.
		ClientAccountsFilter idFilter = new ClientAccountsFilter(accountId);
		Single map = result.map(o -> invokeIdFilter(idFilter, o));
		// Stage two keeps active accounts whose currency equals currency exactly and whose type is
		// in availableAccountTypes.
		AccountListFilter accountFilter = new AccountListFilter(currency, availableAccountTypes);
		map = map.map(o -> invokeAccountFilter(accountFilter, o));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		// Results are switched to the main thread because the handler touches views.
		Single accountsSource = ObservableUtils.observeOnMain(map);
		AccountsLoadedHandler loadedHandler =
				new AccountsLoadedHandler(
						view,
						showBalanceA,
						allowCustomInputA,
						accountNumberA,
						this);
		Consumer onNextConsumer = o -> onNext(loadedHandler, o);

		ErrorHandler errorHandler =
				new ErrorHandler();
		// A failed load goes to ErrorHandler, so it never reaches the callback.
		Disposable disposable = accountsSource.subscribe(onNextConsumer, o -> onError(errorHandler, o));
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		// Each call's subscription replaces the earlier ones, so an older load cannot overwrite a
		// newer binding.
		this.disposables.clear();
		DisposableKt.addTo(disposable, this.disposables);
	}

	/** Collects the accounts of the banks whose code matches, or of all banks when no code is given. */
	private static final class ClientAccountsFilter extends Lambda<List<BankInfo.BankAccountInfo>>
			implements Function1<ClientInfo, List<BankInfo.BankAccountInfo>> {
		/**
		 * Null means no bank filter.
		 */
		private final Long bankCode;

		ClientAccountsFilter(Long bankCode) {
			super(1);
			this.bankCode = bankCode;
		}

		@Override
		public final List<BankInfo.BankAccountInfo> invoke(ClientInfo clientInfoA) {
			Intrinsics.checkNotNullParameter(clientInfoA, "clientInfo");

			Iterable banks = clientInfoA.getBanks();
			Long bankCode = this.bankCode;
			Collection matchingBanks = new ArrayList();

			for (Object element : banks) {
				BankInfo bank = (BankInfo) element;
				// The boxed code is unboxed once per bank and compared as a long, so a code of 20
				// matches a bank whose getIBankCode is 20.
				if (bankCode == null || bank.getIBankCode() == bankCode.longValue()) {
					matchingBanks.add(element);
				}
			}

			Iterable filteredBanks = (List) matchingBanks;

			// Capacity is the bank count, or 10 when that count is unknown.
			Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredBanks, 10));

			for (Object item : filteredBanks) {
				BankInfo bank = (BankInfo) item;
				Iterable list = bank.getAccounts();
				accountLists.add(list);
			}

			// Accounts keep bank order, then account order within a bank: banks 10 [a1, a2] and 20
			// [b1] with no code give [a1, a2, b1]; code 20 gives [b1].
			return CollectionsKt.flatten((Iterable) accountLists);
		}
	}

	/** Filter function for keeping active accounts of the given currency and types. */
	private static final class AccountListFilter extends Lambda<List<BankInfo.BankAccountInfo>>
			implements Function1<List<BankInfo.BankAccountInfo>, List<BankInfo.BankAccountInfo>> {
		private final String currency;
		private final List<AccountType> accountTypes;

		AccountListFilter(String currency, List<? extends AccountType> accountTypes) {
			super(1);
			this.currency = currency;
			this.accountTypes = (List<AccountType>) accountTypes;
		}

		@Override
		public final List<BankInfo.BankAccountInfo> invoke(List<BankInfo.BankAccountInfo> accounts) {
			Intrinsics.checkNotNullParameter(accounts, "accounts");

			// The sequence applies the three predicates lazily, one account at a time, and keeps
			// the input order.
			Sequence accountSequence = CollectionsKt.asSequence(accounts);
			Function1 isActive = IsActiveAccount.INSTANCE;

			Sequence firstFiltered =
					SequencesKt.filter(SequencesKt.filter(accountSequence, isActive),
							new AccountListFilter.MatchesCurrency(currency));

			// toList runs the chain; an empty input or no match gives an empty list.
			return SequencesKt.toList(
					SequencesKt.filter(firstFiltered,
							new AccountListFilter.MatchesAccountType(accountTypes)));
		}

		/** Filter predicate for checking if account is active. */
		private static final class IsActiveAccount extends Lambda<Boolean>
				implements Function1<BankInfo.BankAccountInfo, Boolean> {
			public static final IsActiveAccount INSTANCE = new IsActiveAccount();

			IsActiveAccount() {
				super(1);
			}

			@Override
			public final Boolean invoke(BankInfo.BankAccountInfo account) {
				Intrinsics.checkNotNullParameter(account, "account");
				// Any status other than ACTIVE drops the account.
				return account.getStatus() == AccountStatus.ACTIVE;
			}
		}

		/** Filter predicate for matching account currency. */
		private static final class MatchesCurrency extends Lambda<Boolean>
				implements Function1<BankInfo.BankAccountInfo, Boolean> {
			private final String currency;

			MatchesCurrency(String currency) {
				super(1);
				this.currency = currency;
			}

			@Override
			public final Boolean invoke(BankInfo.BankAccountInfo account) {
				Intrinsics.checkNotNullParameter(account, "account");
				// Case-sensitive string equality; a null account currency never matches the
				// non-null currency from bindAccounts.
				return Intrinsics.areEqual(account.getCurrency(), this.currency);
			}
		}

		/** Filter predicate for matching account type. */
		private static final class MatchesAccountType extends Lambda<Boolean>
				implements Function1<BankInfo.BankAccountInfo, Boolean> {
			private final List<AccountType> accountTypes;

			MatchesAccountType(List<AccountType> accountTypes) {
				super(1);
				this.accountTypes = accountTypes;
			}

			@Override
			public final Boolean invoke(BankInfo.BankAccountInfo account) {
				Intrinsics.checkNotNullParameter(account, "account");
				// An empty type list rejects every account.
				return this.accountTypes.contains(account.getType());
			}
		}
	}

	/** Ignores account loading failures. */
	private static final class ErrorHandler extends Lambda implements Function1 {

		ErrorHandler() {
			super(1);
		}

		/**
		 * The error is dropped, so the field keeps whatever adapter and value it had before.
		 */
		public final void invoke(Throwable throwable) {
		}

		@Override
		public Object invoke(Object o) {
			invoke((Throwable) o);
			return Unit.INSTANCE;
		}
	}

	/** Handler for when accounts are successfully loaded. */
	private static final class AccountsLoadedHandler extends Lambda implements Function1 {
		private final EditFieldView view;
		private final boolean showPrefix;
		private final boolean allowCustomValue;
		private final String accountNumber;
		private final AccountFieldController controller;

		AccountsLoadedHandler(
				EditFieldView view,
				boolean showPrefix,
				boolean allowCustomValue,
				String accountNumber,
				AccountFieldController controller) {
			super(1);
			this.view = view;
			this.showPrefix = showPrefix;
			this.allowCustomValue = allowCustomValue;
			this.accountNumber = accountNumber;
			this.controller = controller;
		}

		public final void invoke(List<BankInfo.BankAccountInfo> accounts) {
			EditFieldView fieldView =
					this.view;

			// Without a dropdown action on the view the loaded accounts are discarded and nothing
			// is selected or reported.
			DropdownAction dropdownAction = (DropdownAction) fieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
			if (dropdownAction != null) {
				boolean showPrefix = this.showPrefix;
				boolean allowCustomValue = this.allowCustomValue;
				String accountNumber = this.accountNumber;
				AccountFieldController controller = this.controller;
				EditFieldView view = this.view;

				// The adapter and listener both hold this load's list, so dropdown positions index
				// into the same accounts.
				dropdownAction.setAdapter(new SpannableListAdapter(accounts, showPrefix));
				AccountsLoadedHandler.AccountSelectionListener onAccountSelected =
						new AccountsLoadedHandler.AccountSelectionListener(controller, accounts);
				dropdownAction.setOnItemSelected(onAccountSelected);
				// Linear search for the account whose number equals the requested one; the first
				// match wins.
				List candidates = accounts;

				int selectedIndex = 0;
				int position = 0;
				Iterator iterator = candidates.iterator();

				int foundIndex;
				while (true) {
					if (!iterator.hasNext()) {
						foundIndex = -1;
						break;
					}

					Object item = iterator.next();
					// areEqual treats two nulls as equal, so a null requested number matches an
					// account whose number is null.
					if (Intrinsics.areEqual(((BankInfo.BankAccountInfo) item).getAccountNumber(),
							accountNumber)) {
						foundIndex = position;
						break;
					}

					++position;
				}

				// When no match is found, selectedIndex stays 0, so the first account becomes the
				// fallback.
				if (foundIndex < 0) {
					// Not in the list: keep the given number as free input when allowed
					if (allowCustomValue && accountNumber != null && accountNumber.length() > 0) {
						// The custom number is written to the controller and the text field, then
						// reported, and the dropdown selection is left untouched.
						controller.setAccountNumber(accountNumber);
						EditText editText = view.getEditText();
						editText.setText(accountNumber);
						String current = controller.getAccountNumber();
						if (current != null) {
							Function1 onSelected = controller.getOnAccountSelected();
							onSelected.invoke(current);
						}
						return;
					}
				} else {
					selectedIndex = foundIndex;
				}

				// With an empty list and no custom number nothing is selected and the controller's
				// previous number remains.
				if (!((Collection) accounts).isEmpty()) {
					// For accounts ["111", "222"], a requested "222" selects index 1; a requested
					// "999" without custom input selects index 0, "111".
					controller.setAccountNumber(accounts.get(selectedIndex).getAccountNumber());
					dropdownAction.selectItem(selectedIndex);
					String selected = controller.getAccountNumber();
					if (selected != null) {
						Function1 onSelected = controller.getOnAccountSelected();
						onSelected.invoke(selected);
					}
				}
			}
		}

		@Override
		public Object invoke(Object o) {
			invoke((List<BankInfo.BankAccountInfo>) o);
			return Unit.INSTANCE;
		}

		/** Listener for account selection events. */
		private static final class AccountSelectionListener extends Lambda implements Function1 {
			private final AccountFieldController controller;
			private final List<BankInfo.BankAccountInfo> accounts;

			AccountSelectionListener(AccountFieldController controller, List<BankInfo.BankAccountInfo> accounts) {
				super(1);
				this.controller = controller;
				this.accounts = accounts;
			}

			public final void invoke(int index) {
				// index is the dropdown position within the list captured at load time and must
				// lie inside it.
				this.controller.setAccountNumber(this.accounts.get(index).getAccountNumber());
				String current = this.controller.getAccountNumber();
				if (current != null) {
					Function1 onSelected = this.controller.getOnAccountSelected();
					onSelected.invoke(current);
				}
			}

			@Override
			public Object invoke(Object o) {
				invoke(((Number) o).intValue());
				return Unit.INSTANCE;
			}
		}
	}
}
