package fragment.bridge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Receives a FragmentManager and the Fragment it concerns.
 */
public interface FragmentResultListener {
    void onFragmentResult(FragmentManager fragmentManager, Fragment fragment);
}
