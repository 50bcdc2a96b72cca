/*
 * Declares one operation, open, which takes the SBP B2B transfer deep-link activity.
 */
package app.deeplink3;

import com.melrinia.mobile.presentation.feature.deeplink.sbp_b2b_transfer.SbpCreateB2bTransferDeepLinkActivity;

public interface SbpB2bTransferListener {
    void open(SbpCreateB2bTransferDeepLinkActivity activity);
}
