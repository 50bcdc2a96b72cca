/*
 * Shows a results bottom sheet in a Robolectric activity, recreates the activity, and then checks
 * that the rebuilt sheet still displays its title and item texts. The sheet is shown under a tag
 * and found again by that tag in the new activity's fragment manager. A recursive helper then
 * collects the text of every TextView in its view tree into one string, which the assertion
 * searches.
 */
package app.results.sheet;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.results.ResultItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The results sheet the system builds again, as after a rotation, shows the same title and items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultsBottomSheetTest {

    @Test
    public void keepsItsTitleAndItemsWhenTheScreenIsBuiltAgain() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ResultsBottomSheet sheet = new ResultsBottomSheet("Deletion results", null);
        sheet.setItems(Collections.singletonList(new ResultItem("1 document", "Documents deleted", 0)));
        sheet.show(controller.get().getSupportFragmentManager(), "results");
        // Idling runs the pending fragment transaction, so the sheet is really added before the
        // activity is recreated.
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();

        // The lookup goes through the new activity's fragment manager and depends on the same
        // "results" tag used in show.
        ResultsBottomSheet shown = (ResultsBottomSheet) controller.get().getSupportFragmentManager().findFragmentByTag("results");
        // Texts are joined with '|' after each one, so the checks below are substring searches in
        // one string, and a failure prints the whole collected text.
        String texts = texts(shown.requireView(), new StringBuilder()).toString();
        assertTrue(texts, texts.contains("Deletion results") && texts.contains("1 document") && texts.contains("Documents deleted"));
    }

    /**
     * Walks the tree depth first: it appends the view's own text if it is a TextView, then
     * recurses into the children in index order, and returns the builder it was given.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
