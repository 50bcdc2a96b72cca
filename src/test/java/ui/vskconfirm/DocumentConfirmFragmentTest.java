/*
 * Checks that confirming two documents makes the host activity's result intent carry both ids
 * under EXTRA_KEY_DOCUMENT_IDS. The fragment is built by FACTORY and is never added through a
 * fragment transaction. Instead, its host is set by reflection to the host of a real activity, and
 * then onConfirmed is called directly.
 */
package ui.vskconfirm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The messenger confirmation's reply to the confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentConfirmFragmentTest {

    @Test
    public void twoDocumentsWithoutMapReturnBothIds() throws Exception {
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("a", "b"));
        DocumentConfirmFragment fragment = DocumentConfirmFragment.FACTORY.newInstance(ids, "payment", false, null, false);
        // A fully set-up plain activity that receives the result.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the fragment's host is the activity's, as when the activity shows it
        Field controller = FragmentActivity.class.getDeclaredField("mFragments");
        controller.setAccessible(true);
        Object fragments = controller.get(activity);
        // The activity's fragment controller keeps its host in mHost; copying that object into the
        // fragment's own mHost lets the fragment reach this activity.
        Field host = fragments.getClass().getDeclaredField("mHost");
        host.setAccessible(true);
        Field fragmentHost = Fragment.class.getDeclaredField("mHost");
        fragmentHost.setAccessible(true);
        fragmentHost.set(fragment, host.get(fragments));

        // Called directly with success true, the same ids, the same type and an empty list.
        fragment.onConfirmed(true, ids, "payment", Collections.emptyList());

        // The result intent is whatever the fragment passed to the activity's setResult.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(ids, result.getStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS"));
    }
}
