package container;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A screen that only hosts one fragment, filling the window. The fragment is made by
 * createFragment on the first start; after a restore the fragment manager brings back the one it
 * saved, so it is not made twice.
 */
public abstract class FragmentContainerActivity extends AppCompatActivity {

    private static final String KEY_CONTAINER_ID = "container_id";

    private int containerId;

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), createFragment()).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
