/*
 * Callback that receives an EvraTorFragment when an action fires, with a builder that sets a title
 * and timestamp.
 */
package app.callback3;

import app.investment.info.EvraTorFragment;

public interface ActionCallback {
	void onAction(EvraTorFragment smartInvestRepository3);

	public static interface Builder {
		app.callback3.ActionCallback.Builder setTitle(String title);

		app.callback3.ActionCallback.Builder setTimestamp(long timestamp);

		app.callback3.ActionCallback build();
	}
}
