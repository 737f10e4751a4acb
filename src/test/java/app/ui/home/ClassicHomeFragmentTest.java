package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.storage.KeyValueStore;
import app.ui.StorageConfig;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the classic home page turns a typed topic into a generation task and opens the generation screen. */
@RunWith(RobolectricTestRunner.class)
public class ClassicHomeFragmentTest {
    @Before
    public void classicHome() throws Exception {
        AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", false);
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SignIn.phone(AppStart.server(), "13900000101");
    }

    @Test
    public void aTypedTopicLeadsIntoGeneration() throws Exception {
        HomeFragment home = AppStart.home();
        assertFalse(home.isAgentMode);
        ClassicHomeFragment classic = (ClassicHomeFragment) home.getPageFragment(1);
        classic.getBinding().etInput.setText("人工智能发展简史");
        classic.getBinding().btnGeneratePpt.performClick();

        assertNotNull(AppStart.started(GenerateActivity.class.getName()));
        // the generation screen reads its task from the cache the router wrote
        File cache = new File(StorageConfig.config.cacheDir + "/0/generate_params.cache");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache))) {
            GenerateTaskConfig config = (GenerateTaskConfig) in.readObject();
            assertEquals("人工智能发展简史", config.getBaseParams().getTitle());
        }
    }

    @Test
    public void switchingToAgentModeIsRemembered() {
        HomeFragment home = AppStart.home();
        home.getBinding().agentTab.performClick();
        AppStart.waitFor(5, () -> home.isAgentMode);

        assertTrue(home.isAgentMode);
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        assertTrue(KeyValueStore.INSTANCE.mmkv.getBoolean("home_tab_agent", false));
    }
}
