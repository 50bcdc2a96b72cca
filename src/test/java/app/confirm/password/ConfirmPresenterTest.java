package app.confirm.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.component.ServiceGroup22;
import app.documents2.CloudKeyInteractor;
import app.login2.SignInFixture;
import app.password.PasswordRules;
import app.password.PasswordValidator;
import app.resources.ResourceProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.CloudKey;
import model.PasswordValidateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cloud key confirmation's password field, its presenter built as the application
 * component's confirmCloudKeyBuilder block builds it (the component's password policy: 8 to 30
 * characters, a digit, a lower- and an upper-case letter, at most 3 repeated): as the password
 * is typed, the screen is told which rules a weak one fails and may submit only a strong one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmPresenterTest {

    @Test
    public void tellsTheScreenWhichRulesAWeakPasswordFails() {
        Application app = RuntimeEnvironment.getApplication();
        ConfirmPresenter presenter = new ConfirmPresenter(new CloudKey("key-1", "Ключ"), new ResourceProvider(app),
                new CloudKeyInteractor(SignInFixture.unused(ServiceGroup22.class),
                        new PasswordValidator(new PasswordRules(8, 30, 1, 1, 1, 3, 0))));
        List<Object[]> calls = new CopyOnWriteArrayList<>();
        presenter.attachView(SignInFixture.screen(ConfirmView.class, calls));

        presenter.watchPassword(Observable.just("abcdefgh", "abcdefgH1"));
        List<Object[]> models = new ArrayList<>();
        List<Object> submit = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals("showScreenModel")) {
                models.add(call);
            } else if (call[0].equals("setSubmitEnabled")) {
                submit.add(call[1]);
            }
        }
        assertEquals(2, models.size());
        PasswordValidateModel weak = (PasswordValidateModel) models.get(0)[1];
        assertFalse(weak.isValid());
        assertTrue(weak.isLengthValid());
        assertTrue(weak.isLowercaseValid());
        assertFalse(weak.isDigitsValid());
        assertFalse(weak.isUppercaseValid());
        assertTrue(((PasswordValidateModel) models.get(1)[1]).isValid());
        assertEquals(List.of(Boolean.FALSE, Boolean.TRUE), submit);
        presenter.detachView();
    }
}
