/*
 * Screen contract that the warnings presenter drives. The presenter sets the list and position,
 * shows one warning at a time, and at the end either closes the screen or sets a footer.
 */
package app.warning;

import blocks.BlockListItem;

import selection.args.SelectionArgs;

import app.base.BaseView;

import java.util.List;

public interface WarningView extends BaseView {

  void showWarning(BlockListItem warning);

  void setWarnings(List<? extends BlockListItem> warnings);

  void setPosition(int position);

  void setHasMultiple(boolean hasMultiple);

  void setFooter(SelectionArgs selection);

  void close();

  void refresh();

}
