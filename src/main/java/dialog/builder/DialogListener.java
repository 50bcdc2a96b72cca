/*
 * Callback contract that delivers a RaltaTiaListFragment result, with a nested builder whose
 * setters return the builder so calls can be chained before build().
 */
package dialog.builder;

import app.melsatra.list.RaltaTiaListFragment;
import cardtabs.TabType;

public interface DialogListener {

    void onResult(RaltaTiaListFragment fragment);

    public interface Builder {

        DialogListener build();

        Builder setTitle(String titleString);

        Builder setOptions(TabType context);
    }
}
