/*
 * Click handler shared by the three bottom buttons of InputBottomButtonItem, with index choosing
 * the button. Each branch calls the item's matching callback, then records a
 * "template_detail_ButtonClick" event against that button's text view, and finally hands the click
 * to the Sensors auto-track helper.
 */
package app.epoxy.item;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;
import app.databinding.InputBottomButtonBinding;
import app.view.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 底部按钮点击监听器
 *
 * @note 处理用户点击底部按钮的事件
 */
public final class BottomButtonClickListener implements View.OnClickListener {

    public final InputBottomButtonItem item;

    public final InputBottomButtonBinding binding;

    /**
     * 0 selects generate and 1 selects import document; any other value, including the 2 that
     * InputBottomButtonItem passes, selects import outline.
     */
    public final int index;

    /**
     * 构造函数
     *
     * @param item 底部按钮项
     */
    public BottomButtonClickListener(InputBottomButtonItem item, InputBottomButtonBinding binding, int index) {
        this.index = index;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(item, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // An unset callback throws before any tracking, so a click that fails this way is
                // never reported.
                Function0 listener = item.onGenerateClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onGenerateClickListener");
                    throw null;
                }
                listener.invoke();
                // Each click gets a fresh empty parameter map, so no properties carry over from
                // one event to the next.
                ViewExtensionsKt.trackButtonClick(binding.generateText, "template_detail_ButtonClick", new java.util.HashMap());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(item, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Function0 listener = item.onImportDocClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onImportDocClickListener");
                    throw null;
                }
                listener.invoke();
                ViewExtensionsKt.trackButtonClick(binding.importDocText, "template_detail_ButtonClick", new java.util.HashMap());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            default -> {
                Intrinsics.checkNotNullParameter(item, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Function0 listener = item.onImportOutlineClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onImportOutlineClickListener");
                    throw null;
                }
                listener.invoke();
                ViewExtensionsKt.trackButtonClick(binding.importOutlineText, "template_detail_ButtonClick", new java.util.HashMap());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
