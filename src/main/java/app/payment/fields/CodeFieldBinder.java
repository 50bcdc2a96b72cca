/*
 * Binds the code input and shows an optional button only while the code is one of a fixed set of
 * values. bind applies the input filters and sets the button's visibility once from the current
 * code. It then subscribes to the code field's change stream, so VisibilityUpdater recomputes the
 * visibility on each change, and hands that subscription to the base class through
 * addSubscription. setCode and setSelectedCode write a new code into the model.
 */
package app.payment.fields;

import android.widget.TextView;

import app.deps.FeatureDependencies;

import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;

import app.payment.model.PaymentModel;

import app.rx.ObservableHelper;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeFieldBinder extends FieldPresenter {

    public static final Companion Companion = new Companion(null);

    // Codes for which the extra button is shown
    private static final String[] allowedCodes = {"1", "3", "4", "5"};

    public CodeFieldBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    /**
     * Static bridge so VisibilityUpdater, a separate class, can call the private checkCode.
     */
    public static final boolean access$checkCode(CodeFieldBinder codeFieldBinder, PaymentModel paymentModel) {
        return codeFieldBinder.checkCode(paymentModel);
    }

    /**
     * Exact string match on the field text: "3" shows the button, while "03", "3 " and an empty
     * code do not.
     */
    private final boolean checkCode(PaymentModel paymentModel) {
        return ArraysKt.contains(allowedCodes, paymentModel.getCodeField().getAccountText());
    }

    /**
     * Default-argument stub: bit 2 of the mask marks the button as omitted. A mask of 2 therefore
     * binds with a null button, and only the filters and the subscription take effect.
     */
    public static void bind$default(CodeFieldBinder codeFieldBinder, EditFieldView editFieldView, TextView textView, int i, Object obj) {
        if ((i & 2) != 0) {
            textView = null;
        }
        codeFieldBinder.bind(editFieldView, textView);
    }

    public final void bind(EditFieldView view, TextView button) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getCodeField().getSelectedAccount(), view.getEditText());
        // With a null button this step is skipped, and VisibilityUpdater skips it on every change
        // as well.
        if (button != null) {
            ViewUtilsKt.setVisibleIf(button, checkCode(getCharge()));
        }
        Observable observableApplyIoMain = ObservableHelper.applyIoMain(ValueObservableKt.toChangeObservable(getCharge().getCodeField()));
        Function1 function1 = new VisibilityUpdater(button, this);
        Consumer consumer = obj -> bind$lambda$0(function1, obj);
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handleError(Throwable th) {
            }

            @Override
            public Object invoke(Object o) {
                handleError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 function12 = new ErrorHandler();
        // Errors from the change stream are ignored, and the button keeps its last visibility.
        Disposable disposable = observableApplyIoMain.subscribe(consumer, obj -> bind$lambda$1(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    private static final void bind$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void bind$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Writes through setAccountNumber, not through the silent update that other binders use.
        getCharge().getCodeField().setAccountNumber(code);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The name the SBP step sets the chosen code by; the same as setCode.
     */
    public final void setSelectedCode(String code) {
        setCode(code);
    }
}
