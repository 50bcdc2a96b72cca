/*
 * Declares what a screen must implement on top of BaseView: confirmation, hint, item and option
 * lists, selection, messages, and switches for button, input and progress. Callbacks are Kotlin
 * function types returning Unit. showConfirmDialog and showItems pass one for the implementer to
 * call later, and setTextListener takes one that receives text.
 */
package app.jalnevel.ui;

import app.base.BaseView;
import app.keys.ContentItem;
import app.model.enums.PaymentRequest;
import app.tax.model.JalneVelPayment;
import jalnevel.JalneVelItem;
import app.tax.model.JalneVelFilterParam;
import nj.TransferType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface ContractView extends BaseView {
   
   public abstract void showConfirmDialog(boolean p0, Function0<Unit> p1);
   
   void openRelatedPayments(JalneVelItem.TaxPaymentInfo p0, JalneVelItem.TaxPaymentInfo p1);
   
   void showHint(JalneVelPayment p0);
   
   void showItem(JalneVelFilterParam p0);
   
   /**
    * The callback accepts any supertype of TransferType, so a handler written for a broader type
    * can be passed.
    */
   void showItems(List<? extends TransferType> p0, Function1<? super TransferType, Unit> p1);
   
   public abstract void showLoading();
   
   void showMessage(String p0, PaymentRequest p1);
   
   void showOptions(List<? extends ContentItem> p0);
   
   void showSelection(String p0, TransferType p1, boolean p2);
   
   void setButtonEnabled(boolean p0);
   
   void setInputEnabled(boolean p0);
   
   void setProgressVisible(boolean p0);
   
   void setTextListener(Function1<? super String, Unit> p0);
}
