/*
 * Shows an input box for a presentation theme plus a wrapping grid of suggested words, and hands
 * either choice to CreatePresenter to queue a creation task. initData requests the word list and
 * builds the Flexbox RecyclerView and WordAdapter. initListener wires the input, the button and
 * the adapter clicks; the adapter click hook is set only if initData has already created the
 * adapter. Words arrive through onWordListSuccess and are requested again on reconnect or on being
 * shown while the list is still empty.
 */
package com.qualeria.aippt.anew.modules.create.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.model.WordModel
import com.qualeria.aippt.anew.modules.create.adapter.WordAdapter
import com.qualeria.aippt.anew.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.anew.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.databinding.FragmentInputThemeBinding
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.SpacesItemDecoration

class InputThemeFragment: BaseFragmentV2<CreatePresenter, FragmentInputThemeBinding>(), View.OnClickListener, CreateView,
    TextWatcher {

    companion object{
        fun newInstance(): InputThemeFragment {
            return InputThemeFragment()
        }
    }

    override fun getMPresenter(): CreatePresenter {
        return CreatePresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentInputThemeBinding {
        return FragmentInputThemeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        getMPresenter().requestWordList()
        //初始化RecyclerView
        val mLayoutManager = FlexboxLayoutManager(context)
        // Items run left to right, wrap onto new rows and align to the start, so several short
        // words share a row.
        mLayoutManager.flexDirection = FlexDirection.ROW
        mLayoutManager.flexWrap = FlexWrap.WRAP
        mLayoutManager.justifyContent = JustifyContent.FLEX_START
        mViewBinding.recyclerview.layoutManager = mLayoutManager
        context?.let {
            // This is 4dp in pixels; on a 3x screen it is 12px, so the third space value becomes
            // 24px.
            val spacing = 4.dip2px(it)
            val spacesItemDecoration = SpacesItemDecoration(spacing)
            spacesItemDecoration.setSpace(0, spacing, spacing * 2, spacing)
            mViewBinding.recyclerview.addItemDecoration(spacesItemDecoration)

            // The adapter is created only when a context exists; otherwise mWordAdapter stays null
            // and every later safe call on it is skipped.
            mWordAdapter = WordAdapter(it)
            mViewBinding.recyclerview.adapter = mWordAdapter
        }

    }

    override fun initListener() {
        NetworkLiveData.getInstance(context).observe(this, networkObserver)
        mViewBinding.etInput.addTextChangedListener(this)
        mViewBinding.btnGenerate.setOnClickListener(ISJOnClickListener(this))
        // Tapping a word fills the input and moves the cursor to its end. It then queues a type 2
        // task with the word's id, title and theme type at once, with no button press.
        mWordAdapter?.onClickListener = {
            mViewBinding.etInput.setText(it.title)
            mViewBinding.etInput.setSelection(mViewBinding.etInput.text.length)
            //2代表选择预设主题
            getMPresenter().createTaskByText(2, it.id.toString(), it.title, it.themeType)
        }
    }

    private var mWordAdapter: WordAdapter? = null
    override fun onClick(v: View?) {
        when(v?.id){
            // Type 1 sends an empty id and the raw text. The button is enabled only while the text
            // is non-empty, per afterTextChanged.
            R.id.btn_generate ->{
                //1代表自己输入主题
                getMPresenter().createTaskByText(1, "", mViewBinding.etInput.text.toString())
            }
        }
    }

    override fun onWordListSuccess(models: List<WordModel>) {
        mWordAdapter?.let { it.replaceAll(it.obtainItemModels(models)) }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            //可点击样式
            mViewBinding.btnGenerate.isEnabled = s.isNotEmpty()
            //输入字数超过上限toast提示
            if (!TextUtils.isEmpty(s) && s.length > 100){
                // For example, pasting 120 characters shows the toast, keeps the first 100 and
                // puts the cursor at 100. setText runs afterTextChanged again, which now sees
                // exactly 100 and stops.
                showToast(getString(R.string.create_input_word_limit, 100))
                mViewBinding.etInput.setText(s.subSequence(0, 100))
                mViewBinding.etInput.setSelection(mViewBinding.etInput.text.length)
            }
        }
    }

    /**
     * Words are refetched only when the connection is back and the list is still empty, so a
     * loaded list is not reloaded.
     */
    private val networkObserver = Observer<NetWork> { network ->
        if (network.isConnection)
            if ((mWordAdapter?.itemCount ?: 0) ==0) getMPresenter().requestWordList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if ((mWordAdapter?.itemCount ?: 0) ==0) getMPresenter().requestWordList()
        }
    }

    override fun onDestroyView() {
        // Removes the observer before the base class tears the view down, so network changes stop
        // reaching this view.
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
