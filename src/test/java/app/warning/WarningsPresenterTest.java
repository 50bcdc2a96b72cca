/*
 * For each of four attach method names, builds a warnings presenter over two important-letter
 * items and checks that the name leads to the same three screen calls. Those calls set the list,
 * set the multiple-items flag and show the first item's title. The screen is a proxy that records
 * method names and appends the shown item's title for showWarning.
 */
package app.warning;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.documents2.SimpleBaseInteractor;
import app.model.enums.NotificationCode;

import blocks.BlockListItem;
import blocks.ImportantLettersItem;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A presenter starts its work in its one attach method, whichever name its screen attaches it by
 * (the entry warnings' dialog calls attachView, other screens bindView or attach).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarningsPresenterTest {

    @Test
    public void everyAttachNameShowsTheFirstWarning() {
        // Two items give the presenter more than one warning; the first title, Letters, is the one
        // expected on screen.
        List<BlockListItem> warnings = List.of(
                new ImportantLettersItem(List.of("7"), NotificationCode.IMPORTANT_LETTERS, 0, "Letters", "Read them", "Read", ""),
                new ImportantLettersItem(List.of("8"), NotificationCode.IMPORTANT_LETTERS, 0, "More letters", "Read them", "Read", ""));
        // A fresh calls list, view and presenter are made for each name, so no earlier attach
        // affects the next.
        for (String name : new String[]{"attachView", "bindView", "attach", "onViewAttached"}) {
            List<String> calls = new ArrayList<>();
            WarningView view = (WarningView) Proxy.newProxyInstance(WarningView.class.getClassLoader(),
                    new Class<?>[]{WarningView.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getLifecycle")) {
                            // Each getLifecycle call creates a new registry in its initial state;
                            // none is kept between calls.
                            return LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                        }
                        // Only showWarning has an argument recorded: the title of the item it
                        // receives.
                        calls.add(method.getName() + (method.getName().equals("showWarning") ? " " + ((BlockListItem) args[0]).getTitle() : ""));
                        return null;
                    });
            WarningsPresenter presenter = new WarningsPresenter(new SimpleBaseInteractor(), warnings);
            switch (name) {
                case "attachView" -> presenter.attachView(view);
                case "bindView" -> presenter.bindView(view);
                case "attach" -> presenter.attach(view);
                default -> presenter.onViewAttached(view);
            }
            // The attach name is the failure message, so a failure says which method broke the
            // expected sequence.
            assertEquals(name, List.of("setWarnings", "setHasMultiple", "showWarning Letters"), calls);
        }
    }
}
