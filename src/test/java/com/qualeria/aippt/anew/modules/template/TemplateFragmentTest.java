/*
 * Signs in through the stub server's SMS endpoints directly with OkHttp, stores the result in
 * AuthControl, and then drives the new templates tab. The first test opens the first template and
 * checks that the detail screen shows the title the server gives for that suit id. It then
 * generates with typed text and checks that the server counted one use and that the outline screen
 * shows its rows. The get helper reuses the client and AuthControl's token to read server state
 * that the app's own calls produced. The second test builds the detail screen directly with a
 * fixed suitId and checks that the import sheet leads to a content picker.
 */
package com.qualeria.aippt.anew.modules.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.aippt.anew.modules.generate.activity.GenerateV2Activity;
import com.qualeria.aippt.anew.modules.template.activity.TemplateDetailActivity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.bean.LoginRepsBean;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The new templates tab opens a template's detail with the server's title; generating with it makes a task; its import sheet opens the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateFragmentTest {
    private StubServer server;
    /**
     * One client serves both the sign-in in setup and the get helper.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * The code request must come first, because lastCode can only return a code the server has
     * already sent for that number; the verify response's data object is then parsed into
     * LoginRepsBean and stored as an SMS login.
     */
    @Before
    public void signedIn() throws Exception {
        server = AppStart.server();
        http.newCall(new Request.Builder().url(server.baseUrl() + "users/sms/send")
                .post(new FormBody.Builder().add("mobile", "13800000181").build()).build()).execute().close();
        String body = http.newCall(new Request.Builder().url(server.baseUrl() + "users/v1_0_0/app/mobile/code").post(new FormBody.Builder()
                .add("mobile", "13800000181").add("vercode", server.lastCode("13800000181")).build()).build()).execute().body().string();
        AuthControl.getInstance().updateData(new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), LoginRepsBean.class), "sms");
    }

    /**
     * Depth-first search for a shown TextView whose text equals text exactly; the loop's
     * instanceof test keeps views that are not groups from being walked, so a hidden view or a
     * title with an extra space does not match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The token is read at call time, so the request follows whichever session AuthControl holds
     * when it is made.
     */
    private String get(String path) throws Exception {
        return http.newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + AuthControl.getInstance().getAccessToken()).build()).execute().body().string();
    }

    @Test
    public void tappedTemplateShowsItsDetailAndGeneratesWithIt() throws Exception {
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        // Runs the work posted during setup before the template tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.action_template));
        shadowOf(Looper.getMainLooper()).idle();
        TemplateFragment tab = (TemplateFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TemplateFragment).findFirst().get();
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerview);
        // The list fills from the server, so the test waits for at least one row before tapping
        // the first.
        assertTrue(AppStart.waitFor(5, () -> list.getChildCount() > 0));
        AppStart.savePng(main.getWindow().getDecorView(), "j18-new-templates");
        AppStart.tap(list.getChildAt(0));
        // The tapped row's intent carries suitId; if it were missing, getIntExtra gives 0 and the
        // server is asked for suit 0.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The expected title comes from data.title in the server's answer for that suit, not from
        // the row's text.
        String title = JsonParser.parseString(get("api/app/v1_0_0/template_component/aippt/suit/detail?suit_id="
                + intent.getIntExtra("suitId", 0))).getAsJsonObject().getAsJsonObject("data").get("title").getAsString();

        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().get();
        assertTrue(AppStart.waitFor(5, () -> shows(detail.findViewById(R.id.recyclerview), title)));
        AppStart.savePng(detail.getWindow().getDecorView(), "j18-template-detail");

        ((TextView) detail.findViewById(R.id.et_input)).setText("校园安全教育");
        AppStart.tap(detail.findViewById(R.id.btn_generate));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it afterwards.
        assertTrue(AppStart.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent generate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GenerateV2Activity.class.getName(), generate.getComponent().getClassName());
        // A use count of 1 on the server shows that the generate tap made exactly one counted
        // call.
        assertTrue(get("api/app/v1_0_0/ai/chat/last_count").contains("\"use_count\":1"));

        GenerateV2Activity screen = Robolectric.buildActivity(GenerateV2Activity.class, generate).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        String contents = screen.getString(R.string.generate_h2_catalog_label);
        // The outline screen is given up to 10 for its contents label, twice the wait used
        // elsewhere in this test.
        assertTrue(AppStart.waitFor(10, () -> AppStart.findText(rows, contents::equals) != null));
        AppStart.assertShown(AppStart.findText(rows, contents::equals));
        rows.scrollToPosition(3); // the first outline row, below the template, the title and the contents label
        // Idling after the scroll lets the list lay out the row before it is checked for being
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertShown(AppStart.findText(rows, "1. 校园安全教育的背景"::equals));
        AppStart.savePng(screen.getWindow().getDecorView(), "j18-generate-outline");
    }

    /** The detail's import sheet offers a document and an outline; the outline opens the file picker. */
    @Test
    public void theImportSheetOpensTheFilePicker() {
        // Built directly with a fixed suitId; setUp still signs in before this test.
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class).putExtra("suitId", 1001)).setup().get();
        AppStart.tap(detail.findViewById(R.id.iv_import));
        androidx.fragment.app.DialogFragment sheet =
                (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("import_doc_dialog");
        AppStart.savePng(sheet.requireDialog().getWindow().getDecorView(), "j18-import-sheet");
        AppStart.assertShown(sheet.requireView().findViewById(R.id.flow_import_doc));
        AppStart.tap(sheet.requireView().findViewById(R.id.flow_import_md));
        // Only the action of the start-for-result request is checked, not its type or extras.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(detail).getNextStartedActivityForResult().intent.getAction());
    }
}
