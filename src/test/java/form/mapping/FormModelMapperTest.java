/*
 * Maps a form DTO parsed by Gson through FormModelMapper and checks the field tree: the title,
 * nested group children, the required flag, properties turned into text, and options built from
 * the options property.
 */
package form.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.form.model.FieldOption;
import com.google.gson.Gson;
import dto.FormDto;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import payment.hcs.FormUiModel;

public class FormModelMapperTest {

    @Test
    public void mapsFieldTreePropertiesAndOptions() {
        // The radio's options hold a labelled default option, a plain string, and an entry with no
        // label whose isDefault is the string "false".
        FormDto dto = new Gson().fromJson("{\"id\":\"f1\",\"name\":\"n\",\"title\":\"T\",\"type\":\"form\",\"description\":\"d\","
                + "\"fields\":[{\"id\":\"g\",\"type\":\"group\",\"label\":\"G\",\"properties\":{},\"children\":["
                + "{\"id\":\"r\",\"type\":\"radio\",\"label\":\"R\",\"isRequired\":true,\"children\":[],"
                + "\"properties\":{\"max\":5,\"options\":[{\"label\":\"Yes\",\"value\":\"Y\",\"isDefault\":true},"
                + "\"skipped\",{\"value\":\"N\",\"isDefault\":\"false\"}]}}]}]}", FormDto.class);

        FormUiModel form = FormModelMapper.instance.map(dto);
        assertEquals("T", form.getTitle());
        FormUiModel.FieldUiModel group = form.getFields().get(0);
        // The group's empty properties give no options.
        assertTrue(group.getOptions().isEmpty());
        FormUiModel.FieldUiModel radio = group.getChildren().get(0);
        assertTrue(radio.isRequired());
        // Property values become text; Gson reads JSON numbers as doubles.
        assertEquals("5.0", radio.getProperties().get("max"));
        // Only map entries become options; a missing label shows the value.
        List<FieldOption> options = radio.getOptions();
        // The plain string entry is dropped, leaving two options.
        assertEquals(2, options.size());
        assertEquals(Arrays.asList("Yes", "N"), Arrays.asList(options.get(0).getLabel(), options.get(1).getLabel()));
        assertTrue(options.get(0).isDefault());
        // An isDefault given as the string "false" reads as not default.
        assertFalse(options.get(1).isDefault());
    }
}
