package error;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;

import selection.args.SelectionArgs;

/**
 * The PIN entry screen's component: built for one error message (given to
 * AppComponent.errorScreenFactory().create) and the deep link to continue with; show injects the
 * screen.
 */
public interface ErrorScreenFactory {

    void show(PinEnterActivity activity);

    interface Builder {
        Builder withParams(SelectionArgs params);

        ErrorScreenFactory build();
    }
}
