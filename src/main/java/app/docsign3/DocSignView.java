/*
 * Contract that DocSignPresenter drives: progress, errors through BaseView, whether an OTP is
 * required, the resend button state and countdown text, and the confirmation result.
 */
package app.docsign3;

import app.base.BaseView;
import app.model.ConfirmResultModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public interface DocSignView extends BaseView {
   // Вызов showDocsInfo с аргументами по умолчанию: при бите 8 в mask передаётся пустой список
   static void showDocsInfo$default(DocSignView view, boolean success, ArrayList docIds, String docType, List results, int mask, Object handler) {
      // A non-null last argument is rejected; DocSignPresenter passes null.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setConfirmResult");
      }
      view.showDocsInfo(success, docIds, docType, (mask & 8) != 0 ? CollectionsKt.emptyList() : results);
   }

   void hideProgress();

   void openDocumentList(ArrayList<String> docIds, String docType);

   void setOtpRequired(boolean required);

   void setResendEnabled(boolean enabled);

   /**
    * results is empty when called through showDocsInfo$default with mask 8.
    */
   void showDocsInfo(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> results);

   void showOtpInput();

   void showResendTimerText(String text);
}
