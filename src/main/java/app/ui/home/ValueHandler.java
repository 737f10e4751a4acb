/*
 * One-argument callback whose type code selects an action on a ClassicHomeFragment. Actions
 * include opening the import, link, long-text, AI model and advanced-settings dialogs, starting
 * voice input, storing advanced configs, removing a reference file, refreshing the recommendation
 * list, starting generation and adding a reference file. Only types 6 and 7 read the argument, and
 * every branch returns Unit. Several branches share a login gate that calls toLogin on the top
 * activity for logged-out users. The dialog branches pass ClickHandler or ValueHandler instances
 * as callbacks, so results flow back into the same fragment.
 */
package app.ui.home;

import com.qualeria.aippt.R;
import com.qualeria.aippt.report.ReportHelper;
import com.qualeria.aippt.ExtensionChinaKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.model.WordModel;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;

import app.activity2.ActivityStack;
import app.adapter.TaskDispatcher;
import app.agent.ContentPresenter;
import app.agent.GenerateTaskPresenter;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseFragment;
import app.databinding.HomeBinding;
import app.databinding.FreeTextBinding;
import app.di.ProviderFactory;
import app.login2.AccountManager;
import app.storage.KeyValueStore;
import app.ui.DateUtils;
import app.ui.dialog.AdvancedConfigDialog;
import app.ui.dialog.AiModelsFragment;
import app.ui.dialog.FreeTextFragment;
import app.ui.dialog.GuideWorkDialog;
import app.ui.dialog.LinkAnalysisFragment;
import app.view.ViewExtensionsKt;

import filter.ReferenceFileFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Stack;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mapper.ReferenceFileMapper;

public final class ValueHandler implements Function1 {
    /**
     * Chooses the branch in invoke; the value passed to invoke is read only by types 6 and 7.
     */
    public final int type;
    public final ClassicHomeFragment fragment;

