/*
 * These are the callbacks CreditInfoPresenter drives: the loader around the request, then the
 * credit's info followed by its files.
 */
package credit.presenter;

import app.attachment.AttachmentItemModel;
import app.base.BaseView;

import credit.model.CreditInfo;

import java.util.List;

public interface CreditInfoView extends BaseView {

    void showLoader(boolean isLoading);

    void showCreditInfo(CreditInfo creditInfo);

    void showAttachedFiles(List<AttachmentItemModel> attachments);
}
