/*
 * View contract that AmountPresenter drives: amount text, data source, indicator and text styling.
 */
package app.amount2;

import android.text.Spannable;

import app.base.BaseView;
import product.items.FeedItemFormatter;

public interface AmountView extends BaseView {
   void hideIndicator();

   void setAmountText(Spannable text);

   void setDataSource(FeedItemFormatter formatter);

   void setTextColor(int color);

   void setTextSize(int size);
}
