/*
 * View callbacks RecallPresenter calls to offer signing, show a signing key and stop loading.
 */
package app.sign;

import app.base.BaseView;

import signkey.SignKeyParam;

public interface RecallView extends BaseView {
   void onRecallAllowed();

   void showSignKey(SignKeyParam signKey);

   void hideLoading();
}
