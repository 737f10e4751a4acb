/*
 * Abstract base for an Epoxy-style input row. It binds a single-line text field, the chosen AI
 * model's name and icon, a voice button and an action text, and it forwards user actions to
 * callback fields that the owner must set before those actions happen. bindView copies the item's
 * state into the views on each bind, while onBindingReady wires the text watcher, the touch and
 * gesture handling, and the throttled clicks. Clicks on the model name and the voice button go
 * through InputButtonClickAction, which hides the keyboard and then posts a DelayedListenerCall
 * that invokes onSelectModelListener or onVoiceClickListener. Typed text reaches
 * onTextChangeListener through InputTextWatcher.
 */
package app.epoxy.item;

import ui.ThrottledClickListener;
import app.ui3.ClickHandler;

import androidx.viewbinding.ViewBindings;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.widget.GradientBorderView;

import app.attach.BaseViewBindingItem;
import app.databinding.InputTextBinding;
import app.di.ActionDispatcher;
import app.task.TaskDispatcher;
import app.view.ViewExtensionsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.qualeria.aippt.R;

/**
 * 基础输入类
 *
 * @note 用于处理用户输入的基础功能
 */
public abstract class BaseInputItem extends BaseViewBindingItem {

    /**
     * Text put back into the field on each bind; the constructor starts it as an empty string, so
     * setText never receives null.
     */
    public String inputText;

    /**
     * Picks the analytics event in InputButtonClickAction: true sends "Home_ButtonClick" with
     * generation_mode "classic", false sends "template_detail_ButtonClick".
     */
    public boolean isSelected;

    /**
     * Supplies touch slop, gesture detection, keyboard display and toasts; the constructor rejects
     * null.
     */
    public final BaseActivity activity;

    /**
     * When null, bindView leaves the model name and icon views showing whatever they last
     * displayed.
     */
    public AiModels.AiModel selectedModel;

    /**
     * These callbacks must be assigned before their action fires; the code that invokes them
     * throws UninitializedPropertyAccessException when one is still null.
     */
    public Function0 onVoiceClickListener;

    public Function0 onSelectModelListener;

    public Function0 onModelClickListener;

    public Function1 onTextChangeListener;

    /**
     * Attributes of the generated input model (AiInputItemModel): the voice button's visibility, and
     * the attached images and files, the source image and the reference image. Its equals and
     * hashCode compare the lists and images only by presence.
     */
    public boolean showVoice;

    public java.util.List imageUrls;

    public java.util.List fileUrls;

    public Object sourceImage;

    public Object referenceImage;

    public BaseInputItem(BaseActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.inputText = "";
    }

    /**
     * 对视图进行 ViewBinding
     *
     * @param binding 视图绑定
     * @note 将 item 转化为对应的 viewBinding，针对赋值，点击事件和其他的事件进行绑定
     */
    @Override
    public final void bindView(ViewBinding binding) {
        InputTextBinding viewBinding = (InputTextBinding) binding;
        if (selectedModel != null) {
            viewBinding.modelNameText.setText(selectedModel.getCname());
            ViewExtensionsKt.loadImage(viewBinding.modelIcon, selectedModel.getImg());
        }
        // OneShotPreDrawListener runs the task once, just before the model name view's next draw,
        // after it has been laid out, and then removes itself.
        androidx.core.view.OneShotPreDrawListener.add(viewBinding.modelNameText, new TaskDispatcher(viewBinding.modelNameText, viewBinding));
        // Voice button visibility follows showVoice on every bind.
        ViewExtensionsKt.setVisibleFlag(viewBinding.voiceButton, showVoice);
        // No suggestions, a single line and horizontal scrolling keep the prompt on one line that
        // scrolls sideways instead of wrapping.
        viewBinding.inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        viewBinding.inputEdit.setSingleLine(true);
        viewBinding.inputEdit.setHorizontallyScrolling(true);
        viewBinding.inputEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewBinding.inputEdit.setText(inputText);
        // Puts the cursor at the end so further typing appends; empty text skips this step.
        if (viewBinding.inputEdit.getText().length() > 0) {
            viewBinding.inputEdit.setSelection(viewBinding.inputEdit.getText().length());
        }
    }

