package closing;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;

/**
 * Shown in place of the main screen once the session is closed (after logout): as soon as it is
 * started it restarts the app from its launcher screen in a new task, so nothing of the closed
 * session stays reachable with Back.
 */
public final class CloseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        FragmentUtils.restartApp(requireActivity());
    }
}
