/*
 * Handler for a ContractResult, with a builder that takes a lazy ProductListPresenter source
 * before build.
 */
package app.dialog;

import contractresult.ContractResult;
import kotlin.jvm.functions.Function0;
import products.list.ProductListPresenter;

public interface ContractResultHandler {
	void handle(ContractResult contractResult);

	public static interface Builder {
		app.dialog.ContractResultHandler.Builder setSource(Function0<ProductListPresenter> source);

		app.dialog.ContractResultHandler build();
	}
}
