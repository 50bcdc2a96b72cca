/*
 * Screen contract used by the presenter. It takes the pager to bind, page-loading and empty-state
 * toggles, list updates, the QR retry action and navigation to the transfer for a QR id.
 */
package sbp.qr;

import app.base.BaseView;

import app.keys.ContentItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import paging.PagingLoadUtils;

import java.util.List;

public interface TransferView extends BaseView {
   void bindItems(PagingLoadUtils<ContentItem> items);

   void initView();

   void setEmptyVisible(boolean visible);

   void setPageLoading(boolean loading);

   void setRetryAction(Function0<Unit> action);

   void showItems(List<? extends ContentItem> items);

   void showTransfer(String qrId);
}
