/*
 * Declares a component whose builder takes document view parameters and a document model, then
 * injects a cash request fragment.
 */
package di2;

import app.cashrequest.CashRequestFragment;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;

public interface ScreenComponent {

	interface ScreenComponentBuilder {
		ScreenComponent build();

		ScreenComponentBuilder setPresenter(DocumentViewAddParams params);

		ScreenComponentBuilder setRouter(DocModel document);
	}

	void inject(CashRequestFragment fragment);
}
