package databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import model.ConfigModel;
import model.PasswordValidateModel;

/**
 * The cloud key's password rules as the form shows them: a rule with a zero limit is left out,
 * and each rule is marked met or not by the last check (none met before anything is typed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityConfirmCloudKeyBindingImplTest {

    @Test
    public void rulesAreMarkedByTheCheckAndZeroLimitsLeftOut() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigModel config = new ConfigModel(8, 20, 1, 1, 0, 2, 0);

        assertEquals("\u2022 From 8 to 20 characters\n\u2022 At least 1 digits\n\u2022 At least 1 lowercase letters\n"
                        + "\u2022 No more than 2 repeated characters in a row",
                ActivityConfirmCloudKeyBindingImpl.PasswordRulesText.of(app.getResources(), config, null));

        PasswordValidateModel check = new PasswordValidateModel(false, true, false, true, true, true, true, config);
        assertEquals("\u2713 From 8 to 20 characters\n\u2022 At least 1 digits\n\u2713 At least 1 lowercase letters\n"
                        + "\u2713 No more than 2 repeated characters in a row",
                ActivityConfirmCloudKeyBindingImpl.PasswordRulesText.of(app.getResources(), config, check));
    }
}
