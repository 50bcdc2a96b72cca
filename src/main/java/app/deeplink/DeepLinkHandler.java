/*
 * Single-method contract that handles a deep link delivered through the given activity.
 */
package app.deeplink;

import com.melrinia.mobile.presentation.feature.deeplink.domain.CommonDomainDeepLinkActivity;

public interface DeepLinkHandler {
    void handleDeepLink(CommonDomainDeepLinkActivity activity);
}
