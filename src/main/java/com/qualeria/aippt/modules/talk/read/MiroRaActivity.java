/*
 * Runs the document-reading talk screen. It builds its view binding from the layout, wires an
 * upload-file list and the send controls into fields of the TalkActivity base, and routes user
 * messages to MiroRaPresenter. When mWorkId is -1, a message first goes through a createTalk
 * request built from the joined file names, the source id and the trimmed input. When a work id
 * exists, and for every streamed item, the message goes straight to sendQuestion, which calls
 * startTalk. onBuffer writes back into the shared content controller, onTaskCreated hands data to
 * the base class, and destroying the screen cancels queued uploads.
 */
package com.qualeria.aippt.modules.talk.read;

import app.callback.ServiceCallback;

import app.ui.ActionDispatcher;

import app.convert.ActionLambda;

import app.player.PlaybackListener;

import com.qualeria.aippt.R;
import mirora.MiroRaFunction;
import mirora.SubmitEnabledCoroutine;

import app.talk.read.MiroRaPresenter;
import app.talk.read.TalkIdCallback;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.presenter.Presenter;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import app.api.ApiService;

import app.dispatch.ServiceLocator;

import app.net.download.NetworkClients;

import app.livedata.BaseRequestLiveData;

import app.view.ViewExtensionsKt;

import app.list.ListPresenter;
import net.zallario.FileUploader;

import app.action.ClickDispatcher;

import app.bridge.DispatchCallback;

import app.databinding.MiroRaBinding;
import app.databinding.VariantRoundImageBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBindings;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.model.MoreFeatureModel;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

