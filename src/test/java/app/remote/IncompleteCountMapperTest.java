/*
 * Checks that IncompleteCountMapper counts the tasks that lack completedAt, completedBy or both,
 * using tasks parsed by Gson from JSON in which some entries omit one or both fields.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import api.response.TaxTaskItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class IncompleteCountMapperTest {
    @Test
    public void countsTasksWithoutBothCompletionValues() {
        List<TaxTaskItem> tasks = new Gson().fromJson(
                "[{\"completedAt\":\"2026-01-10\",\"completedBy\":\"Ivanov\"},"
                        + "{\"completedAt\":\"2026-01-11\"},"
                        + "{\"completedBy\":\"Petrov\"},"
                        + "{}]",
                new TypeToken<List<TaxTaskItem>>() { }.getType());
        // Only the first task is complete; one value alone still leaves a task open.
        assertEquals(Integer.valueOf(3), IncompleteCountMapper.INSTANCE.invoke(tasks));
        // An empty list counts zero.
        assertEquals(Integer.valueOf(0), IncompleteCountMapper.INSTANCE.invoke(Collections.emptyList()));
    }
}
