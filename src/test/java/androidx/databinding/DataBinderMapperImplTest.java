/*
 * Inflates a data binding through its generated API and then exercises the mapper directly. The
 * test checks the tag-to-layout lookup for a known and an unknown tag. It also checks the
 * rejection of a root view tagged for another layout, and the null result for layout id 0.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.DateHeaderBinding;
import app.databinding.DateHeaderBindingImpl;

import com.melrinia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A data binding inflates through DataBindingUtil into its Impl with the views of its layout bound;
 * the mapper refuses a root whose tag is not its layout's and knows no tag outside the app's layouts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflatesTheBindingImplAndChecksTheRootTag() {
        Application app = RuntimeEnvironment.getApplication();
        DateHeaderBinding binding = DateHeaderBinding.inflate(LayoutInflater.from(app));
        assertTrue(binding instanceof DateHeaderBindingImpl);
        // Finding the very same view instance by id proves that the binding's field refers to the
        // inflated layout's view, not a copy.
        assertSame(binding.getRoot().findViewById(R.id.tvDate), binding.tvDate);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Tags have the form layout/<name>_0. An unknown name maps to 0, not to an exception.
        assertEquals(R.layout.date_header, mapper.getLayoutId("layout/date_header_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        View other = new View(app);
        // A plain view carrying another layout's tag, asked for as the date_header root, must be
        // refused.
        other.setTag("layout/text_cell_0");
        try {
            mapper.getDataBinder(null, other, R.layout.date_header);
            fail("a root tagged for another layout is refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("The tag for date_header is invalid"));
        }
        // With layout id 0 the mapper returns null instead of checking the tag.
        assertNull(mapper.getDataBinder(null, other, 0));
    }
}
