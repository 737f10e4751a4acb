/*
 * Runs the shared flow of the AI conversation screens. A prompt enters as a ReadItemModel,
 * response strings arrive through handleResponse, and an AiContentController renders the list.
 * sendPrompt adds the user's message, clears the input and attachments, swaps the send view for
 * the stop view and hands the message to the subclass's appendMessage. handleResponse parses each
 * "data:[...]" chunk into generateState changes and appended content, and routes any other string
 * to handleGenerateFailed. The failure and stop paths both restore the send view. onLoad updates
 * the remaining-use label and allows a pending action only while the count is positive.
 */
package com.qualeria.aippt.modules.talk;


import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;

import app.ui.ActionDispatcher;
import app.ui.UiHandler;

import app.view.binding.DeleteWorkListener;
import app.view.binding.DocumentSaveLambda;
import app.view.binding.TalkClickListener;
import app.view.binding.TalkTextWatcher;
import com.qualeria.aippt.R;
import talkcallbacks.TalkCallback;
import talkcallbacks.TalkRunnable;
import app.view.binding.ViewActionHandler;

import androidx.viewbinding.ViewBinding;

import app.list.ListPresenter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.presenter.Presenter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.activity.OnBackPressedDispatcherKt;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.model.ReadNotesModel;
import com.qualeria.aippt.model.StreamModel;
import com.qualeria.aippt.model.TalkRemainCountModel;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.modules.talk.common.controller.AiContentController;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import app.login2.PaymentScenes;
import app.login2.AppRouter;
import app.login2.AccountManager;

import app.account.UserInfo;

import app.network.NetworkLiveData;
import app.network.NetworkState;

import app.json.GsonUtils;

import kotlin.text.StringsKt;

import app.view.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the AI conversation screens. Subclasses assign the view fields and implement
 * initViews, initData2, appendMessage and appendStreamItem. generateState values: -1
 * initial, 0 sent and awaiting output, 1 streaming, 2 finished, 3 failed, 4 stopped, 5 failed
 * while NetworkState.refreshNetworkType() returns false.
 */
public abstract class TalkActivity<P extends Presenter, VB extends ViewBinding> extends BaseActivity<P, VB> {
    public static final int INITIAL_STATE = 0;
    /**
     * Created in initView only when contentList is set; getContentController throws if it is still
     * null.
     */
    public AiContentController contentController;
    public MiroRaUploadFileController uploadFileController;
    public BaseEpoxyRecyclerView contentList;
    public BaseEpoxyRecyclerView secondaryList;
    public View sendView;
    public View sopView;
    public AppCompatEditText inputEditText;
    public TextView countView;
    /**
     * Set by sendPrompt to the current time, which is also the new message's timestamp.
     */
    public long lastSendTime;
    /**
     * Set by onMessageSelected and read by showWorkDetail, which does nothing while it is null.
     */
    public ReadItemModel currentMessage;
    /**
     * In onLoad, 0 selects the GENERATE_* payment scenes and any other value selects the
     * *_REGENERATE ones.
     */
    public int generateMode;
    /**
     * Starts at -1 unless injected from the "work_id" extra; handleResponse replaces -1 with the
     * first response's videoTime, truncated to int.
     */
    @Autowired(name = "work_id")
    public int mWorkId = -1;
    /**
     * Tested per method: onLoad and onMessageSelected treat 0 as writing and anything else as
     * document reading, while the analytics calls treat 2 as document reading and anything else as
     * writing.
     */
    public int workType = 2;
    public int generateState = -1;
    /**
     * These three are filled from the first item loaded by onError; sessionId is copied into every
     * prompt sent, and contentId forms the key in onMessageSelected.
     */
    public int contentId = -1;
    public int sourceId = -1;
    public String sessionId = "";
    public List messageList = new ArrayList();
    /**
     * One instance is kept so that the observer registered in initData is the same object removed
     * in onDestroy.
     */
    public final DeleteWorkListener eventListener = new DeleteWorkListener(0, this);

    /**
     * Delegates to stopGenerating, which acts only while generateState is 1.
     */
    public void onProgress(long videoTime) {
        stopGenerating(videoTime);
    }

