/*
 * Shows the collaborators of one work, whose id comes from the launching intent, and lets the user
 * remove them. initData wires the adapter and then asks the presenter for the user list.
 * onListSuccess puts the first returned user in the header and gives the rest to the adapter. A
 * delete tap in a row goes through the adapter's callback to the presenter, and onDeleteSuccess
 * then drops that row locally. On failure the no-network layout appears only when the device is
 * offline, and its reload button repeats the list request.
 */
package com.qualeria.aippt.anew.modules.works.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.loadRound
import com.qualeria.aippt.anew.model.UserViewModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.works.adapter.CollaboratorAdapter
import com.qualeria.aippt.anew.modules.works.mvp.contract.CollaboratorView
import com.qualeria.aippt.anew.modules.works.mvp.presenter.CollaboratorPresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.databinding.ActivityCollaboratorBinding

/**
 * 协作者界面
 *
 */
class CollaboratorActivity :
    BaseActivityV2<CollaboratorPresenter<CollaboratorView>, ActivityCollaboratorBinding>(),
    CollaboratorView {

    private var worksId = 0

    private val mAdapter: CollaboratorAdapter by lazy { CollaboratorAdapter(this) }

    override fun createPresenter(): CollaboratorPresenter<CollaboratorView> {
        return CollaboratorPresenter(this)
    }

    override fun getViewBinding(): ActivityCollaboratorBinding {
        return ActivityCollaboratorBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // The callback receives the row's userId and sends it to the presenter together with the
        // current worksId.
        mAdapter.onDelUserListener = {
            mPresenter?.deleteShareUserView(worksId, it)
        }

        mViewBinding.layNoNet.reload.setOnClickListener {
            mPresenter?.requestUserView(worksId)
        }
    }

    override fun initData() {
        initTitleWithBack(R.string.works_collaborator_title)
        // A null intent and a missing extra both give 0, which counts as invalid.
        worksId = intent?.getIntExtra("worksId", 0) ?: 0
        if (worksId == 0) {
            showToast("worksId is empty")
            // Returning here means the recycler never gets its adapter and no request is made, so
            // the screen stays empty apart from the title and the toast.
            return
        }
        // With no item animator, removals made by delUser show at once without an animation.
        mViewBinding.recyclerview.itemAnimator = null
        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerview.adapter = mAdapter
        mPresenter?.requestUserView(worksId)
    }

    override fun onListSuccess(models: PageModel<UserViewModel>) {
        mViewBinding.layNoNet.root.gone()
        // 首项单独显示头像和昵称，并从列表中移除
        val list = models.list
        if (!list.isNullOrEmpty()) {
            val model = list[0]
            mViewBinding.ivAvatar.loadRound(model.imageUrl, R.drawable.ic_default_head)
            mViewBinding.tvName.text = model.nickName
            // This removal changes models.list itself, so the next line hands over only the
            // remaining users. For example, three users returned gives one in the header and two
            // in the list.
            list.removeAt(0)
        }
        mAdapter.replaceAll(models.list)
    }

    override fun onFailure(e: String) {
        super.onFailure(e)
        // Called after the base failure handling, so the no-network layout appears only when the
        // device is actually offline.
        checkNetWork()
    }

    override fun onDeleteSuccess(delUserId: Int) {
        // The row is removed by id instead of reloading, so the header user is left as it is.
        mAdapter.delUser(delUserId)
        showToast(
            getString(R.string.works_collaborator_delete_success),
            ContextCompat.getDrawable(this, R.drawable.ic_toast_success)
        )
    }

    /**
     * 检测网络连接，无网络时显示无网布局，有网络时隐藏
     */
    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }
}
