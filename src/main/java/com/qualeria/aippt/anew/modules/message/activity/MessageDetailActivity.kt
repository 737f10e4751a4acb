/*
 * Shows a single message passed in the "message" extra and lets the user agree to it or reject it.
 * Agree sends authType 1 and reject sends authType 2 through MessagePresenter.workProve. On
 * success, onWorksProveSuccess stores the new status, redraws the screen and sets a result intent
 * that MessageActivity reads to update its row. onChangeUI builds the whole screen from model and
 * runs both at start and after each decision. Tapping the cover or the title opens the works
 * preview, unless the message reports the work as deleted.
 */
package com.qualeria.aippt.anew.modules.message.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadRound
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.message.mvp.contract.MessageView
import com.qualeria.aippt.anew.modules.message.mvp.presenter.MessagePresenter
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.databinding.ActivityMessageDetailBinding
import com.qualeria.basemodule.imgload.load

class MessageDetailActivity : BaseActivityV2<MessagePresenter<MessageView>, ActivityMessageDetailBinding>(), MessageView, View.OnClickListener {
    /**
     * Null when the extra is absent; in that case onChangeUI draws nothing and every click handler
     * does nothing.
     */
    private var model: MessageModel? = null
    /**
     * Only forwards to the inherited handler; this screen does not request a list in the code
     * shown here.
     */
    override fun onMessageListSuccess(model: PageModel<MessageModel>) {
        super.onMessageListSuccess(model)
    }

    override fun createPresenter(): MessagePresenter<MessageView> {
        return MessagePresenter(this)
    }

    override fun getViewBinding(): ActivityMessageDetailBinding {
        return ActivityMessageDetailBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // All four views route their clicks through ISJOnClickListener to onClick below, which
        // tells them apart by view id.
        mViewBinding.btnAgree.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnReject.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.messageContent.ivTemplate.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.messageContent.tvTitle.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        initTitleWithBack(R.string.message_detail_title)
        model = intent?.getParcelableExtra("message")
        onChangeUI()
    }

    private fun onChangeUI() {
        model?.let {
            mViewBinding.messageContent.tvApplyLabel.visible()
            mViewBinding.messageContent.ivAvatar.loadRound(it.imageUrl ?: "", R.drawable.ic_default_head)
            mViewBinding.messageContent.ivTemplate.load(it.coverUrl ?: "", R.drawable.ic_default_placeholder)
            mViewBinding.messageContent.tvName.text = it.nickName
            mViewBinding.messageContent.tvDateTime.text = it.createTime
            mViewBinding.messageContent.tvTitle.text = it.name
            mViewBinding.messageContent.tvMessage.text = it.remark
            // Status 1 shows as agreed in green, and any other non-zero value, such as 2, shows as
            // rejected in red.
            if (it.status == 0) {
                //未操作消息
                mViewBinding.btnAgree.visible()
                mViewBinding.btnReject.visible()
                mViewBinding.tvApplyStatus.gone()
            }else {
                mViewBinding.tvApplyStatus.visible()
                mViewBinding.btnAgree.gone()
                mViewBinding.btnReject.gone()
                mViewBinding.tvApplyStatus.text = getString(if (it.status == 1) R.string.message_agreed else R.string.message_rejected)
                mViewBinding.tvApplyStatus.setTextColor(ContextCompat.getColor(this, if (it.status == 1) R.color.app_green_color else R.color.app_red_color))
            }
        }

    }

    override fun onWorksProveSuccess(workId: Int, msgId: Int, userId: Int, authType: Int) {
        // The authType just sent becomes the status, so the codes 1 and 2 from onClick line up
        // with the display rules in onChangeUI.
        model?.status = authType
        onChangeUI()

        // The extra keys must match the ones read in MessageActivity's result callback; if this
        // runs more than once, the last result set before finishing is the one delivered.
        val intent = Intent()
        intent.putExtra("workId", workId)
        intent.putExtra("msgId", msgId)
        intent.putExtra("userId", userId)
        intent.putExtra("authType", authType)
        setResult(RESULT_OK, intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_agree -> {
                model?.let {
                    // Passes designId, id and sendUserId as workId, msgId and userId; these same
                    // values come back in onWorksProveSuccess.
                    mPresenter?.workProve(it.designId, it.id, it.sendUserId, 1)
                }
            }
            R.id.btn_reject -> {
                model?.let {
                    mPresenter?.workProve(it.designId, it.id, it.sendUserId, 2)
                }
            }
            R.id.iv_template, R.id.tv_title -> {
                model?.let {
                    // When isDelete_2() returns true, a toast is shown instead of opening the
                    // preview.
                    if (it.isDelete_2()) {
                        showToast(getString(R.string.message_works_deleted))
                    }else {
                        RouterManager.toWorksPreviewWeb(it.designId)
                    }
                }
            }
        }
    }
}
