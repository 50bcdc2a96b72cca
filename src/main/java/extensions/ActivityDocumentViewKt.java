package extensions;

import android.view.View;

import app.payment.form.ViewUtilsKt;

/**
 * The document screen's view helpers: VISIBLE when visible is true, GONE otherwise.
 */
public final class ActivityDocumentViewKt {
    private ActivityDocumentViewKt() {
    }

    public static final void setVisibleIf(View view, boolean visible) {
        ViewUtilsKt.setVisibleIf(view, visible);
    }
}
