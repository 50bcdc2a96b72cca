package host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A screen that only hosts one fragment: the fragment createFragment gives fills the activity's
 * content. After a recreation the fragment manager restores the fragment, so it is added once.
 */
public abstract class FragmentHostActivity extends AppCompatActivity {

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, createFragment())
                    .commit();
        }
    }
}