@Route(path = "/talk/read")
public final class MiroRaActivity extends TalkActivity<MiroRaPresenter, MiroRaBinding> implements PlaybackListener {
    public static final int MODE_DEFAULT = 0;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * created and before it starts, as the Activity Result API requires. The contract lets the
     * user pick several documents at once.
     */
    public final ActivityResultLauncher pickFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), (androidx.activity.result.ActivityResultCallback) new DispatchCallback(1, this));

    // joins the files whose status is not -1
    public static String joinValidFileNames(ReadItemModel model){
        Iterable files = (Iterable) model.getFileList();
        ArrayList validFiles = new ArrayList<>();
        for (Object file : files) {
            if (((FileModel) file).getStatus() != -1) {
                validFiles.add(file);
            }
        }
        // Uses "," as separator, empty prefix and postfix, and a limit of -1, which means no
        // limit, so the "..." truncation text never appears. Each kept file is turned into text by
        // the MiroRaFunction transform. Example: three files with statuses 1, -1 and 1 give two
        // parts joined by one comma.
        return kotlin.collections.CollectionsKt.joinToString(validFiles, ",", "", "", -1, "...", new MiroRaFunction(0));
    }

    @Override
    public final MiroRaBinding createViewBinding() {
        // Inflates without a parent; each required child view is then looked up in turn.
        View view = getLayoutInflater().inflate(R.layout.miro_ra_activity, null, false);
        // id always holds the view currently being checked, so when a lookup returns null the
        // exception below names that exact view.
        int id = R.id.et_input_0155;
        AppCompatEditText inputEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_input_0155);
        if (inputEditText != null) {
            id = R.id.shadow_layout;
            LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shadow_layout);
            if (inputLayout != null) {
                id = R.id.agent_mic_btn;
                AppCompatImageView uploadButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.agent_mic_btn);
                if (uploadButton != null) {
                    id = R.id.send_view_0240;
                    AppCompatImageView sendButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.send_view_0240);
                    if (sendButton != null) {
                        id = R.id.sop_view;
                        AppCompatImageView sopButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.sop_view);
                        if (sopButton != null) {
                            // The inflated root itself becomes the binding root, so this cast
                            // requires the layout's root element to be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.recycler_view_0370;
                            BaseEpoxyRecyclerView sendContainer = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0370);
                            if (sendContainer != null) {
                                id = R.id.list_recycler;
                                BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.list_recycler);
                                if (recyclerView != null) {
                                    id = R.id.include_view_0424;
                                    View sceneLabelView = ViewBindings.findChildViewById(view, R.id.include_view_0424);
                                    if (sceneLabelView != null) {
                                        // The included view is wrapped in its own nested binding.
                                        VariantRoundImageBinding sceneLabelBinding = VariantRoundImageBinding.bind(sceneLabelView);
                                        return new MiroRaBinding(root, inputEditText, inputLayout, uploadButton, sendButton, sopButton, sendContainer, recyclerView, sceneLabelBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Base setup runs first; the lines after it use getContentController from the base class.
        super.initView();
        setupInputView(((MiroRaBinding) getBinding()).inputLayout);
        setTitleRes(R.string.ai_read);
        getContentController().setOnMoreFeatureClickListener(new ActionDispatcher(3, this));

        MiroRaBinding binding = (MiroRaBinding) getBinding();

        // 创建并绑定AiReadUploadFileController
        MiroRaUploadFileController controller = new MiroRaUploadFileController(this);
        // Kept in a field so that onUploadFailed can later reach this same controller.
        this.uploadFileController = controller;
        controller.setOnDeleteFileClickListener(new ActionLambda(controller, 1, this));
        // The upload list goes into recyclerView, while initViews hands sendContainer to the base
        // class as the content list.
        binding.recyclerView.setController(controller);

        MiroRaPresenter presenter = (MiroRaPresenter) getPresenter();
        if (presenter != null) {
            // Templates are requested on every start, whether or not a work id exists.
            presenter.loadTemplates(null);
        }
        // -1 marks a session without a work id. An existing id loads its list; otherwise the
        // more-feature list is fetched.
        int workId = this.mWorkId;
        if (workId != -1) {
            MiroRaPresenter presenter2 = (MiroRaPresenter) getPresenter();
            if (presenter2 != null) {
                ListPresenter.requestList(presenter2, workId);
            }

        } else {
            MiroRaPresenter talkPresenter = (MiroRaPresenter) getPresenter();
            if (talkPresenter != null) {
                Object serviceLocator = ServiceLocator.INSTANCE;
                BaseRequestLiveData<BaseModel<ArrayList<MoreFeatureModel>>> request = ((ApiService) NetworkClients.create(ApiService.class)).getMoreFeatureList();
                ServiceCallback callback = new ServiceCallback(talkPresenter, 7, null);
                // Observed against the presenter's activity, so delivery follows that activity's
                // lifecycle.
                request.observe(talkPresenter.activity, callback);
            }
        }
    }

    @Override
    public final void initData() {
        super.initData();
        MiroRaBinding binding = (MiroRaBinding) getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(4,this);
        binding.uploadButton.setOnClickListener(clickDispatcher);

    }

    @Override
    public final void onPrepared() {}

    @Override
    public final void appendMessage(ReadItemModel model) {
        // The createTalk request is made only when no work id exists; otherwise the message goes
        // through sendQuestion.
        if (this.mWorkId == -1) {
            MiroRaPresenter presenter = (MiroRaPresenter) this.getPresenter();
            if (presenter != null) {
                long customId = model.getCustomId();
                String files = MiroRaActivity.joinValidFileNames(model);

                int modelType = this.sourceId;

                AppCompatEditText inputEditText = this.inputEditText;
                Editable text;
                CharSequence trimmedText;
                // Whitespace at both ends of the typed text is removed before it is sent as the
                // prompt.
                if (inputEditText != null && (text = inputEditText.getText()) != null) {
                    trimmedText = StringsKt.trim(text);
                } else {
                    trimmedText = null;
                }
                String prompt = String.valueOf(trimmedText);
                Object serviceLocator = ServiceLocator.INSTANCE;
                // The request carries the names of the files whose status is not -1, the current
                // sourceId and the prompt.
                BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> request = ((ApiService) NetworkClients.create(ApiService.class)).createTalk(files, modelType, prompt, 2, 4);

                // The callback gets the customId of the entry that started this request, together
                // with the same values that were sent.
                TalkIdCallback callback = new TalkIdCallback(presenter,
                        customId,
                        files,
                        modelType,
                        prompt);

                request.observe(presenter.activity, callback);
            }
        } else {
            this.sendQuestion(model);
        }
    }

    /**
     * Streamed items always take the direct path, whatever mWorkId is.
     */
    @Override
    public final void appendStreamItem(ReadItemModel model) {
        this.sendQuestion(model);
    }

    @Override
    public final void initViews(){
        // Fills the fields that TalkActivity works with from this screen's binding, and sets
        // workType to 2.
        workType = 2;
        contentList = ((MiroRaBinding) getBinding()).sendContainer;
        secondaryList = ((MiroRaBinding) getBinding()).recyclerView;
        inputEditText = ((MiroRaBinding) getBinding()).inputEditText;
        setMIvSendView(((MiroRaBinding) getBinding()).sendButton);
        setMIvSopView(((MiroRaBinding) getBinding()).sopButton);
        // The included layout's view is cast to AppCompatTextView, so that view must be one.
        countView = (AppCompatTextView) ((MiroRaBinding) getBinding()).sceneLabelBinding.layout;
    }

    @Override
    public final void initData2(){
        CoroutineScope scope = this.getScope();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Launched in the activity's scope on the main dispatcher, so the coroutine runs on the UI
        // thread and ends when that scope ends.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SubmitEnabledCoroutine(this, null));
    }

    public final void sendQuestion(ReadItemModel model){
        MiroRaPresenter presenter = (MiroRaPresenter)this.getPresenter();
        if (presenter != null) {
            long customId = model.getCustomId();
            // A createLogId of -1 is sent as 0. Example: -1 becomes 0, and 57 stays 57.
            int createLogId = model.getCreateLogId() == -1 ? 0 : model.getCreateLogId();
            String content = MiroRaActivity.joinValidFileNames(model);

            // contentId is the last value delivered to onStateChanged.
            presenter.startTalk(
                    customId,
                    createLogId,
                    content,
                    sourceId,
                    contentId,
                    model.getPrompt());
        }
    }

    /**
     * Runs initData2 again, switches the visible control from sopButton back to sendButton, and
     * tells the upload list which entry failed.
     */
    public final void onUploadFailed(long customId) {
        initData2();
        ViewExtensionsKt.setGone(((MiroRaBinding) getBinding()).sopButton);
        ViewExtensionsKt.setVisible(((MiroRaBinding) getBinding()).sendButton);
        MiroRaUploadFileController uploadController = this.uploadFileController;
        if (uploadController != null) {
            uploadController.uploadFailed(customId);
        }

    }

    @Override
    public final void onStateChanged(int newState) {
        // Only stored here; the next sendQuestion passes it to startTalk.
        contentId = newState;

    }

    @Override
    public final void onDestroy() {
        // Base teardown runs first. Then every upload in the presenter's queue is cancelled, so
        // none continues after the screen is gone.
        super.onDestroy();
        MiroRaPresenter presenter = (MiroRaPresenter)this.getPresenter();
        if (presenter != null) {
            ((FileUploader) presenter.queue.getValue()).cancelAll();
        }

    }

    @Override
    public final MiroRaPresenter createPresenter() {
        return new MiroRaPresenter(this);
    }

    @Override
    public final void onBuffer(int createLogId, long customId) {
        // Records the createLogId on the entry with this customId. The content controller does not
        // rebuild rows for this change.
        this.getContentController().updateCreateLogId(customId, createLogId);
    }

    @Override
    public final void onTaskCreated(long customId, String data) {
        // Hands the result to the base class's handleResponse together with the entry's customId.
        this.handleResponse(customId, data);
    }

    @Override
    public final String getTitleName() {
        // A fixed key, separate from the title resource set in initView.
        return "tool_document_reading";
    }
}
