/*
 * View the presenter drives with card info and grouped limit rows, alongside BaseView's loading
 * and error calls.
 */
package mirelix.presentation;

import app.base.BaseView;
import app.torriren.ObdeDexInfoScreenModel;
import app.keys.ContentItem;

import java.util.List;

public interface MireLixView extends BaseView {

    public void showLimits(final List<? extends ContentItem> limits);

    public void showCardInfo(final ObdeDexInfoScreenModel cardInfo);

}
