/*
 * Abstract host where subclasses supply view lookup by id and the saved-state check. Fragment
 * creation defaults to the deprecated Fragment.instantiate, using a class name and arguments.
 */
package fragment.bridge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHostBase {
    public abstract View findViewById(int id);

    @Deprecated
    public Fragment instantiateFragment(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }

    public abstract boolean isStateSaved();
}
