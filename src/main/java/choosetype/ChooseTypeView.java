/*
 * The view contract that ChooseTypePresenter calls with the key request type the user chose.
 */
package choosetype;

import app.base.BaseView;

import app.esign.key.KeyRequestType;

public interface ChooseTypeView extends BaseView {

    void onTypeSelected(KeyRequestType type);
}
