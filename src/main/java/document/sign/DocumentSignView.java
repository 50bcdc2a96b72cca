/*
 * Operations the sign presenter calls on its screen: enabling the sign action, requesting SMS or
 * VSK codes for a list of ids, showing errors and the final signing result, and closing.
 */
package document.sign;

import app.base.BaseView;
import app.model.ConfirmResultModel;

import java.util.ArrayList;
import java.util.List;

public interface DocumentSignView extends BaseView {

   void close();

   void sendSmsCode(ArrayList<String> ids, String docType, boolean codeRequested);

   void sendVskCode(ArrayList<String> ids, String docType, boolean codeRequested, boolean multiSigner);

   void setSignEnabled(boolean enabled);

   void showError();

   void showSignResult(boolean success, ArrayList<String> ids, String docType, List<ConfirmResultModel> results);
}
