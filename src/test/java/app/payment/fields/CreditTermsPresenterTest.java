/*
 * Checks that CreditTermsPresenter stops listening to its credit-terms load when detached. Each of
 * the six sources in ThesaurusDependencies is a proxy that answers methods returning a compatible
 * type with one shared SingleSubject. Whichever source the presenter asks, its subscription
 * therefore lands on that subject, and hasObservers tracks it. The io scheduler is made a
 * trampoline so the subscription happens during attach.
 */
package app.payment.fields;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.response.RefInfo;
import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.DeleteThesaurusItemsDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.SaveThesaurusTopicDs;
import app.datasource.ThesaurusDependencies;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

/** The credit terms' load for the terms field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditTermsPresenterTest {

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so the trampoline io scheduler stays within this test.
        RxJavaPlugins.reset();
    }

    @Test
    public void detachingDropsTheTermsLoadStillRunning() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The subject never completes by itself, so it stays subscribed until the presenter lets
        // go.
        SingleSubject<RefInfo> load = SingleSubject.create();
        ThesaurusDependencies thesaurus = new ThesaurusDependencies(stub(CacheableThesaurusDs.class, load),
                stub(CacheableFilteredThesaurusDs.class, load), stub(CacheableThesaurusTopicDs.class, load),
                stub(SaveThesaurusTopicDs.class, load), stub(RemoveThesaurusItemDs.class, load), stub(DeleteThesaurusItemsDs.class, load));
        CreditTermsPresenter presenter = new CreditTermsPresenter(thesaurus);
        presenter.attach(new EditFieldView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light), null));
        // attach has already subscribed to the load.
        assertTrue(load.hasObservers());

        presenter.detach();
        assertFalse("the terms load still runs after detach", load.hasObservers());
    }

    /** A source whose every request is that load. */
    private static <T> T stub(Class<T> type, SingleSubject<RefInfo> load) {
        // A method whose return type can hold the subject gets it. Any other method returns null,
        // which would throw for a primitive return type.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType().isInstance(load) ? load : null));
    }
}
