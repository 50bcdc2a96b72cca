package contact;

import app.base.BaseView;

import contactmodel.ContactItem;

public interface ContactView extends BaseView {

    void showContact(ContactItem contact);

    void close();

    /**
     * Set to true just before the screen closes after a successful save or delete.
     */
    void setLoading(boolean loading);

    void setResultSuccessful(boolean isSuccessful);
}
