/*
 * Bottom sheet that shows one currency-control Contract. The factory stores the contract in the
 * fragment arguments under EXTRA_KEY_CONTRACT, and onViewCreated reads it back, puts it on the
 * binding and hands the binding a Context for the currency code. Creating the sheet any other way
 * leaves the arguments without a contract, and showing it then throws IllegalStateException.
 */
package app.contract;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;

import app.databinding.DialogBottomSheetCurrencyControlContractBinding;
import currencycontrol.Contract;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseBindingBottomSheet;

public final class ContractBottomSheet extends BaseBindingBottomSheet<DialogBottomSheetCurrencyControlContractBinding> {
	/**
	 * Static holder for newInstance, used the way a Kotlin companion object is used.
	 */
	public static final ContractBottomSheet.Factory Factory = new ContractBottomSheet.Factory((DefaultConstructorMarker) null);

	/**
	 * The same factory, under the name the currency payment screen calls it by.
	 */
	public static final ContractBottomSheet.Factory FACTORY = Factory;

	public ContractBottomSheet() {
		super(BindingInflater.INSTANCE);
	}

	public static final class Factory {
		/**
		 * The marker parameter only gives Java a public constructor; it delegates to the private
		 * one and ignores the marker.
		 */
		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		private Factory() {
		}

		public final ContractBottomSheet newInstance(Contract contract) {
			Intrinsics.checkNotNullParameter(contract, "contract");
			ContractBottomSheet sheet = new ContractBottomSheet();
			// The key string must match the one onViewCreated reads, or the sheet fails when its
			// view is created.
			sheet.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONTRACT", contract)));
			return sheet;
		}

	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(v, "view");
		super.onViewCreated(v, savedInstanceState);
		// Missing arguments and a missing contract both end in the same exception, so the view is
		// never shown without a contract.
		Bundle args = getArguments();
		if (args != null) {
			String key = "EXTRA_KEY_CONTRACT";
			Parcelable parcelable;
			// The typed getParcelable overload exists only from API 33
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				parcelable = args.getParcelable(key, Contract.class);
			} else {
				// On older APIs the untyped lookup can return any Parcelable, so anything that is
				// not a Contract is treated as absent.
				Parcelable legacyParcelable = args.getParcelable(key);
				if (!(legacyParcelable instanceof Contract)) {
					legacyParcelable = null;
				}

				parcelable = legacyParcelable;
			}

			if (parcelable == null) {
				// The message states that the required parameter under the given key was not
				// passed.
				throw new IllegalStateException(new StringBuilder().append("Не передан обязательный параметр с ключом ").append("EXTRA_KEY_CONTRACT").toString());
			} else {
				Contract contract = (Contract) parcelable;
				this.getBinding().setContract(contract);
				// Runs after setContract and receives a Context rather than a code string.
				this.getBinding().setCurrencyCode(this.requireContext());
			}
		} else {
			throw new IllegalStateException(new StringBuilder().append("Не передан обязательный параметр с ключом ").append("EXTRA_KEY_CONTRACT").toString());
		}
	}

}
