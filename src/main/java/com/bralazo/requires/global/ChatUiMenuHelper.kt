/*
 * Drives the bottom input bar of a chat screen: it toggles between the soft keyboard, an emoji
 * panel, an "add" panel and a voice-record button. A caller gets an instance from with(activity),
 * chains the bind methods to hand over the views and then relies on the click, touch and text
 * listeners installed here. While one panel replaces another, the message area above is pinned to
 * its current pixel height and released about 200 ms later, so that it does not jump while the
 * keyboard opens or closes. Keyboard height is measured from the window's visible frame and saved
 * to shared preferences with a floor of 280 dp.
 */
package com.bralazo.requires.global

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bralazo.requires.R
import com.bralazo.requires.emoji.EmojiAdapter
import com.bralazo.requires.emoji.EmojiBean
import com.bralazo.requires.emoji.EmojiVpAdapter
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.widget.RecordButton
import com.bralazo.requires.widget.StateButton

import java.lang.ref.WeakReference

class ChatUiMenuHelper : View.OnClickListener {

    /**
     * Preference file and key that getSupportSoftInputHeight writes the measured keyboard height
     * under.
     */
    private val SHARE_PREFERENCE_NAME = "com.chat.ui"

    private val SHARE_PREFERENCE_TAG = "soft_input_height"

    // 导航栏背景视图的资源名
    private val NAVIGATION = "navigationBarBackground"

    /**
     * Every view field starts null and is filled only by its bind method; most handlers
     * dereference them with !!, so the matching bind calls must run before any click, touch or
     * text event arrives.
     */
    private var mSp: SharedPreferences? = null
    private var mActivity: Activity? = null
    private var mInputManager: InputMethodManager? = null//软键盘管理类
    private var mAddButton: ImageView? = null
    private var mAddLayout: View? = null
    private var mEmojiLayout: View? = null
    private var mIvEmoji: ImageView? = null
    private var mContentLayout: LinearLayout? = null
    private var mSendBtn: Button? = null
    private var mEditText: EditText? = null
    private var mBottomLayout: RelativeLayout? = null
    private var mAudioButton: Button? = null
    private var mAudioIv: ImageView? = null

    companion object {
        /**
         * Entry point: sets up the activity, the input method manager and the preference file;
         * every bind method returns the same helper so calls can be chained.
         */
        fun with(activity: Activity): ChatUiMenuHelper {
            val helper = ChatUiMenuHelper()
            helper.mActivity = WeakReference(activity).get()
            helper.mInputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            helper.mSp = activity.getSharedPreferences(helper.SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE)
            return helper
        }
    }


    //-------------view assignment start--------------------

    /**
     * 绑定加号按钮
     */
    fun bindToAddButton(ivAdd: ImageView): ChatUiMenuHelper {
        mAddButton = ivAdd
        ivAdd.setOnClickListener(this)
        return this
    }

    /**
     * 绑定表情按钮
     */
    fun bindToEmojiButton(ivEmo: ImageView): ChatUiMenuHelper {
        mIvEmoji = ivEmo
        ivEmo.setOnClickListener(this)
        return this
    }

    /**
     * 绑定发送按钮
     */
    fun bindttToSendButton(btnSend: StateButton): ChatUiMenuHelper {
        mSendBtn = btnSend
        return this
    }

    /**
     * 绑定内容高度
     */
    fun bindContentLayout(bottomLayout: LinearLayout): ChatUiMenuHelper {
        mContentLayout = bottomLayout
        return this
    }

    /**
     * 绑定菜单高度
     */
    fun bindBottomLayout(bottomLayout: RelativeLayout): ChatUiMenuHelper {
        mBottomLayout = bottomLayout
        return this
    }

