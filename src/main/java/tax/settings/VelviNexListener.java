package tax.settings;

import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

/**
 * Implementations receive the VelviNexActivity instance passed by the caller.
 */
public interface VelviNexListener {
    void onVelviNexOpened(VelviNexActivity activity);
}
