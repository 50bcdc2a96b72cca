package mvp;

import android.content.Context;

import app.base.BaseView;

/**
 * A screen driven by a presenter that also needs the screen's context (for resources and toasts).
 */
public interface MvpView extends BaseView {

    Context getViewContext();
}
