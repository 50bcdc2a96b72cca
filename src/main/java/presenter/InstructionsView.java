package presenter;

import java.util.List;

import app.base.BaseView;
import app.keys.ContentItem;

/**
 * The instruction pages screen: a pager of instruction pages with the description of the page shown
 * and a Next button.
 */
public interface InstructionsView extends BaseView {

    void showInstructions(List<? extends ContentItem> instructions);

    void showDescription(String instruction);

    void scrollToPage(int page);

    void setNextButtonText(int resId);

    void close();
}