    /**
     * 绑定编辑框。自动弹出软键盘。然后隐藏菜单。
     */
    fun bindEditText(etContent: EditText): ChatUiMenuHelper {
        mEditText = etContent
        // On finger release inside the edit box while a panel is open, the panel is swapped for
        // the keyboard with the content height locked.
        mEditText?.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    if (!mBottomLayout!!.isShown) {
                        // Returning false here and below lets the EditText still handle the touch
                        // itself, so focus and cursor placement work as usual.
                        return false
                    }
                    lockContentHeight()//显示软件盘时，锁定内容高度，防止跳闪。
                    hideBottomLayout(true)
                    mIvEmoji?.setImageResource(R.mipmap.ic_emoji)
                    // unlockContentHeightDelayed posts its own 200 ms delay, so the height is
                    // released about 400 ms after the touch.
                    mEditText?.postDelayed({
                        unlockContentHeightDelayed()//软件盘弹起后，允许内容高度变化
                    }, 200L)
                }

                return false
            }

        })

        mEditText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val contents = mEditText?.text.toString()
                // Trimming drops spaces and control characters (anything at or below ' '), so text
                // made only of blanks keeps the add button instead of the send button; both
                // buttons must be bound first.
                if (contents.trim { it <= ' ' }.isNotEmpty()) {
                    mSendBtn!!.visibility = View.VISIBLE
                    mAddButton!!.visibility = View.GONE
                } else {
                    mSendBtn!!.visibility = View.GONE
                    mAddButton!!.visibility = View.VISIBLE
                }
            }
        })
        return this
    }

    /**
     * Hides the panel container only if it is on screen; with true it then raises the keyboard,
     * with false the keyboard stays down.
     */
    internal fun hideBottomLayout(showSoftInputAfterHide: Boolean) {
        if (mBottomLayout!!.isShown) {
            mBottomLayout!!.visibility = View.GONE
            if (showSoftInputAfterHide) {
                showSoftInput()
            }
        }
    }

    fun showSoftInput() {
        mEditText!!.requestFocus()
        // Posting delays the show request until after the focus change above has been handled.
        mEditText!!.post { mInputManager?.showSoftInput(mEditText, 0) }
    }

    /**
     * 绑定表情面板
     */
    fun bindEmojiLayout(llEmotion: View): ChatUiMenuHelper {
        mEmojiLayout = llEmotion
        return this
    }

    /**
     * 填充表情面板：表情按页放进 vp_emoji，每页末尾一个删除键（id 0）；点表情插入到输入框光标处
     */
    fun bindEmojiData(): ChatUiMenuHelper {
        val emojiList = ArrayList<EmojiBean>()
        // Builds 80 entries for code points 0x1F600 through 0x1F64F, with ids 1 to 80; id 0 is
        // kept for the delete key.
        for (unicode in 0x1F600..0x1F64F) {
            emojiList.add(EmojiBean(unicode - 0x1F600 + 1, unicode))
        }
        val pageSize = 20
        val pages = ArrayList<View>()
        // Ceiling division: (80 + 19) / 20 gives 4 pages of 20 emojis, and the added delete key
        // makes 21 items, which is exactly 3 rows in the 7-column grid.
        for (index in 0 until (emojiList.size + pageSize - 1) / pageSize) {
            val page = ArrayList(emojiList.subList(index * pageSize, Math.min((index + 1) * pageSize, emojiList.size)))
            page.add(EmojiBean(0, 0))
            val adapter = EmojiAdapter(page, index, pageSize)
            adapter.setOnItemClickListener { _, _, position ->
                val bean = page[position]
                if (bean.id == 0) {
                    // Sends a key-down for DEL, so the box deletes as if backspace were pressed.
                    mEditText!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    // selectionStart is -1 when the box has no selection, so it is clamped to 0
                    // and the emoji then goes to the start of the text.
                    mEditText!!.text.insert(Math.max(mEditText!!.selectionStart, 0), bean.unicodeInt)
                }
            }
            val recyclerView = RecyclerView(mActivity!!)
            recyclerView.layoutManager = GridLayoutManager(mActivity, 7)
            recyclerView.adapter = adapter
            pages.add(recyclerView)
        }
        mEmojiLayout!!.findViewById<ViewPager>(R.id.vp_emoji).adapter = EmojiVpAdapter(pages)
        return this
    }

    /**
     * Nullable because the click handlers tolerate a missing add panel when opening the emoji
     * panel.
     */
    fun bindAddLayout(llAdd: View?): ChatUiMenuHelper {
        mAddLayout = llAdd
        return this
    }

    fun bindAudioBtn(audioBtn: RecordButton): ChatUiMenuHelper {
        mAudioButton = audioBtn
        return this
    }

    fun bindAudioIv(audioIv: ImageView): ChatUiMenuHelper {
        mAudioIv = audioIv
        audioIv.setOnClickListener(this)
        return this
    }

    private fun hideAudioButton() {
        mAudioButton!!.visibility = View.GONE
        mEditText!!.visibility = View.VISIBLE
        mAudioIv!!.setImageResource(R.mipmap.ic_audio)
    }

    fun hideSoftInput() {
        mInputManager!!.hideSoftInputFromWindow(mEditText!!.windowToken, 0)
    }

    override fun onClick(v: View?) {
        if (v === mAddButton) {
            // 按下Add Button时，显示功能菜单
            mEditText!!.clearFocus()//主动隐藏软件盘的时候，要先失去焦点
            hideAudioButton()
            // Read before anything is hidden: isShown is false when any ancestor is gone, so
            // checking after hideBottomLayout would always report the panel as closed.
            val addShown = mAddLayout!!.isShown
            if (mBottomLayout!!.isShown) {
                mBottomLayout!!.visibility = View.VISIBLE//显示bottom layout
                lockContentHeight()//显示软件盘时，锁定内容高度，防止跳闪。

                hideBottomLayout(true)//隐藏bottom layout

                unlockContentHeightDelayed()//软件盘显示需要时间,等待一些时间再放开。
            }

            // The result is not used, but the call measures the keyboard and, while it is up,
            // stores its height in preferences.
            isSoftInputShown()
            //切换功能面板
            if (addShown) {//如果当前功能面板已经显示，则隐藏
                mAddLayout!!.visibility = View.GONE
                mBottomLayout!!.visibility = View.GONE
            } else {//如果当前功能面板未显示，则显示
                if (mEmojiLayout != null) //如果有表情选择面板，隐藏之
                    mEmojiLayout!!.visibility = View.GONE
                mAddLayout!!.visibility = View.VISIBLE
                mBottomLayout!!.visibility = View.VISIBLE
            }
        } else if (v === mIvEmoji) {
            // 按下表情按钮时
            //隐藏软件盘同时，显示自定义键盘
            mEditText!!.clearFocus()//主动隐藏软件盘的时候，要先失去焦点
            // Captured early for the same reason as addShown, so the toggle below acts on the
            // state before this click.
            val emojiShown = mEmojiLayout!!.isShown
            if (mBottomLayout!!.isShown) {
                mBottomLayout!!.visibility = View.VISIBLE//显示bottom layout
                lockContentHeight()//显示软件盘时，锁定内容高度，防止跳闪。
                hideBottomLayout(true)//隐藏bottom layout
                unlockContentHeightDelayed()//软件盘显示需要时间,等待一些时间再放开。
            }
            //切换表情面板
            if (emojiShown) {
                mEmojiLayout!!.visibility = View.GONE
                mIvEmoji?.setImageResource(R.mipmap.ic_emoji)
                mBottomLayout!!.visibility = View.GONE //key point：回收bottom layout
            } else {//如果当前表情编辑Panel未显示，则显示
                // While the emoji panel is open the icon shows a keyboard, telling the user that a
                // second tap goes back to typing.
                mIvEmoji!!.setImageResource(R.mipmap.ic_keyboard)
                mEmojiLayout!!.visibility = View.VISIBLE
                if (mAddLayout != null) //隐藏加载更多的那个Panel
                    mAddLayout!!.visibility = View.GONE
                mBottomLayout!!.visibility = View.VISIBLE//显示bottom layout
            }
        } else if (v === mAudioIv) {
            // 按下语音录制按钮时
            if (mAudioButton!!.isShown) {
                hideAudioButton()
                mEditText!!.requestFocus()
                showSoftInput()
            } else {
                mEditText!!.clearFocus()
                showAudioButton()
            }
        }
    }

    /**
     * 录制语音按钮设为可见
     */
    private fun showAudioButton() {
        mAudioButton!!.visibility = View.VISIBLE
        mEditText!!.visibility = View.GONE
        mAudioIv!!.setImageResource(R.mipmap.ic_keyboard)
        // Either the open panel is hidden without raising the keyboard, or the keyboard itself is
        // dismissed, so neither covers the record button.
        if (mBottomLayout!!.isShown) {
            hideBottomLayout(false)
        } else {
            hideSoftInput()
        }
    }

    //-------------view assignment end--------------------

    internal fun lockContentHeight() {//避免跳闪的问题。
        // Fixing the height to the current pixel size with weight 0 stops the weighted
        // LinearLayout from resizing the message area while the keyboard or panel changes.
        val params = mContentLayout!!.layoutParams as LinearLayout.LayoutParams
        params.height = mContentLayout!!.height
        params.weight = 0.0f
    }

    fun unlockContentHeightDelayed() {//避免跳闪的问题。
        // Restores weight 1 after 200 ms; the fixed pixel height set by lockContentHeight is left
        // in place.
        mEditText!!.postDelayed({
            val params = mContentLayout!!.layoutParams as LinearLayout.LayoutParams
            params.weight = 1.0f
        }, 200L)

    }

    /**
     * 软件盘是否弹起
     */
    fun isSoftInputShown(): Boolean {
        // Any non-zero value counts as shown, including a negative one left after the navigation
        // bar is subtracted.
        return getSupportSoftInputHeight() != 0
    }

    /**
     * 根据手机的分辨率将dip转成为px
     */
    fun dip2Px(dip: Int): Int {
        val scale = mActivity!!.applicationContext.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel for positive values: 280 dp at density 2.75 gives
        // 770 + 0.5, stored as 770.
        return (dip.toFloat() * scale + 0.5f).toInt()
    }

    //-------------some util methods for softinput start--------------------
    private fun getSupportSoftInputHeight(): Int {
        val r = Rect()
        val activityRoot = mActivity!!.window.decorView
        activityRoot.getWindowVisibleDisplayFrame(r)
        //获取屏幕的高度
        val screenHeight = mActivity!!.window.decorView.rootView.height
        // The keyboard height is the part of the screen below the visible frame: with a 2000 px
        // screen and r.bottom 1100, this gives 900.
        var softInputHeight = screenHeight - r.bottom
        if (mActivity!=null && isNavigationBarExist(mActivity!!)) {//减去导航栏高度
            // Continuing the example, a 120 px navigation bar leaves 780.
            softInputHeight -= getNavigationHeight(mActivity)
        }
        if (softInputHeight > 0) {
            LogUtil.infoMsg("软件盘的高度111111111111::$softInputHeight===dip2Px(270)::"+dip2Px(280))
            //这里对软键盘的高度限制了最小值
            mSp?.edit()?.putInt(SHARE_PREFERENCE_TAG, if (softInputHeight<dip2Px(280)) dip2Px(280) else softInputHeight)?.apply()
        }
        LogUtil.infoMsg("软件盘的高度222::$softInputHeight===dip2Px(270)::"+dip2Px(280))
        return softInputHeight
    }

    /**
     * 判断有无导航栏
     */
    fun isNavigationBarExist(activity: Activity): Boolean {
        // Looks through only the direct children of the decor view for one whose resource entry
        // name matches NAVIGATION.
        val vp = activity.window.decorView as ViewGroup
        if (vp != null) {
            for (i in 0 until vp.childCount) {
                vp.getChildAt(i).context.packageName
                // Views without an id are skipped before the name lookup.
                if (vp.getChildAt(i).id != View.NO_ID && NAVIGATION == activity.resources.getResourceEntryName(vp.getChildAt(i).id)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取底部虚拟按键栏的高度
     */
    fun getNavigationHeight(activity: Context?): Int {
        // A null context counts as having no bar, giving height 0.
        if (activity == null) {
            return 0
        }
        val resources = activity.resources
        // Asks the platform's own resources for the navigation_bar_height dimension; a result of 0
        // means it was not found, and the height then stays 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        var height = 0
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

//-------------some util methods for softinput end--------------------
}
