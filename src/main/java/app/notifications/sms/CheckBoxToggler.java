/*
 * Flips the checked state of the checkbox in the pair and ignores the flag. The fragment runs it
 * on every merged click before throttling, and ChannelCheckListener later reads the state it
 * leaves behind.
 */
package app.notifications.sms;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckBoxToggler extends Lambda implements Function1 {
    public static final CheckBoxToggler INSTANCE = new CheckBoxToggler();

    CheckBoxToggler() {
        super(1);
    }

    public final void invoke(Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelFlag> pair) {
        CompoundButton button = pair.component1();
        button.setChecked(!button.isChecked());
    }

    @Override
    public Object invoke(Object o) {
        invoke((Pair) o);
        return Unit.INSTANCE;
    }
}
