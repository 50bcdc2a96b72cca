/*
 * View callbacks for the contact screen; ContactPresenter shows items, records success and closes
 * through them.
 */
package contact;

import app.base.BaseView;

import contactmodel.ContactItem;

public interface ContactView extends BaseView {

    void showContact(ContactItem contact);

    void close();

    void setLoading(boolean loading);

    void setResultSuccessful(boolean isSuccessful);
}
