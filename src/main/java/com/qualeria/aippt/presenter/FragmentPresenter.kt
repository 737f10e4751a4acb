/*
 * Abstract presenter base that adds empty hooks named after fragment lifecycle callbacks, so a
 * subclass overrides only the ones it needs. Because every hook is empty and handleMessage returns
 * false, a subclass that overrides nothing does no lifecycle work and claims no message.
 */
package com.qualeria.aippt.presenter

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View

/**
 * Description 抽象类，管理生命周期
 */
abstract class FragmentPresenter<V>(view: V) : BasePresenter<V>(view) {

    public open fun onAttach(context: Context) {}
    public open fun onCreate(saved: Bundle) {}
    public open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    public open fun onActivityCreated(savedInstanceState: Bundle) {}
    public open fun onStart() {}
    public open fun onResume() {}
    public open fun onPause() {}
    public open fun onStop() {}
    public open fun onSaveInstanceState(outState: Bundle) {}
    public open fun onDestroyView() {}
    public open fun onDestroy() {}
    public open fun onDetach() {}

    /**
     * Returns false to report that the message was not handled. A subclass returns true for each
     * message it consumes.
     */
    open fun handleMessage(msg: Message): Boolean {
        return false
    }
}
