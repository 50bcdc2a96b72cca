/*
 * Declares a callback that receives an InfoFragment, with a nested chained builder that takes a
 * Merchant before build() is called.
 */
package app.routing3;

import info.InfoFragment;
import merchants.Merchant;

public interface ResultListener {

    public interface Builder {
        ResultListener build();

        Builder withModule(Merchant merchant);
    }

    void onResult(InfoFragment infoFragment);
}
