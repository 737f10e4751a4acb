/*
 * Chat-style writing screen on the route "/talk/write". It either reopens an existing work or
 * generates a new one from routed theme, type, length and language values. initView chooses
 * between the two: with a work id it asks the presenter for that work's list; otherwise it sends
 * the theme as the first prompt. When a message is appended for a new work, a write task is
 * created through WriteApi. For an existing work, and for every streamed item, the message goes
 * straight to the presenter's startTalk with the state last reported to onStateChanged.
 */
package com.qualeria.aippt.modules.talk.write;

import androidx.viewbinding.ViewBindings;
import app.player.PlaybackListener;

import app.list.ListPresenter;

import com.qualeria.aippt.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.presenter.Presenter;

import app.chat.ChatPresenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.HashMap;

import app.databinding.VariantRoundImageBinding;
import app.databinding.AiWriteBinding;

import app.dispatch.ServiceLocator;
import app.api.WriteApi;
import app.livedata.BaseRequestLiveData;
import app.chat.ApiCallback;
import app.write.ObserveBlock;

/**
 * 智能创作界面
 */
@Route(path = "/talk/write")
public final class AiWriteActivity extends TalkActivity<ChatPresenter, AiWriteBinding> implements PlaybackListener {
    
    /**
     * Marked for ARouter to fill under these keys, and each starts as an empty string. The theme
     * is also the first prompt for a new work and is passed to the write-task request and its
     * callback.
     */
    @Autowired(name = "theme")
    public String mTheme = "";
    
    @Autowired(name = "type")
    public String mType = "";
    
    @Autowired(name = "length")
    public String mLength = "";
    
    @Autowired(name = "language")
    public String mLanguage = "";
    
    @Override
    public final AiWriteBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.ai_write_activity, null, false);
        // As in the other screens, missingId follows the view being looked up, so a null result
        // throws an exception that names it.
        int missingId = R.id.et_input_0155;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_input_0155);
        if (editText != null) {
            missingId = R.id.shadow_layout;
            LinearLayout shadowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shadow_layout);
            if (shadowLayout != null) {
                missingId = R.id.send_view_0240;
                AppCompatImageView sendView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.send_view_0240);
                if (sendView != null) {
                    missingId = R.id.sop_view;
                    AppCompatImageView sopView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.sop_view);
                    if (sopView != null) {
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        missingId = R.id.recycler_view_0370;
                        BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_0370);
                        if (recyclerView != null) {
                            missingId = R.id.include_view_0424;
                            View countLayout = ViewBindings.findChildViewById(rootView, R.id.include_view_0424);
                            if (countLayout != null) {
                                VariantRoundImageBinding countBinding = VariantRoundImageBinding.bind(countLayout);
                                return new AiWriteBinding(root, editText, shadowLayout, sendView, sopView, recyclerView,
                                        countBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.ai_write);
        
        if (getPresenter() != null) {
            // Templates load on every start, whichever branch follows.
            getPresenter().loadTemplates(null);
        }
        
        // A value of -1 marks a new work. An existing id loads its saved list; otherwise the
        // routed theme is sent as the first prompt.
        if (mWorkId != -1) {
            if (getPresenter() != null) {
                // The static ListPresenter helper is given the chat presenter, which is therefore
                // also a ListPresenter.
                ListPresenter.requestList(getPresenter(), mWorkId);
            }
        } else {
            sendPrompt(mTheme);
        }
    }
    
    @Override
    public final void initData() {
        super.initData();
        
        LinearLayout inputShadow = getBinding().inputShadow;
        // The input row is set up only after the base initData has run.
        setupInputView(inputShadow);
    }
    
    @Override
    public final void initViews() {
        // Points the base-class fields at this layout's list, input, icons and counter, with work
        // type 0.
        workType = 0;
        contentList = getBinding().contentList;
        inputEditText = getBinding().inputEditText;
        setMIvSendView(getBinding().sendIcon);
        setMIvSopView(getBinding().sopIcon);
        countView = (AppCompatTextView) getBinding().countBinding.layout;
    }
    
    @Override
    public final void initData2() {
        CoroutineScope scope = getScope();
        // Observation runs as a coroutine on the main dispatcher within the activity's scope.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ObserveBlock(this, null));
    }
    
    @Override
    public final ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }
    
    @Override
    public final void onPrepared() {
    }
    
    @Override
    public final void onStateChanged(int state) {
        // The reported state is kept as contentId and later passed to startTalk.
        contentId = state;
    }
    
    @Override
    public final void onBuffer(int percent, long bytesTransferred) {
        // Reuses the buffer callback to forward its long value as the create-log id and its int
        // value as the percent.
        getContentController().updateCreateLogId(bytesTransferred, percent);
    }
    
    @Override
    public final void onTaskCreated(long taskId, String message) {
        handleResponse(taskId, message);
    }
    
    @Override
    public final void appendMessage(ReadItemModel model) {
        // For a new work the message starts a write task instead of a chat turn. The callback
        // receives the message's custom id and the theme.
        if (mWorkId == -1) {
            ListPresenter listPresenter = getPresenter();
            if (listPresenter != null) {
                long customId = model.getCustomId();
                // 新建写作任务
                BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> request =
                        ((WriteApi) ServiceLocator.create(WriteApi.class))
                                .createWriteTask(mLength, mType, mLanguage, mTheme, 1, 4);
                ApiCallback callback = new ApiCallback(listPresenter, customId, mTheme, 0);
                // The request is bound to the presenter's lifecycle owner.
                request.execute(listPresenter.lifecycleOwner, callback);
            }
        } else {
            startChatFromModel(model);
        }
    }
    
    public final void startChatFromModel(ReadItemModel model) {
        if (getPresenter() != null) {
            // A create-log id of -1 is sent as 0, while any other value, for example 57, passes
            // through unchanged.
            int contentCategory = model.getCreateLogId() == -1 ? 0 : model.getCreateLogId();
            getPresenter().startTalk(
                    model.getCustomId(),
                    model.getPrompt(),
                    contentId,
                    contentCategory
            );
        }
    }
    
    @Override
    public final void appendStreamItem(ReadItemModel model) {
        // Streamed items always go straight to startTalk, whether the work is new or existing.
        startChatFromModel(model);
    }
    
    @Override
    public final String getTitleName() {
        return "tool_writing";
    }
}
