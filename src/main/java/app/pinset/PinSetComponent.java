/*
 * Injection component for PinSetActivity. Its builder takes the screen's PinSetScreenParam and a
 * SelectionArgs storage argument before build, and inject then supplies the activity's
 * dependencies.
 */
package app.pinset;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import pinset.PinSetScreenParam;

import selection.args.SelectionArgs;

public interface PinSetComponent {

    interface PinSetComponentBuilder {
        PinSetComponent build();

        PinSetComponentBuilder withScreenDependencies(PinSetScreenParam param);

        PinSetComponentBuilder withStorage(SelectionArgs args);
    }

    void inject(PinSetActivity pinSetActivity);
}
