package contacts;

import app.base.BaseView;
import app.lanlenix.model.LanleNixScreenModel;

/**
 * The bank's contacts screen: it shows the support phone and email, and calls or writes to them.
 */
public interface BankContactView extends BaseView {
    void renderModel(LanleNixScreenModel model);

    void callPhone(String phoneNumber);

    void sendEmail(String email);
}
