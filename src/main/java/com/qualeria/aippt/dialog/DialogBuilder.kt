/*
 * Collects the settings for a BaseDialog through setters that each store one value and return the
 * same builder, so calls can be chained: theme, root view, text, action labels, listeners, window
 * size, gravity, offsets and dim amount. create passes this builder to the BaseDialog constructor,
 * and the getters expose each stored value for reading. Setters check and combine nothing; each
 * value stays as last set, and create can be called again to build another dialog from the same
 * state.
 */
package com.qualeria.aippt.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View

class DialogBuilder(cx: Context){

    companion object{
        /**
         * Default of window width, window height and both offsets; a field still holding it was
         * never given to its setter, unless a caller passed this same value.
         */
        val INVALID = -9527;
    }

    /**
     * Both flags are public vars, so they can be written directly as well as through setCancelable
     * and setCanceledOnTouchOutsize; both start false.
     */
    var mIsCancelable = false
    var mCanceledOnTouchOutside = false
    private  var mTitle:String? = null
    private  var mContent:String? = null
    /**
     * Plain and spannable text live in separate fields, so setting one overload does not clear the
     * other and both can be non-null at once; which one is shown is up to whatever reads the
     * getters.
     */
    private  var mContentSpannable:SpannableStringBuilder? = null
    private  var mSubContent:String? = null
    private  var mSubContentSpannable:SpannableStringBuilder? = null
    var cx = cx
    /**
     * Stays zero until setTheme is called; create puts no other theme in its place.
     */
    private var mTheme = 0
    private  var mRootView:View? = null
    private  var mOnDismissListener:DialogInterface.OnDismissListener? = null
    private  var mOnCancelListener:DialogInterface.OnCancelListener? = null
    private  var mOnKeyListener: DialogInterface.OnKeyListener? = null
    private  var mOnClickListener: View.OnClickListener? = null
    private  var mOnEventListener: OnDialogEventListener? = null

    private var mWindowWidth:Int = INVALID;
    private var mWindowHeight:Int = INVALID;
    private var mGravity:Int = Gravity.BOTTOM;
    private var mOffsetX = INVALID;
    private var mOffsetY = INVALID;
    /**
     * Used unless setDimAmount is called; DialogHelper.showLoading passes 0f instead.
     */
    private var mDimAmount:Float = 0.45f;

    /**
     * Labels for up to three action slots; DialogHelper fills one, two or three of them depending
     * on the dialog it builds.
     */
    private var mActionName:String? = null;
    private var mActionName1:String? = null;
    private var mActionName2:String? = null;

    fun getContext(): Context{
        return cx;
    }

    fun getTheme(): Int {
        return mTheme
    }

    fun  getRootView():View? {
        return mRootView
    }

    fun  getDismissListener() : DialogInterface.OnDismissListener? {
        return mOnDismissListener
    }

    fun  getCancelListener() : DialogInterface.OnCancelListener? {
        return mOnCancelListener
    }

    fun  getKeyListener() : DialogInterface.OnKeyListener? {
        return mOnKeyListener
    }

    fun  getClickListener() : View.OnClickListener? {
        return mOnClickListener
    }

    fun getEventListener():OnDialogEventListener? {
        return mOnEventListener
    }

    fun getTitle():String? {
        return mTitle
    }

    fun getContent():String? {
        return mContent
    }

    fun getContentSpannable():SpannableStringBuilder? {
        return mContentSpannable
    }

    fun getSubContent():String? {
        return mSubContent
    }

    fun getSubContentSpannable():SpannableStringBuilder? {
        return mSubContentSpannable
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) : DialogBuilder {
        this.mOnDismissListener = listener
        return this
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) : DialogBuilder {
        this.mOnCancelListener = listener
        return this
    }

    fun setOnKeyListener(listener: DialogInterface.OnKeyListener) : DialogBuilder {
        this.mOnKeyListener = listener
        return this
    }

