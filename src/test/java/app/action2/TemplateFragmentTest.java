package app.action2;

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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the Templates tab lists the server's templates, and a tapped template opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFragmentTest {
    @Before
    public void loggedIn() throws Exception {
        SignIn.phone(AppStart.server(), "13900000161");
    }

    @Test
    public void theTabListsTemplatesAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.navigation_template).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TemplateFragment fragment = (TemplateFragment) main.getFragments().get(4);
        assertTrue(AppStart.waitFor(5, () -> fragment.getListController().contentSize() == 8));

        RecyclerView list = ((TemplateBinding) fragment.getBinding()).templateList;
        // A template row shows only its cover: tap the first row and expect its template's detail.
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(0);
        int shownId = ((app.template.TemplateListItem) fragment.getListController().getAdapter().getModelAtPosition(0)).template.getId();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shownId, detail.getIntExtra("suitId", 0));
    }
}
