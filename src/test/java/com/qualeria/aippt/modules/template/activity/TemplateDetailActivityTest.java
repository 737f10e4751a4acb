package com.qualeria.aippt.modules.template.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.action2.TemplateFragment;
import app.databinding.TemplateBinding;
import app.login2.AccountManager;
import app.ppt.actions.ConfigRepository;
import app.ui.dialog.ImportOptionsFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import java.time.Duration;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** J17: a template tapped in the Templates tab shows its server detail; generating with it makes a task on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateDetailActivityTest {
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = AppStart.server();
        SignIn.phone(server, "13800000171");
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown() && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + AccountManager.getToken()).build()).execute().body().string();
    }

    @Test
    public void tappedTemplateShowsItsDetailAndGeneratesWithIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppStart.tap(main.findViewById(R.id.navigation_template));
        TemplateFragment tab = (TemplateFragment) main.getFragments().get(4);
        assertTrue(AppStart.waitFor(5, () -> tab.getListController().contentSize() > 0));
        AppStart.tap(((TemplateBinding) tab.getBinding()).templateList.getLayoutManager().findViewByPosition(0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int suitId = intent.getIntExtra("suitId", 0);
        String title = com.google.gson.JsonParser.parseString(get("api/app/v1_0_0/template_component/aippt/suit/detail?suit_id=" + suitId))
                .getAsJsonObject().getAsJsonObject("data").get("title").getAsString();

        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().visible().get();
        View root = detail.findViewById(R.id.container);
        assertTrue(AppStart.waitFor(5, () -> find(root, TextView.class, title) != null));
        AppStart.assertShown(find(root, TextView.class, title));
        AppStart.savePng(detail.getWindow().getDecorView(), "j17-template-detail");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.savePng(detail.getWindow().getDecorView(), "j17-template-detail");
        // importing an outline offers a file from the phone
        AppStart.tap(root.findViewById(R.id.btn_import_outline));
        ConfigRepository config = (ConfigRepository) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        ImportOptionsFragment options = (ImportOptionsFragment) config.getChildFragmentManager().findFragmentByTag("import_outline_dialog");
        AppStart.savePng(options.requireDialog().getWindow().getDecorView(), "j17-import-options");
        AppStart.tap(options.getBinding().flow);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        find(root, EditText.class, null).setText("校园安全教育");
        AppStart.tap(root.findViewById(R.id.btn_generate));
        assertTrue(AppStart.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(GenerateActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(get("api/app/v1_0_0/ai/chat/last_count").contains("\"use_count\":1"));
    }
}
