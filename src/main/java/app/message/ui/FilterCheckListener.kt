/*
 * Reacts to checked-state changes, and kind chooses the branch. Kind 0 treats owner as
 * MessageActivity: it shows or hides the filter radio group, recolours the checkBox title and the
 * radio buttons, swaps the arrow drawable and reports the click to analytics. Any other kind
 * treats owner as a Chip and reads the Chip's private internal checked listener by reflection. It
 * passes the same arguments on to that listener and does nothing when the field holds null.
 */
package app.message.ui

import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.databinding.FilterBinding
import app.view.setVisibleFlag
import com.google.android.material.chip.Chip
import com.qualeria.aippt.R
import com.qualeria.aippt.modules.message.activity.MessageActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * FilterCheckListener - 选中状态变化监听器
 *
 * - kind == 0: 消息页面筛选开关，控制 rgFilter 的显示状态，切换箭头图标和文字颜色
 * - 其他: 将 Chip 的选中状态变化转发给其内部监听器
 */
class FilterCheckListener(
    @JvmField val owner: KeyEvent.Callback,
    @JvmField val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // A kind that does not match the owner's real type fails with ClassCastException; in the
        // reflective branch a missing field name throws NoSuchFieldException.
        when (kind) {
            0 -> {
                /**
                 * 筛选面板展开/收起切换
                 *
                 * 展开(isChecked=true)：显示 rgFilter，标题着色，所有单选按钮文字着色，图标变 down_up
                 * 收起(isChecked=false)：隐藏 rgFilter，标题恢复默认色，图标变 down
                 */
                (owner as MessageActivity).apply {
                    // 显示/隐藏筛选面板
                    (binding as FilterBinding).radioGroup.setVisibleFlag(isChecked)
                    if (isChecked) {
                        // 展开：标题着色
                        (binding as FilterBinding).checkBox.setTextColor(getColor(R.color.C5B35F2))

                        // 遍历所有单选按钮，与当前按钮文字相同的着色，其他恢复默认色
                        for (childIndex in 0 until (binding as FilterBinding).radioGroup.childCount) {
                            // Every child of radioGroup must be a RadioButton or the cast throws;
                            // matching is by text, so with a changed button labelled "Unread" and
                            // children "All" and "Unread", only "Unread" takes C5B35F2 and "All"
                            // takes C1F1F1F, and two children with equal text would both be
                            // highlighted.
                            val childAt = (binding as FilterBinding).radioGroup.getChildAt(childIndex)
                            if ((childAt as RadioButton).text == compoundButton.text) {
                                // 当前选中的按钮：着色文字
                                (binding as FilterBinding).radioGroup.getChildAt(childIndex).let { it as RadioButton }.setTextColor(getColor(R.color.C5B35F2))
                            } else {
                                // 未选中的按钮：默认色文字
                                (binding as FilterBinding).radioGroup.getChildAt(childIndex).let { it as RadioButton }.setTextColor(getColor(R.color.C1F1F1F))
                            }
                        }

                        // 更换展开图标
                        (binding as FilterBinding).checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_down_up), null)
                    } else {
                        // 收起：恢复默认色，更换收起图标
                        (binding as FilterBinding).checkBox.setTextColor(getColor(R.color.C1F1F1F))
                        (binding as FilterBinding).checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_down), null)
                    }
                    // Analytics are recorded only in this branch, on expand and collapse alike;
                    // the Chip branch records nothing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
                }
            }
            else -> {
                // 转发给 Chip 内部的选中状态监听器
                // (the listener is private in material's Chip, so it is read reflectively)
                (Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal").apply { isAccessible = true }
                    .get(owner as Chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(compoundButton, isChecked)
            }
        }
    }
}