    /**
     * 绑定 ViewBinding
     *
     * @param view 绑定的视图
     * @return 视图绑定，缺少子视图时抛出异常
     */
    @Override
    public final ViewBinding createBinding(View view) {
        // `id` always holds the ID being looked up, so a failed lookup names exactly that view;
        // for example, a missing model icon leaves id at R.id.model_icon, and the exception
        // reports that resource name.
        int id = R.id.et_input_0155;
        EditText inputEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_input_0155);
        if (inputEdit != null) {
            id = R.id.input_gradient_border;
            // The gradient border must be present, but it is not kept in the binding.
            if ((GradientBorderView) ViewBindings.findChildViewById(view, R.id.input_gradient_border) != null) {
                id = R.id.model_icon;
                ImageView modelIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.model_icon);
                if (modelIcon != null) {
                    id = R.id.voice_button;
                    ImageView voiceButton = (ImageView) ViewBindings.findChildViewById(view, R.id.voice_button);
                    if (voiceButton != null) {
                        id = R.id.model_name_text;
                        TextView modelNameText = (TextView) ViewBindings.findChildViewById(view, R.id.model_name_text);
                        if (modelNameText != null) {
                            id = R.id.import_doc_text;
                            TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.import_doc_text);
                            if (actionText != null) {
                                return new InputTextBinding((ConstraintLayout) view, inputEdit, modelIcon,
                                        voiceButton, modelNameText, actionText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 获取布局资源
     *
     * @return 布局资源
     */
    @Override
    public final int getLayoutRes() {
        return R.layout.base_input_item;
    }

    /**
     * 绑定 ViewBinding 后的回调，可以在此方法中设置事件监听器或其他初始化操作
     *
     * @param binding 绑定的视图
     */
    @Override
    public final void onBindingReady(ViewBinding binding) {
        InputTextBinding viewBinding = (InputTextBinding) binding;
        // Touch slop is the distance a finger may move before the movement counts as a drag. It
        // goes to the touch listener together with two mutable float holders that keep their
        // values between the listener's calls.
        int i = ViewConfiguration.get(activity).getScaledTouchSlop();
        kotlin.jvm.internal.Ref.FloatRef floatRef = new kotlin.jvm.internal.Ref.FloatRef();
        kotlin.jvm.internal.Ref.FloatRef floatRef2 = new kotlin.jvm.internal.Ref.FloatRef();

        // 移除上一次绑定时通过 tag 保存的监听器，避免重复添加
        EditText inputEdit = viewBinding.inputEdit;
        Object tag = inputEdit.getTag(R.id.tag_text_watcher);
        TextWatcher oldWatcher;
        if (tag instanceof TextWatcher) {
            oldWatcher = (TextWatcher) tag;
        } else {
            oldWatcher = null;
        }
        if (oldWatcher != null) {
            inputEdit.removeTextChangedListener(oldWatcher);
        }
        // The new watcher is stored under the same tag so that the next bind of this view can find
        // it and remove it.
        InputTextWatcher watcher = new InputTextWatcher(this, inputEdit);
        inputEdit.addTextChangedListener(watcher);
        inputEdit.setTag(R.id.tag_text_watcher, watcher);

        // Mode 0 makes the listener treat its target as this EditText and its payload as this
        // item, so a single tap places the cursor under the finger and opens the keyboard.
        GestureDetector gestureDetector = new GestureDetector(
                activity,
                new InputGestureListener(inputEdit, this, 0)
        );
        // Touch events go through one listener that gets the slop, the float holders and the
        // gesture detector built above.
        inputEdit.setOnTouchListener(new EditTextTouchListener(floatRef,
                floatRef2,
                this,
                i,
                gestureDetector
        ));
        // Index 0 here and index 1 on the voice button route to onSelectModelListener and
        // onVoiceClickListener, each after the keyboard is hidden and 100 ms pass; all three
        // clicks go through ThrottledClickListener.
        viewBinding.modelNameText.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new InputButtonClickAction(viewBinding, this, 0))));
        viewBinding.actionText.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new ActionDispatcher(8, this))));
        viewBinding.voiceButton.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new InputButtonClickAction(viewBinding, this, 1))));
    }

}
