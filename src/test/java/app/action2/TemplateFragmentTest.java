/*
 * Drives the Templates tab of the main screen under Robolectric, signed in against the stub
 * server, and checks three things. A tapped template opens its detail screen with the same id. The
 * style, purpose and search-word filters narrow the shown ids together. The clear button still
 * empties the search field after a letter is deleted. Each test builds its own MainActivity,
 * switches to the tab, and reads list state through the fragment's list controller rather than
 * through row views.
 */
package app.action2;

import static com.qualeria.aippt.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TemplateBinding;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** The Templates tab lists the server's templates, and a tapped template opens its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateFragmentTest {
    @Before
    public void loggedIn() throws Exception {
        // Every test needs a signed-in account, so sign-in runs before each one against the shared
        // stub server.
        SignIn.phone(AppStart.server(), "13900000161");
    }

    @Test
    public void theTabListsTemplatesAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppStart.tap(main.findViewById(R.id.navigation_template));
        // Runs the tab switch's posted work so the fragment at index 4 exists before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        TemplateFragment fragment = (TemplateFragment) main.getFragments().get(4);
        // Waits for all 8 rows of the unfiltered list before reading the first row.
        assertTrue(AppStart.waitFor(5, () -> fragment.getListController().contentSize() == 8));

        RecyclerView list = ((TemplateBinding) fragment.getBinding()).templateList;
        // A template row shows only its cover: tap the first row and expect its template's detail.
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(0);
        // The id comes from the adapter's model at position 0, because the row view shows only a
        // cover and carries no readable id.
        int shownId = ((app.template.TemplateListItem) fragment.getListController().getAdapter().getModelAtPosition(0)).template.getId();
        AppStart.savePng(main.getWindow().getDecorView(), "j16-templates");
        tap(item);
        // getNextStartedActivity hands back the intent the tap started; the assertions below check
        // its target and extra.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing suitId extra fail unless the shown id were itself 0.
        assertEquals(shownId, detail.getIntExtra("suitId", 0));
    }

    private static List<Integer> shownIds(TemplateFragment fragment) {
        java.util.List<Integer> ids = new ArrayList<>();
        // Only TemplateListItem models count, so any other model in the adapter is skipped and the
        // ids stay in display order.
        for (Object m : fragment.getListController().getAdapter().getCopyOfModels()) {
            if (m instanceof app.template.TemplateListItem) ids.add(((app.template.TemplateListItem) m).template.getId());
        }
        return ids;
    }

    /** The tappable view of a condition row (its text, not the whole row). */
    private static View option(RecyclerView list, int position) {
        // Scrolls first so the row is laid out; findViewByPosition returns only attached views.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View v = list.getLayoutManager().findViewByPosition(position);
        while (!v.hasOnClickListeners()) v = ((android.view.ViewGroup) v).getChildAt(0);
        return v;
    }

    @Test
    public void conditionsAndSearchWordShowTheServersMatches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppStart.tap(main.findViewById(R.id.navigation_template));
        TemplateFragment fragment = (TemplateFragment) main.getFragments().get(4);
        // Starts from the full, unfiltered 8 before any condition is applied.
        assertTrue(AppStart.waitFor(5, () -> shownIds(fragment).size() == 8));
        TemplateBinding b = (TemplateBinding) fragment.getBinding();

        // Style tab, option "商务" (id 2; "all" comes first).
        tap(b.firstTab);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.savePng(main.getWindow().getDecorView(), "j16-style-options");
        assertEquals("Style", b.conditionTitle.getText().toString());
        // the options sit side by side: the third shows without scrolling
        AppStart.assertShown(b.conditionOptionList.getLayoutManager().findViewByPosition(2));
        tap(option(b.conditionOptionList, 2));
        // After the style option the server's matches arrive in this order; equals also checks the
        // order.
        assertTrue(AppStart.waitFor(5, () -> shownIds(fragment).equals(List.of(1008, 1005, 1002, 1001))));

        // Purpose chip "工作总结" (id 1).
        tap(option(b.conditionList, 1));
        // The purpose chip narrows the style result rather than replacing it: 1002 and 1001 are a
        // subset of the previous four.
        assertTrue(AppStart.waitFor(5, () -> shownIds(fragment).equals(List.of(1002, 1001))));

        b.searchInput.setText("述职");
        tap(b.searchButton);
        // All three conditions combine: style, purpose and the search word leave only 1002.
        assertTrue(AppStart.waitFor(5, () -> shownIds(fragment).equals(List.of(1002))));

        // Colour tab: each colour option shows its swatch.
        tap(b.secondTab);
        // Child 0 of the colour option is its swatch, which must be visible.
        AppStart.assertShown(((android.view.ViewGroup) option(b.conditionOptionList, 2)).getChildAt(0));
        AppStart.savePng(main.getWindow().getDecorView(), "j16-colour-options");
        assertEquals("Color", b.conditionTitle.getText().toString());
    }

    /** Deleting a letter of the search word leaves the clear button shown, and it clears the field. */
    @Test
    public void clearButtonStaysWhileTextRemains() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppStart.tap(main.findViewById(R.id.navigation_template));
        TemplateBinding b = (TemplateBinding) ((TemplateFragment) main.getFragments().get(4)).getBinding();
        b.searchInput.setText("述职报告");
        // Removes the last of the four characters, leaving three, so the field is still non-empty
        // when the clear button is tapped.
        b.searchInput.getText().delete(3, 4);
        tap(b.clearSearchButton);
        assertEquals("", b.searchInput.getText().toString());
    }
}
