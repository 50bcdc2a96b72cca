/*
 * Turns the trailing icon of an ActionTextInputLayout into a button that runs the function
 * getOnAction returns. attach first stores the layout and icon through the base class. It then
 * hooks a click on the icon, and a finger lift on the edit text when keepOpen is false, to that
 * function. It also gives the icon a background resolved from the theme. keepOpen also decides,
 * through configureFocus, whether the field stays long-clickable and keeps its focus.
 */
package field.account.action;

import app.payment.form.ColorResolver;
import app.resources.AnimIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class CallbackAction extends TextInputAction {
    private final boolean keepOpen;
    private final int styleRes;
    private Function0<Unit> onAction;

    public Function0<Unit> getOnAction() {
        throw null;
    }

    public CallbackAction(
            int styleRes,
            @NonNull Function0<Unit> onActionListener,
            boolean keepOpen
    ) {
        // styleRes goes to the base class as its action type and is also kept here.
        super(styleRes, null);
        Intrinsics.checkNotNullParameter(onActionListener, "onActionListener");
        this.styleRes = styleRes;
        this.onAction = onActionListener;
        this.keepOpen = keepOpen;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void attach(@NonNull final ActionTextInputLayout rootView, @NonNull final ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.attach(rootView, actionView);
        actionView.setOnClickListener(view -> onActionClick(this, view));
        // This must follow super.attach, because configureFocus reads the layout stored there.
        // With keepOpen false the field cannot be long-pressed and passes its focus on.
        this.configureFocus(this.keepOpen);
        View editText = rootView.getEditText();
        if (editText != null) {
            editText.setOnTouchListener((view, event) -> onTouchAction(this, view, event));
        }

        TypedValue outValue = new TypedValue();
        // The attribute AnimIds.selectableBackground is resolved, following references, into
        // outValue.resourceId, which the next lines load as the icon's background.
        rootView.getContext().getTheme().resolveAttribute(AnimIds.selectableBackground, outValue, true);
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        actionView.setBackground(ColorResolver.resolveDrawable(context, outValue.resourceId));
    }

    private static final void onActionClick(CallbackAction action, View v) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        action.getOnAction().invoke();
    }

    private static final boolean onTouchAction(CallbackAction action, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        // 1 is MotionEvent.ACTION_UP
        if (MotionEvent.ACTION_UP == event.getAction() && !action.keepOpen) {
            // With keepOpen false a lift runs the action and returns true, consuming the event so
            // the field does not handle the tap itself. Any other event, or keepOpen true, returns
            // false.
            action.getOnAction().invoke();
            return true;
        } else {
            return false;
        }
    }
}
