/*
 * Callback that receives a ChangePasswordFragment on selection, plus a builder whose build()
 * produces it.
 */
package item.callback;

import changepassword.ChangePasswordFragment;

public interface ItemCallback {

    void onItemSelected(ChangePasswordFragment param);

    interface ItemCallbackBuilder {

        ItemCallback build();
    }
}
