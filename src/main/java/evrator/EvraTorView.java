/*
 * Display contract for the investment info screen: one call for the mapped details, one for the
 * attachment list.
 */
package evrator;

import app.attachment.AttachmentItemModel;

import app.base.BaseView;

import java.util.List;

import investmentmodel.EvraTorScreenModel;

public interface EvraTorView extends BaseView {
   void showItems(List<AttachmentItemModel> items);

   void showInfo(EvraTorScreenModel item);
}