    fun setOnClickListener(listener: View.OnClickListener) : DialogBuilder {
        this.mOnClickListener = listener
        return this
    }

    /**
     * The only listener setter that accepts null, so the event listener can be cleared; the other
     * listener fields cannot be set back to null through this class.
     */
    fun setOnEventListener(listener: OnDialogEventListener?) : DialogBuilder {
        this.mOnEventListener = listener
        return this
    }

    fun setRootView(rootView: View) : DialogBuilder {
        this.mRootView = rootView
        return this
    }

    fun setTheme(theme: Int) : DialogBuilder {
        this.mTheme = theme
        return this
    }

    /**
     * Each call builds a separate BaseDialog, passing it this same builder.
     */
    fun create(): BaseDialog {
        return BaseDialog(this)
    }

    fun setTitle(title: String) : DialogBuilder {
        this.mTitle = title
        return this
    }

    fun setContent(content: String) : DialogBuilder {
        this.mContent = content
        return this
    }

    fun setContent(contentSpannable: SpannableStringBuilder) : DialogBuilder {
        this.mContentSpannable = contentSpannable
        return this
    }

    fun setSubContent(subContent: String) : DialogBuilder {
        this.mSubContent = subContent
        return this
    }

    fun setSubContent(subContentSpannable: SpannableStringBuilder) : DialogBuilder {
        this.mSubContentSpannable = subContentSpannable
        return this
    }

    fun setGravity(gravity:Int):DialogBuilder {
        this.mGravity = gravity
        return this
    }

    /**
     * Stored unchanged with no range check; DialogHelper.showConfirmHead passes the screen width
     * here.
     */
    fun setWindowWidth(windowWidth:Int):DialogBuilder {
        this.mWindowWidth = windowWidth
        return this
    }

    fun setWindowHeight(windowHeight:Int):DialogBuilder {
        this.mWindowHeight = windowHeight
        return this
    }

    fun getGravity():Int {
        return mGravity
    }

    fun getWindowWidth():Int {
        return mWindowWidth
    }

    fun getWindowHeight():Int {
        return mWindowHeight
    }

    fun getActionName():String? {
        return mActionName
    }

    fun getActionName1():String? {
        return mActionName1
    }

    fun getActionName2():String? {
        return mActionName2
    }

    fun setActionName(name:String):DialogBuilder {
        this.mActionName = name
        return this
    }

    fun setActionName1(name:String):DialogBuilder {
        this.mActionName1 = name
        return this
    }

    fun setActionName2(name:String):DialogBuilder {
        this.mActionName2 = name
        return this
    }
    fun isCancelable():Boolean {
        return mIsCancelable
    }
    fun setCancelable(isCancelable:Boolean):DialogBuilder {
        this.mIsCancelable = isCancelable
        return this
    }

    fun isCanceledOnTouchOutside():Boolean {
        return mCanceledOnTouchOutside
    }

    /**
     * Writes mCanceledOnTouchOutside, the same flag that isCanceledOnTouchOutside reads.
     */
    fun setCanceledOnTouchOutsize(isCanceledOnTouchOutside:Boolean):DialogBuilder {
        mCanceledOnTouchOutside = isCanceledOnTouchOutside
        return this
    }

    /**
     * Offsets are stored unchecked; showLoading passes 103 dip converted by dip2px for its loading
     * layout, or 0 for download and complete dialogs.
     */
    fun setOffsetX(x:Int):DialogBuilder {
        mOffsetX = x
        return this
    }

    fun setOffsetY(y:Int):DialogBuilder {
        mOffsetY = y
        return this
    }

    fun getOffsetX():Int {
        return mOffsetX
    }

    fun getOffsetY():Int {
        return mOffsetY
    }

    /**
     * Stored as given, with no clamping to the range 0 to 1.
     */
    fun setDimAmount(dimAmount:Float):DialogBuilder {
        mDimAmount = dimAmount
        return this
    }

    fun getDimAmount():Float {
        return mDimAmount
    }
}
