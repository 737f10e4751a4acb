/*
 * Bottom-sheet dialog for starting a generation task from a template, with a text input and a
 * WeChat mini-program import path. createViewBinding verifies the layout and builds
 * WxMiniProgramBinding. initData attaches ImportDocumentClickListener types 0 to 3 to the close
 * icon and three option rows, plus a text watcher and a touch handler on the input. initView reads
 * the template_model, models and event_source arguments, configures the window and creates a
 * MiniProgramLauncher, which onDestroy detaches. onWXLaunchMiniProgram handles an EventBus event
 * on the main thread and imports the file it names through GenerateTaskPresenter.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImportFileParams;
import com.qualeria.aippt.widget.GradientBorderView;

import java.io.Serializable;
import java.util.ArrayList;

import app.agent.GenerateTaskPresenter;
import app.attach.BaseBottomSheetDialog;
import app.controller.UiActionSupplier;
import app.databinding.WxMiniProgramBinding;
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent;
import app.login2.MiniProgramLauncher;
import app.presenter.Presenter;
import app.task.ImportActionInvoker;
import app.view.ViewExtensionsKt;
import app.view.binding.TalkTextWatcher;
import touch.ViewTouchHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBindings;

public final class WxMiniProgramFragment
extends BaseBottomSheetDialog<GenerateTaskPresenter, WxMiniProgramBinding> {
    public UiActionSupplier dismissCallback3;
    public MiniProgramLauncher wxMiniProgramManager;
    /**
     * Set from the template_model argument; it stays null when the arguments or that parcelable
     * are missing.
     */
    public TemplateModel template;
    /**
     * Raw list from the models argument. initView casts each element to AppSubTypeWorkModel, so a
     * list holding other types fails with ClassCastException.
     */
    public ArrayList models;
    public String eventSource = "";

    @Override
    public final Presenter createPresenter() {
        return new GenerateTaskPresenter(this);
    }

    // Inflates the layout and checks that every required child view exists.
    @Override
    public final ViewBinding createViewBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.wx_mini_program_fragment, null, false);
        // Holds the ID being checked, so a failed lookup reports the first absent view in the
        // order below.
        int missingId;
        check: {
            missingId = R.id.gradient_border;
            GradientBorderView gradientBorder = (GradientBorderView) ViewBindings.findChildViewById(view, missingId);
            if (gradientBorder == null) break check;
            missingId = R.id.img_send;
            AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (headerImage == null) break check;
            missingId = R.id.layout_first;
            ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutFirst == null) break check;
            missingId = R.id.tv_page_style;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.tv_page_style_tag;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.et_input_0155;
            EditText etInput = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (etInput == null) break check;
            missingId = R.id.tv_markdown_badge;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.layout_second_01e0;
            ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutSecond == null) break check;
            missingId = R.id.tv_import_markdown;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_import_markdown;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.tv_markdown_tag;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_close;
            ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivPrev == null) break check;
            missingId = R.id.iv_expend_0209;
            ImageView ivExpend = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivExpend == null) break check;
            missingId = R.id.scroll_view_039d;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
            if (scrollView == null) break check;
            missingId = R.id.id_04b1;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.count_view;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvTitle == null) break check;
            missingId = R.id.tv_subtype;
            TextView tvSubtype = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvSubtype == null) break check;
            missingId = R.id.copy_title_text;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.layout_third;
            ConstraintLayout layoutThird = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutThird == null) break check;
            missingId = R.id.tv_action_row_title;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_action_row_icon;
            AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (actionIcon == null) break check;
            missingId = R.id.id_0584;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            // Of the 22 views checked, 12 are kept in the binding with the root; the other ten,
            // mostly text views, are checked for presence only.
            return new WxMiniProgramBinding((ConstraintLayout) view, gradientBorder, headerImage, layoutFirst,
                    etInput, layoutSecond, ivPrev, ivExpend, scrollView, tvTitle, tvSubtype, layoutThird, actionIcon);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        WxMiniProgramBinding wxMiniProgramBinding2 = this.getBinding();
        ImageView imageView2 = wxMiniProgramBinding2.ivPrev;
        // Listener types are 0 on the close icon, 1 on layoutFirst, 2 on layoutThird and 3 on
        // layoutSecond, so the numbers do not follow the layout names.
        imageView2.setOnClickListener(new ImportDocumentClickListener(this, 0));
        WxMiniProgramBinding wxMiniProgramBinding3 = this.getBinding();
        ConstraintLayout constraintLayout2 = wxMiniProgramBinding3.layoutFirst;
        constraintLayout2.setOnClickListener(new ImportDocumentClickListener(this, 1));
        WxMiniProgramBinding wxMiniProgramBinding4 = this.getBinding();
        ConstraintLayout constraintLayout3 = wxMiniProgramBinding4.layoutThird;
        constraintLayout3.setOnClickListener(new ImportDocumentClickListener(this, 2));
        WxMiniProgramBinding wxMiniProgramBinding5 = this.getBinding();
        ConstraintLayout constraintLayout4 = wxMiniProgramBinding5.layoutSecond;
        constraintLayout4.setOnClickListener(new ImportDocumentClickListener(this, 3));
        // Typing is watched by a TalkTextWatcher, and touches on the input go to a
        // ViewTouchHandler; both receive this fragment.
        this.getBinding().etInput.addTextChangedListener(new TalkTextWatcher(7, this));
        EditText editText2 = this.getBinding().etInput;
        editText2.setOnTouchListener(new ViewTouchHandler(8, this));
    }

    @Override
    public final void initView() {
        // Each missing piece (the arguments, template_model, or a models ArrayList) returns early.
        // That leaves the later setup undone: no layout listener, soft-input mode, launcher, count
        // text or selected name.
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            return;
        }
        TemplateModel templateModel = (TemplateModel) arguments.getParcelable("template_model");
        if (templateModel == null) {
            return;
        }
        this.template = templateModel;
        Bundle arguments1 = this.getArguments();
        // A models value that is not an ArrayList becomes null through the instanceof check, which
        // also ends setup.
        Serializable serializable = arguments1 != null ? arguments1.getSerializable("models") : null;
        ArrayList list;
        if (serializable instanceof ArrayList) {
            list = (ArrayList) serializable;
        } else {
            list = null;
        }
        if (list == null) {
            return;
        }
        this.models = list;
        BaseBundle arguments2 = this.getArguments();
        String eventSource;
        if (arguments2 == null || (eventSource = arguments2.getString("event_source")) == null) {
            eventSource = "";
        }
        this.eventSource = eventSource;
        NestedScrollView nestedScrollView = this.getBinding().scrollView;
        this.addLayoutListener(nestedScrollView);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ADJUST_RESIZE lets the window shrink above the keyboard so the scroll view can
                // still reach the input, and STATE_HIDDEN keeps the keyboard closed when the sheet
                // opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        // Uses the application context, which outlives this fragment's activity, for the launcher.
        Context context = this.requireContext().getApplicationContext();
        this.wxMiniProgramManager = new MiniProgramLauncher(context);
        // Formats character_count with 0 as the starting count, before any text is typed.
        String title = this.getString(R.string.character_count, 0);
        this.getBinding().countText.setText(title);
        ImageView imageView = this.getBinding().ivExpend;
        // The expand icon is flagged visible only when there is more than one model; for example,
        // size 1 hides it and size 3 shows it.
        ViewExtensionsKt.setVisibleFlag(imageView, this.models.size() > 1);
        AppSubTypeWorkModel selected = null;
        // Takes the first model whose isSelected is true. When none is selected, or its name is
        // null, the keep_original_text string is shown instead.
        for (Object item : this.models) {
            if (((AppSubTypeWorkModel) item).isSelected()) {
                selected = (AppSubTypeWorkModel) item;
                break;
            }
        }
        String name;
        if (selected == null || (name = selected.getName()) == null) {
            name = this.getString(R.string.keep_original_text);
        }
        this.getBinding().selectedNameText.setText(name);
        // Each color is #AARRGGBB with alpha 1A, which is 26 of 255, or about 10% opacity, so the
        // gradient is faint.
        int[] colors = new int[]{Color.parseColor("#1A3B2AF9"), Color.parseColor("#1AF335EC")};
        this.getBinding().gradientView.setGradientColors(colors);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWXLaunchMiniProgram(WXLaunchMiniProgramEvent wxLaunchEvent) {
        // Events that arrive while the sheet is not visible are ignored, so a hidden or dismissed
        // instance does not start an import.
        if (!this.isVisible()) {
            return;
        }
        // A loading dialog is shown first, so progress is visible while the import request runs.
        BaseBottomSheetDialog.showLoadingDialog(this, null, 3);
        // The task is built from the event: its title becomes the task title, and its url and ext
        // become the ImportFileParams. The remaining constructor values are fixed.
        CreateTaskParams createTaskParams = new CreateTaskParams(-1, wxLaunchEvent.getTitle(), "", 0, "", "", null, 1, 0);
        String ext = wxLaunchEvent.getExt();
        String url = wxLaunchEvent.getUrl();
        ImportFileParams importFileParams = new ImportFileParams(url, ext);
        ChannelSpecificParams channelSpecificParams = new ChannelSpecificParams(false, true, false, null);
        GenerateTaskConfig generateTaskConfig = new GenerateTaskConfig(createTaskParams, importFileParams, channelSpecificParams, -1, null, null, null, null, null, 0, null, "");
        // The import runs on a newly created GenerateTaskPresenter, with an ImportActionInvoker
        // bound to this fragment passed as the callback.
        new GenerateTaskPresenter(this).importFile(generateTaskConfig, new ImportActionInvoker(2, this));
    }

    /**
     * Detaches the launcher only if initView reached the launcher setup, since wxMiniProgramManager
     * is assigned only there.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MiniProgramLauncher miniProgramLauncher2 = this.wxMiniProgramManager;
        if (miniProgramLauncher2 != null) {
            miniProgramLauncher2.api.detach();
        }
    }
}