    public ValueHandler(ClassicHomeFragment classicHomeFragment, int type) {
        this.type = type;
        this.fragment = classicHomeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ClassicHomeFragment homeFragment = fragment;
        switch (type) {
            case 0:
                {
                    // The stored date decides the path. A non-empty date that differs from today's
                    // yyyy-MM-dd goes straight to the import dialog. An empty date, or today's
                    // date, shows the guide dialog first.
                    String importDate = KeyValueStore.INSTANCE.getString("create_import_word_date");
                    if (importDate.length() != 0) {
                        TimeZone timeZone = DateUtils.timeZone;
                        if (!importDate.equals(DateUtils.formatNow("yyyy-MM-dd"))) {
                            homeFragment.showImportFileDialog();
                            return unit;
                        }
                    }
                    GuideWorkDialog guideDialog = new GuideWorkDialog();
                    // The guide's dismiss callback makes sure the import dialog still opens once
                    // the guide is closed.
                    guideDialog.dismissCallback = homeFragment::showImportFileDialog;
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    guideDialog.showDialog(childFragmentManager, "guide_work_dialog");
                    return unit;
                }
            case 1:
                {
                    String string = homeFragment.getString(R.string.import_link);
                    ClassicHomeFragment.trackButtonClick(string);
                    LinkAnalysisFragment linkDialog = new LinkAnalysisFragment();
                    Bundle bundle = new Bundle();
                    // The link dialog always starts with an empty "link" argument from this entry
                    // point.
                    bundle.putString("link", "");
                    linkDialog.setArguments(bundle);
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    linkDialog.showDialog(childFragmentManager, "classic_link_generation_dialog");
                    return unit;
                }
            case 2:
                {
                    BaseBottomSheetDialog<ContentPresenter, FreeTextBinding> textDialog = new FreeTextFragment();
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    textDialog.showDialog(childFragmentManager, "classic_long_text_generation_dialog");
                    return unit;
                }
            case 3:
                {
                    String string = homeFragment.getString(R.string.choose_ai_model);
                    ClassicHomeFragment.trackButtonClick(string);
                    // When a model is picked, the type 1 ClickHandler calls restoreAiModels on the
                    // fragment's presenter.
                    ClickHandler onModelSelected = new ClickHandler(homeFragment, 1);
                    AiModelsFragment modelsDialog = new AiModelsFragment();
                    modelsDialog.onModelSelected = onModelSelected;
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    modelsDialog.showDialog(childFragmentManager, "ai_models_dialog");
                    return unit;
                }
            case 4:
                {
                    String string = homeFragment.getString(R.string.advanced_settings);
                    ClassicHomeFragment.trackButtonClick(string);
                    // Saving runs restoreAdvancedConfigs through ClickHandler type 4. Each
                    // selection change goes to ValueHandler type 6, which replaces the fragment's
                    // advancedConfigs. Dismissal goes to ProviderFactory 4.
                    ClickHandler onConfirm = new ClickHandler(homeFragment, 4);
                    ProviderFactory onCancel = new ProviderFactory(4);
                    ValueHandler onConfigsSelected = new ValueHandler(homeFragment, 6);
                    AdvancedConfigDialog configDialog = new AdvancedConfigDialog();
                    configDialog.setOnDismissCallback(onCancel);
                    configDialog.setOnSavedCallback(onConfirm);
                    configDialog.setOnSelectionChangedCallback(onConfigsSelected);
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectedId", 1);
                    configDialog.setArguments(bundle);
                    // Unlike the other dialogs opened here, this one is shown on the parent
                    // fragment manager rather than the child one.
                    FragmentManager parentFragmentManager = homeFragment.getParentFragmentManager();
                    configDialog.showDialog(parentFragmentManager, "adv_config_dialog");
                    return unit;
                }
            case 5:
                {
                    AnalyticsTracker tracker = AppGlobals.analytics;
                    Pair[] params = new Pair[2];
                    params[0] = new Pair("generation_mode", "classic");
                    Integer integer = 1;
                    params[1] = new Pair("operation_steps", integer);
                    // The start event is sent before the login check, so taps from logged-out
                    // users are counted too.
                    AnalyticsTracker.track("start_speech_btn_click_app", MapsKt.mutableMapOf(params));
                    // Logged-out users only get the toLogin call on the top activity, and only if
                    // one exists.
                    if (!AccountManager.isLoggedIn()) {
                        Stack activities = ActivityStack.activities;
                        Activity activity = ActivityStack.getTopActivity();
                        if (activity != null) {
                            ExtensionChinaKt.toLogin(activity, null, null, "", "");
                        }
                    } else {
                        Pair[] buttonParams = new Pair[2];
                        String string = homeFragment.getString(R.string.voice_input);
                        buttonParams[0] = new Pair("button_name", string);
                        buttonParams[1] = new Pair("generation_mode", "classic");
                        AnalyticsTracker.track("Home_ButtonClick", MapsKt.mutableMapOf(buttonParams));
                        FragmentActivity activity = homeFragment.getActivity();
                        BaseActivity baseActivity;
                        // If the host activity is not a BaseActivity, no permission request is
                        // made and the tap ends after tracking.
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        } else {
                            baseActivity = null;
                        }
                        if (baseActivity != null) {
                            ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO"});
                            ActionRunnable onGranted = new ActionRunnable(homeFragment, 0);
                            String title = homeFragment.getString(R.string.microphone_needed_for_voice_input);
                            String message = homeFragment.getString(R.string.microphone_access);
                            String deniedMessage = homeFragment.getString(R.string.used_for_speech_to_text);
                            // Requests RECORD_AUDIO with three explanation strings. ActionRunnable
                            // type 0 goes in the first callback slot and null in the second.
                            baseActivity.checkPermissionsWithTip(permissions, onGranted, null, title, message, deniedMessage, true);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    List configs = (List) value;
                    Collection collection = (Collection) configs;
                    // The new ArrayList is a separate list object, so later changes to the list
                    // passed in do not alter the fragment's list; the config models themselves are
                    // shared.
                    homeFragment.advancedConfigs = new ArrayList<>(collection);
                    return unit;
                }
            case 7:
                {
                    ReferenceFileModel file = (ReferenceFileModel) value;
                    // Removes every entry in the fragment's list that the filter matches for this
                    // file, then drops the file from the preview. The visibility refresh follows
                    // so the preview and hint match the new file count.
                    CollectionsKt.removeAll(homeFragment.referenceFiles, new ReferenceFileFilter(7, file));
                    homeFragment.inputPreview.removeFile(file);
                    homeFragment.updateInputPreviewVisibility();
                    homeFragment.updateHintVisibility();
                    return unit;
                }
            case 8:
                {
                    ConstraintLayout tipRoot = ((HomeBinding) homeFragment.getBinding()).layoutRecommendHeader.rootView;
                    // Hides the recommendation header before the presenter reloads the activity
                    // list.
                    ViewExtensionsKt.setInvisible(tipRoot);
                    homeFragment.getBasePresenter().loadActivityList();
                    return unit;
                }
            case 9:
                {
                    Editable text = ((HomeBinding) homeFragment.getBinding()).etInput.getText();
                    String rawText;
                    String topic;
                    // The topic is the trimmed input, or "" when the text is null. For example "
                    // Mars  " becomes "Mars", and "   " becomes "" and counts as empty.
                    if (text != null && (rawText = text.toString()) != null) {
                        topic = StringsKt.trim(rawText).toString();
                    } else {
                        topic = null;
                    }
                    if (topic == null) {
                        topic = "";
                    }
                    int length = topic.length();
                    ArrayList files = homeFragment.referenceFiles;
                    if (length == 0 && files.isEmpty()) {
                        // Nothing typed and no files: fall back to the preset topic.
                        WordModel presetWord = homeFragment.pendingSelection;
                        // Preset generation uses task type 2 with the preset's title, id and theme
                        // type, and passes null as the second argument instead of VIP params.
                        if (presetWord != null) {
                            if (!AccountManager.isLoggedIn()) {
                                Stack activities = ActivityStack.activities;
                                Activity activity = ActivityStack.getTopActivity();
                                if (activity != null) {
                                    ExtensionChinaKt.toLogin(activity, null, null, "", "");
                                }
                            } else {
                                ReportHelper.Companion.setEventSource("home_preset");
                                GenerateTaskPresenter presenter = homeFragment.getBasePresenter();
                                String content = presetWord.getTitle();
                                int templateId = presetWord.getId();
                                String templateCode = presetWord.getThemeType();
                                CreateTaskParams params = new CreateTaskParams(2, content, "", templateId, templateCode, "", null, 1, 0);
                                ChannelSpecificParams channelParams = new ChannelSpecificParams(true, false, false, null);
                                presenter.checkMemberAndCreate(new GenerateTaskConfig(params, null, channelParams, -1, null, null, null, null, null, 0,
                                        null, ""), null);
                                ConstraintLayout root = ((HomeBinding) homeFragment.getBinding()).root;
                                ViewExtensionsKt.trackEvent(root, "click_preset_content_app", MapsKt.mapOf(new Pair("source_location", "home")));
                            }
                        } else {
                            // Reached when there is no typed topic, no file and no preset chosen.
                            String string = homeFragment.getString(R.string.please_choose_a_preset);
                            homeFragment.showToastMessage(string, null);
                        }
                    } else {
                        if (!AccountManager.isLoggedIn()) {
                            Stack activities = ActivityStack.activities;
                            Activity activity = ActivityStack.getTopActivity();
                            if (activity != null) {
                                ExtensionChinaKt.toLogin(activity, null, null, "", "");
                            }
                        } else {
                            // Task type 1 is used for text-only requests and 17 when reference
                            // files are attached. The file names are joined into one string, and a
                            // limit of -1 means no truncation.
                            int taskType = files.isEmpty() ? 1 : 17;
                            String fileNames = CollectionsKt.joinToString(files, "\\r\\n\uff0c", "", "", -1, "...", new ReferenceFileMapper(1));
                            Iterable configs = homeFragment.advancedConfigs;
                            ArrayList configIds = new ArrayList<>();
                            // Collects the selected child id of each advanced config, skipping
                            // configs with none; configs whose selected children are 12, none and
                            // 30 give "12,30".
                            for (AdvancedConfigModel model : (Iterable<AdvancedConfigModel>) configs) {
                                AdvancedConfigModel selectedChild = model.getSelectedChild();
                                Integer configId;
                                if (selectedChild != null) {
                                    configId = selectedChild.getId();
                                } else {
                                    configId = null;
                                }
                                if (configId != null) {
                                    configIds.add(configId);
                                }
                            }
                            String configIdText = CollectionsKt.joinToString(configIds, ",", "", "", -1, "...", null);
                            AiModels.AiModel aiModel = homeFragment.selectedAiModel;
                            String modelCode;
                            if (aiModel != null) {
                                modelCode = aiModel.getName();
                            } else {
                                modelCode = null;
                            }
                            // Empty string when no model is chosen or the chosen model has no
                            // name.
                            String modelParam = modelCode == null ? "" : modelCode;
                            CreateTaskParams params = new CreateTaskParams(taskType, topic, fileNames, 0, "", configIdText, modelParam, 1, 0);
                            AnalyticsTracker tracker = AppGlobals.analytics;
                            ReportHelper.Companion.setEventSource("home_generate");
                            ChannelSpecificParams channelParams = new ChannelSpecificParams(true, false, false, null);
                            // The fragment's title becomes the last field of the generation
                            // config.
                            String taskTag = homeFragment.getTitle();
                            GenerateTaskConfig config = new GenerateTaskConfig(params, null, channelParams, -1, null, null,
                                    null, null, null, 0, null, taskTag);
                            if (files.isEmpty()) {
                                homeFragment.getBasePresenter().checkMemberAndCreate(config, homeFragment.findVipParams());
                            } else {
                                homeFragment.getBasePresenter().checkMemberAndCreate(config, homeFragment.findVipParams());
                            }
                            // Tracking runs after the create request is issued, and
                            // ThemeSubmission receives the trimmed topic.
                            ConstraintLayout root = ((HomeBinding) homeFragment.getBinding()).root;
                            ViewExtensionsKt.trackEvent(root, "start_generation_app", MapsKt.mapOf(new Pair("source_location", "home")));
                            ConstraintLayout root2 = ((HomeBinding) homeFragment.getBinding()).root;
                            ViewExtensionsKt.trackEvent(root2, "ThemeSubmission",
                                    MapsKt.mutableMapOf(new Pair("generation_mode", "classic"), new Pair("ppt_theme", topic)));
                            Pair[] buttonParams = new Pair[2];
                            String string = homeFragment.getString(R.string.generate_button);
                            buttonParams[0] = new Pair("button_name", string);
                            buttonParams[1] = new Pair("generation_mode", "classic");
                            AnalyticsTracker.track("Home_ButtonClick", MapsKt.mutableMapOf(buttonParams));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Every type outside 0 to 9 adds a reference file. The button label is tracked
                    // first. Logged-out users get the login call, a full list gets a toast naming
                    // the limit, and otherwise loading is shown before runIfLoggedIn receives
                    // ActionRunnables of types 1 and 2.
                    String string = homeFragment.getString(R.string.add_reference_file);
                    ClassicHomeFragment.trackButtonClick(string);
                    AccountManager accountManager = AccountManager.instance;
                    if (!AccountManager.isLoggedIn()) {
                        Stack activities = ActivityStack.activities;
                        Activity activity = ActivityStack.getTopActivity();
                        if (activity != null) {
                            ExtensionChinaKt.toLogin(activity, null, null, "", "");
                        }
                    } else if (homeFragment.referenceFiles.size() >= 5) {
                        String limitMessage = homeFragment.getString(R.string.file_limit_reached);
                        // The limit message is formatted with the same 5 that the check uses.
                        homeFragment.showToastMessage(String.format(limitMessage, Arrays.copyOf(new Object[]{Integer.valueOf(5)}, 1)), null);
                    } else {
                        homeFragment.showLoading(null);
                        accountManager.runIfLoggedIn(new ActionRunnable(homeFragment, 1), new ActionRunnable(homeFragment, 2));
                    }
                    return unit;
                }
        }
    }
}