    /**
     * initViews runs first so that the subclass has assigned countView and contentList before they
     * are read below.
     */
    @Override
    public void initView() {
        // 8192 = WindowManager.LayoutParams.FLAG_SECURE
        getWindow().addFlags(8192);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_window_light);
        initViews();
        TextView textView = countView;
        if (textView != null) {
            // Shows "--" as the count until onLoad or resetCountView supplies a value.
            textView.setText(getString(R.string.member_uses_left, "--"));
        }
        BaseEpoxyRecyclerView recyclerView = contentList;
        if (recyclerView != null) {
            AiContentController controller = new AiContentController(this, this.workType);
            contentController = controller;
            controller.setOnRegenerateClickListener(new TalkCallback(this, 0));
            controller.setOnGeneratePPTClickListener(new TalkCallback(this, 1));
            controller.setOnDownloadWordClickListener(new TalkCallback(this, 2));
            controller.setOnCopyClickListener(new ActionDispatcher(1, this));
            recyclerView.setControllerAndBuildModels(controller);
        }
    }

    /**
     * onRetry runs first in both branches. Example: count 3 for a non-VIP user shows
     * free_uses_left with "3" and runs otherPending. Count 0 shows member_uses_left with "0" for a
     * VIP user and upgrade_to_get_more_uses otherwise. A null otherPending means only the label
     * changes.
     */
    public void onLoad(TalkRemainCountModel data, Runnable otherPending) {
        onRetry();
        if (data.getCount() > 0) {
            TextView textView = countView;
            if (textView != null) {
                UserInfo userInfo = AccountManager.getUser();
                textView.setText(getString(userInfo == null || !userInfo.isVip() ? R.string.free_uses_left : R.string.member_uses_left,
                        String.valueOf(data.getCount())));
            }
            if (otherPending != null) {
                otherPending.run();
            }
        } else {
            TextView textView = countView;
            if (textView != null) {
                UserInfo userInfo = AccountManager.getUser();
                textView.setText(userInfo != null && userInfo.isVip()
                        ? getString(R.string.member_uses_left, String.valueOf(data.getCount()))
                        : getString(R.string.upgrade_to_get_more_uses));
            }
            // With no uses left, the pending action never runs: a VIP user gets a toast, and
            // anyone else, including a user who is not logged in, gets the payment dialog.
            if (otherPending != null) {
                UserInfo userInfo = AccountManager.getUser();
                if (userInfo != null && userInfo.isVip()) {
                    showToast(R.string.no_uses_left_today);
                } else {
                    com.qualeria.aippt.manager.PaymentSceneConfig scene;
                    // Example: workType 0 with generateMode 1 gives WRITING_REGENERATE; workType 2
                    // with generateMode 0 gives GENERATE_DOCUMENT_READING.
                    if (this.workType == 0) {
                        if (this.generateMode == 0) {
                            scene = PaymentScenes.GENERATE_WRITING;
                        } else {
                            scene = PaymentScenes.WRITING_REGENERATE;
                        }
                    } else if (this.generateMode == 0) {
                        scene = PaymentScenes.GENERATE_DOCUMENT_READING;
                    } else {
                        scene = PaymentScenes.DOCUMENT_READING_REGENERATE;
                    }
                    AppRouter.showPaymentDialog(scene, 0, null, null, 62);
                }
            }
        }
    }

    @Override
    public void initData() {
        // initData2 runs before the listeners are attached; each listener below is set only if the
        // subclass assigned that view.
        initData2();
        // The observer is bound to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        NetworkLiveData.getInstance(this).observe(this, eventListener);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new TalkCallback(this, 3));
        View sopView = this.sopView;
        if (sopView != null) {
            sopView.setOnClickListener(new TalkClickListener(this, 0));
        }
        AppCompatEditText appCompatEditText = inputEditText;
        if (appCompatEditText != null) {
            appCompatEditText.addTextChangedListener(new TalkTextWatcher(0, this));
        }
        View sendView = this.sendView;
        if (sendView != null) {
            sendView.setOnClickListener(new TalkClickListener(this, 1));
        }
        TextView textView = countView;
        if (textView != null) {
            textView.setOnClickListener(new TalkClickListener(this, 2));
        }
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.page_background;
    }

    /**
     * Despite its name, this loads history into the list: a non-empty list sets the session fields
     * and copies each item's content into its rendered content before the controller takes it. The
     * runnable is posted even for a null or empty list.
     */
    public void onError(ReadNotesModel tool) {
        List it = tool.getList();
        if (it != null && !it.isEmpty()) {
            // The session identifiers are taken from the first item of a non-empty list.
            contentId = ((ReadItemModel) it.get(0)).getTalkId();
            sourceId = ((ReadItemModel) it.get(0)).getSource();
            sessionId = ((ReadItemModel) it.get(0)).getSceneName();
            for (ReadItemModel item : (List<ReadItemModel>) it) {
                item.setRenderedContent(item.getContent());
            }
            getContentController().setData(it);
        }
        TalkRunnable runnable = new TalkRunnable(this, 1);
        UiHandler.mainHandler.post(runnable);
    }

    @Override
    public final int getToolbarColor() {
        return R.color.page_background;
    }

    /**
     * Builds the user's message from the prompt and the attached files, shows it, and sends it
     * through appendMessage. Then it resets the input area, sets generateState to 0 and schedules
     * TalkRunnable 0 after 10 ms.
     */
    public final void sendPrompt(String prompt) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        long currentTimeMillis = lastSendTime = System.currentTimeMillis();
        String sessionId = this.sessionId;
        MiroRaUploadFileController fileController = uploadFileController;
        List<FileModel> allFiles;
        ArrayList files;
        if (fileController != null && (allFiles = fileController.getAllFiles()) != null) {
            // The files are copied into a new list before clearFiles below, so the message's list
            // does not depend on the controller's list afterwards.
            files = new ArrayList((Collection) allFiles);
        } else {
            files = new ArrayList();
        }
        // The user id falls back to -1 when no user is logged in; the timestamp equals
        // lastSendTime.
        ReadItemModel recommendLogModel = new ReadItemModel("", "", files, -1, 0, prompt, 8, sessionId, -1, 0, -1, app.login2.AccountManager.getUser() != null ? app.login2.AccountManager.getUser().getUserId() : -1, currentTimeMillis, -1, false);
        getContentController().addData(recommendLogModel);
        TalkRunnable runnable = new TalkRunnable(this, 8);
        UiHandler.mainHandler.post(runnable);
        appendMessage(recommendLogModel);
        MiroRaUploadFileController uploadController = uploadFileController;
        if (uploadController != null) {
            uploadController.clearFiles();
        }
        // The attachment list and send view are hidden and the stop view shown, which is the same
        // state the streaming branch of handleResponse sets.
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = secondaryList;
        if (baseEpoxyRecyclerView != null) {
            ViewExtensionsKt.setGone(baseEpoxyRecyclerView);
        }
        View sendView = this.sendView;
        if (sendView != null) {
            ViewExtensionsKt.setGone(sendView);
        }
        View sopView = this.sopView;
        if (sopView != null) {
            ViewExtensionsKt.setVisible(sopView);
        }
        AppCompatEditText editText = inputEditText;
        if (editText != null) {
            editText.setText("");
        }
        generateState = 0;
        launchWithDelay(new TalkRunnable(this, 0), 10L);
    }

    /**
     * Serializes the model to JSON and saves it against currentMessage on the IO dispatcher;
     * without a selected message nothing is launched.
     */
    @Override
    public final void showWorkDetail(LabelModel model) {
        String json = GsonUtils.toJson(model);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        ReadItemModel recommendLogModel = currentMessage;
        if (recommendLogModel != null) {
            BuildersKt.launch(getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DocumentSaveLambda(recommendLogModel, json, this, null));
        }
    }

    public abstract void appendMessage(ReadItemModel messageItem);

    /**
     * Only states 0 and 1 ask for confirmation; any other state, such as 2 after a finished
     * stream, finishes at once. Leaving goes through TalkRunnable 7 from the dialog.
     */
    public final void confirmExit() {
        int state = generateState;
        if (state != 1 && state != 0) {
            finish();
        } else {
            ViewExtensionsKt.showHintDialogInActivity(this,
                    getString(R.string.leave_this_page_title), getString(R.string.answer_stops_if_you_leave),
                    getString(R.string.leave), getString(R.string.cancel_button),
                    new TalkRunnable(this, 7), null);
        }
    }

    /**
     * Example: workType 0 with contentId 42 loads "AIPPT_C_USER_AIWRITE_42"; if onError never set
     * contentId, the key ends in "-1". A presenter that is not a ListPresenter makes the cast
     * throw.
     */
    public final void onMessageSelected(ReadItemModel messageItem) {
        currentMessage = messageItem;
        showMessage(getString(R.string.processing));
        if (workType == 0) {
            ListPresenter presenter = (ListPresenter) getPresenter();
            if (presenter != null) {
                presenter.loadByKey("AIPPT_C_USER_AIWRITE_" + contentId);
            }
        } else {
            ListPresenter presenter = (ListPresenter) getPresenter();
            if (presenter != null) {
                presenter.loadByKey("AIPPT_C_USER_AIDOC_" + contentId);
            }
        }
    }

    /**
     * Acts only while generateState is 1; in states 0, 2, 3, 4 or 5 the call does nothing. It
     * restores the send view, reruns initData2 and marks both the screen and the item with state
     * 4.
     */
    public final void stopGenerating(long videoTime) {
        if (generateState == 1) {
            dismissDialog();
            View sopView = this.sopView;
            if (sopView != null) {
                ViewExtensionsKt.setGone(sopView);
            }
            View sendView = this.sendView;
            if (sendView != null) {
                ViewExtensionsKt.setVisible(sendView);
            }
            initData2();
            generateState = 4;
            getContentController().updateState(videoTime, 4);
            // The post to contentList happens only when the stopped item is the last one in the
            // controller.
            if (getContentController().isLastItem(videoTime)) {
                View contentList = this.contentList;
                if (contentList != null) {
                    contentList.post(new TalkRunnable(this, 2));
                }
            }
            AnalyticsTracker.trackEventName(AppGlobals.analytics, workType == 2 ? "generate_document_reading_failed_app" : "generate_writing_failed_app");
        }
    }

    /**
     * Throws UninitializedPropertyAccessException, reported as "mContentController", when initView
     * found no contentList.
     */
    public final AiContentController getContentController() {
        AiContentController controller = this.contentController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentController");
            throw null;
        }
        return controller;
    }

    /**
     * Called for any response that is not a data chunk and from onSeek. It restores the send view,
     * reloads templates and marks the screen and the item as failed.
     */
    public final void handleGenerateFailed(long videoTime) {
        onRetry();
        View sopView = this.sopView;
        if (sopView != null) {
            ViewExtensionsKt.setGone(sopView);
        }
        View sendView = this.sendView;
        if (sendView != null) {
            ViewExtensionsKt.setVisible(sendView);
        }
        Presenter presenter = getPresenter();
        ListPresenter listPresenter = presenter instanceof ListPresenter ? (ListPresenter) presenter : null;
        if (listPresenter != null) {
            listPresenter.loadTemplates(null);
        }
        AiContentController aiContentController = getContentController();
        int state = 3;
        // Example: a failure while refreshNetworkType returns false stores 5 rather than 3 in both
        // generateState and the item.
        if (!NetworkState.getInstance().refreshNetworkType()) {
            state = 5;
        }
        generateState = state;
        aiContentController.updateState(videoTime, state);
        if (getContentController().isLastItem(videoTime)) {
            View contentList = this.contentList;
            if (contentList != null) {
                contentList.post(new TalkRunnable(this, 3));
            }
        }
        AnalyticsTracker.trackEventName(AppGlobals.analytics, workType == 2 ? "generate_document_reading_failed_app" : "generate_writing_failed_app");
    }

    public abstract void appendStreamItem(ReadItemModel messageItem);

    /**
     * A string that starts with "data:[" and ends with "]" is parsed as one stream chunk; every
     * other string, including an empty one, takes the failure path.
     */
    public final void handleResponse(long videoTime, String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (this.mWorkId == -1) {
            this.mWorkId = (int) videoTime;
        }
        // Stream chunk of the form data:[json]
        if (StringsKt.startsWith(data, "data:[", false) && data.endsWith("]")) {
            // Because of the startsWith check the index is 0, so the JSON runs from index 6 to
            // just before the final "]". Example: "data:[{}]" yields "{}".
            String substring = data.substring(StringsKt.indexOf(data, "data:[", 0, false) + 6, data.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            StreamModel streamModel = (StreamModel) GsonUtils.fromJson(substring, StreamModel.class);
            String finishReason = streamModel.getFinishReason();
            // Any non-null finish reason sets generateState to 2, restores the send view and
            // reloads templates. Only "stop" also marks the item with state 2 and records the
            // success event.
            if (finishReason != null) {
                View sendView = this.sendView;
                if (sendView != null) {
                    ViewExtensionsKt.setVisible(sendView);
                }
                View sopView = this.sopView;
                if (sopView != null) {
                    ViewExtensionsKt.setGone(sopView);
                }
                this.generateState = 2;
                Presenter presenter = getPresenter();
                ListPresenter listPresenter = presenter instanceof ListPresenter ? (ListPresenter) presenter : null;
                if (listPresenter != null) {
                    listPresenter.loadTemplates(null);
                }
                if (getContentController().isLastItem(videoTime)) {
                    View contentList = this.contentList;
                    if (contentList != null) {
                        contentList.post(new TalkRunnable(this, 5));
                    }
                }
                if (finishReason.equals("stop")) {
                    getContentController().updateState(videoTime, 2);
                    AnalyticsTracker.trackEventName(AppGlobals.analytics,
                            this.workType == 2 ? "generate_document_reading_successfully_app" : "generate_writing_successfully_app");
                }
            }
            // This is checked after the finish reason. A chunk carrying both only appends its
            // content and keeps the finished state.
            StreamModel.DeltaModel delta = streamModel.getDelta();
            if (delta != null) {
                String subString = delta.getContent();
                // Content that arrives with a finish reason is appended without the state change
                // and view swap done in the branch below.
                if (subString != null && finishReason != null) {
                    getContentController().appendContent(videoTime, subString);
                } else if (subString != null) {
                    this.generateState = 1;
                    View sopView = this.sopView;
                    if (sopView != null) {
                        ViewExtensionsKt.setVisible(sopView);
                    }
                    View sendView = this.sendView;
                    if (sendView != null) {
                        ViewExtensionsKt.setGone(sendView);
                    }
                    getContentController().appendContent(videoTime, subString);
                    getContentController().updateState(videoTime, 1);
                    if (getContentController().isLastItem(videoTime)) {
                        View contentList = this.contentList;
                        if (contentList != null) {
                            contentList.post(new TalkRunnable(this, 6));
                        }
                    }
                }
            }
        } else {
            // These codes only choose which toast appears; the call to handleGenerateFailed
            // follows in every case.
            if (StringsKt.contains(data, "16005", false)) {
                showToast(R.string.content_violates_the_rules);
            } else if (StringsKt.contains(data, "16028", false)) {
                showToast(R.string.too_many_requests_today);
            }
            handleGenerateFailed(videoTime);
        }
    }

    public abstract void initViews();

    public abstract void initData2();

    @Override
    public void onClickTitleLeft(View view) {
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkLiveData.getInstance(this).removeObserver(eventListener);
    }

    /**
     * Puts back the "--" placeholder, using the member or free wording according to the current
     * user's VIP flag.
     */
    public void resetCountView() {
        TextView textView = countView;
        if (textView != null) {
            UserInfo userInfo = AccountManager.getUser();
            textView.setText(userInfo != null && userInfo.isVip() ? getString(R.string.member_uses_left, "--") : getString(R.string.free_uses_left, "--"));
        }
    }

    /**
     * Lets a subclass assign the send view, which the send, stop and failure paths show or hide.
     */
    public final void setMIvSendView(View view) {
        this.sendView = view;
    }

    public final void setMIvSopView(View view) {
        this.sopView = view;
    }

    /**
     * Installs a ViewActionHandler built for the given view as the window-insets listener of the
     * binding root; a null view throws.
     */
    public final void setupInputView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View root = getBinding().getRoot();
        ViewActionHandler handler = new ViewActionHandler(view, this);
        ViewCompat.setOnApplyWindowInsetsListener(root, handler);
    }

    /**
     * Routes to handleGenerateFailed, so this call always ends in state 3 or 5.
     */
    public void onSeek(long videoTime) {
        handleGenerateFailed(videoTime);
    }
}
