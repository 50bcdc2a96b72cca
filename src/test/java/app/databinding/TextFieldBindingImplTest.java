package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The text field shows the value bound to it, as the SBP operation's VAT field is given one without a model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextFieldBindingImplTest {

    @Test
    public void showsTheBoundValueWithoutAModel() {
        Application app = RuntimeEnvironment.getApplication();
        TextFieldBinding binding = TextFieldBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        binding.setValue("Без НДС");
        binding.executePendingBindings();
        assertEquals("Без НДС", binding.etView.getText().toString());
    }
}
