/*
 * Checks PagedAdapter's growing window over a 40-item list. The count starts at 15, and binding a
 * row that is not the last of the page leaves it as it is. Binding row 14 grows the count to 30
 * once the main looper has run for 600 ms. Binding row 29 brings it to all 40. A list of exactly
 * 15 items shows 15.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Long lists show 15 rows, and each time the last row of a page is bound the page doubles. */
@RunWith(RobolectricTestRunner.class)
public class PagedAdapterTest {

    /**
     * A minimal subclass with plain views. onBindViewHolder is inherited, and the test calls it
     * with a null holder.
     */
    static class Rows extends PagedAdapter<String, RecyclerView.ViewHolder> {
        Rows(Context context, ArrayList<String> items) { super(context, items); }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
    }

    @Test
    public void lastRowOfAPageLoadsTheNextPage() {
        Context context = RuntimeEnvironment.getApplication();
        Rows rows = new Rows(context, new ArrayList<>(Collections.nCopies(40, "video")));
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(rows);
        assertEquals(15, rows.getItemCount());

        rows.onBindViewHolder(null, 3);
        assertEquals(15, rows.getItemCount());
        rows.onBindViewHolder(null, 14);
        // Running the looper for 600 ms lets the work that binding row 14 posted run before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(30, rows.getItemCount());
        // Row 29 is the last row of the 30-row page. Doubling would give 60, but the count stops
        // at the 40 items, and this step is checked without idling the looper.
        rows.onBindViewHolder(null, 29);
        assertEquals(40, rows.getItemCount());
        assertEquals(15, new Rows(context, new ArrayList<>(Collections.nCopies(15, "video"))).getItemCount());
    }
}
