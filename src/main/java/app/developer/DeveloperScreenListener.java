/*
 * Lets an implementer be handed the developer screen's activity.
 */
package app.developer;

import com.melrinia.mobile.presentation.feature.developer.DeveloperActivity;

public interface DeveloperScreenListener {

	void attachActivity(DeveloperActivity activity);
}
