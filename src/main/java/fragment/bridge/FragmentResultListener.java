package fragment.bridge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v_2;

/**
 * Receives a v_2 and the Fragment it concerns.
 */
public interface FragmentResultListener {
    void onFragmentResult(v_2 fragmentManager, Fragment fragment);
}
