/*
 * Runs a ride-share chat screen, either a two-party trip chat (imType 0) or a group carpool chat
 * (imType 1). The screen reads its session ids from route extras and loads stored messages page by
 * page from the local database. It sends text, image and location messages as JSON through
 * IMManager. Each outgoing message is saved to the database and appended to conversationList, the
 * list that backs the adapter, and a five-second timer then marks unacknowledged messages as
 * failed. Incoming messages and receipts arrive on LiveEventBus channels, while the view model
 * supplies the trip or group header and the canned phrases.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DPermission
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.style.DyPresenter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R.color.color_000
import com.dy.easy.library_common.R.color.color_FFF
import com.dy.easy.library_common.R.color.color_ff7
import com.dy.easy.library_common.R.id.ivTopBarBack
import com.dy.easy.library_common.bean.IMAddressBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.databinding.CommonDialogCallPhoneBinding
import com.dy.easy.library_common.databinding.CommonDialogImageGalleyBinding
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.library_common.utils.ext.hideSoftInput
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showSoftInput
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.library_db.bean.IMMessageEntity
import com.dy.easy.library_db.manager.IMMessageDbManage
import com.dy.easy.module_im.R
import com.dy.easy.module_im.adapter.IMCommonTextAdapter
import com.dy.easy.module_im.adapter.IMConversationAdapter
import com.dy.easy.module_im.bean.CarpoolInfoBean
import com.dy.easy.module_im.bean.ConversationBean
import com.dy.easy.module_im.bean.DYMessage
import com.dy.easy.module_im.bean.IMBindParams
import com.dy.easy.module_im.bean.IMBusEvent
import com.dy.easy.module_im.bean.IMMessageSend
import com.dy.easy.module_im.bean.IMOrderInfoBean
import com.dy.easy.module_im.bean.WSMessage
import com.dy.easy.module_im.databinding.ImActivityConversationBinding
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_im.utils.IMUtils
import com.dy.easy.module_im.view_module.IMViewModel
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 聊天页
 */
@Route(path = "/module_im/im_content", extras = Constant.NEED_LOGIN_EXTRA)
class ConversationActivity : BaseVMActivity<ImActivityConversationBinding>(), View.OnClickListener{
    /**
     * Obtained through Koin in initView, before observe() and initData() use it.
     */
    private lateinit var imViewModel: IMViewModel

    /**
     * Bound with findViewById in initView. llOption and llCommonText are the two panels inside
     * flBottomLayout, and the click handlers show only one of them at a time.
     */
    private lateinit var llHitchhiker: LinearLayout
    private lateinit var llCarpool: LinearLayout
    private lateinit var llOption: LinearLayout
    private lateinit var llCommonText: LinearLayout

    private lateinit var imCommonTextAdapter: IMCommonTextAdapter
    private lateinit var imConversationAdapter: IMConversationAdapter

    /**
     * Filled by the generated injector from the intent extras. sid and receiveUid must hold
     * numeric strings because toLong() is called on them throughout. tripId may stay
     * uninitialized, which bindIMOrder and saveConversation check with isInitialized.
     */
    lateinit var sid: String
    lateinit var title: String
    lateinit var receiveUid: String
    lateinit var tripId: String
    /**
     * A userType of 2 picks template type 2 or 4 in getListTpMsg, and every other value picks 1 or
     * 3.
     */
    @JvmField
    var userType = 0        //当前用户类型
    @JvmField
    var imType = 0          //im会话类型：0：顺风车会话，1:拼团车会话
    /**
     * Virtual number taken from the order info. It stays empty until setHitchhikerView receives
     * one, and callPhoneDialog shows and dials whatever it holds.
     */
    private var phone = ""
    /**
     * Backing list shared with IMConversationAdapter. History pages are inserted at index 0 and
     * new messages are appended at the end, so the bottom row is the latest one shown.
     */
    private val conversationList = arrayListOf<ConversationBean>()

    private var msgContent = ""
    /**
     * True only for the load made from initView. The pull-to-refresh listener clears it, so later
     * getConversationRecord calls take the paging branch.
     */
    private var isFirst = true
    /**
     * Starts at Long.MAX_VALUE before any row is loaded. After each load it holds the id of the
     * last row returned, which ends up topmost in the list, and it is passed back to
     * getConversationList as the cursor for the next page.
     */
    private var msgId: Long = Long.MAX_VALUE    //本地保存的最后一条消息的自增id
    private var lastMsgTime = ""        //最后一条消息的发送时间
    /**
     * At most one timer is pending, because setSendStatus cancels the previous one before starting
     * a new one.
     */
    private var sendStatusTimer: CountDownTimer? = null

    /**
     * Order matters here. inject must run first because it fills sid and the other extras that
     * delMsg, the top bar and initData read. The view model must exist before observe() runs.
     * initAdapter must come before initData, because getConversationRecord notifies
     * imConversationAdapter.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarColor(color_FFF)
            statusBarDarkFont(true)      //状态栏字体是深色，不写默认为亮色
            init()
        }
        imViewModel = getViewModel()
        // Drops this session's entries from IMMsgCacheManage on entry, and the ws_im_message
        // observer does the same for each new message while the screen is open.
        IMMsgCacheManage.mInstance.delMsg(sid)
        llHitchhiker = findViewById(R.id.llHitchhiker)
        llCarpool = findViewById(R.id.llCarpool)
        llOption = findViewById(R.id.ilOption)
        llCommonText = findViewById(R.id.ilCommonText)
        initTopBar()
        initChatUI()
        observe()
        initListener()
        initAdapter()
        initData()
    }

    private fun initTopBar() {
        // Trip chats show the injected title, and group chats use a fixed group-chat title.
        mVB.ilConversationBar.tvTopBarTitle.text = if (imType == 0) title else "拼团聊天室"
    }

    private fun initChatUI() {
        // h and oh are the new and old bottom edges of the list. When the bottom edge moves up,
        // for example when the soft keyboard opens, the list scrolls to the last message. post
        // waits for the relayout to finish before scrolling.
        mVB.rvConversation.addOnLayoutChangeListener { _, _, _, _, h, _, _, _, oh ->
            if (h < oh) {
                mVB.rvConversation.post {
                    if (imConversationAdapter.itemCount > 0) mVB.rvConversation.smoothScrollToPosition(
                        imConversationAdapter.itemCount - 1
                    )
                }
            }
        }

        // Returns false so the touch still reaches the RecyclerView and scrolling keeps working.
        mVB.rvConversation.setOnTouchListener { _, _ ->
            mVB.etContent.hideSoftInput()
            mVB.etContent.clearFocus()
            hideBottomLayout()      //隐藏底部布局
            false
        }

        // Gaining focus hides the bottom panels, so the keyboard and a panel are not open at the
        // same time.
        mVB.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) mVB.etContent.hideSoftInput()
            else {
                mVB.etContent.showSoftInput()
                hideBottomLayout()
            }
        }

        mVB.etContent.addTextChangedListener(registerTextWatcher {
            // The trim predicate strips every char up to and including space, so input made only
            // of blanks keeps ivAdd visible instead of tvSend. For example, typing "   " leaves
            // the send button hidden.
            onTextChanged { text, _, _, _ ->
                if (text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    mVB.tvSend.show()
                    mVB.ivAdd.remove()
                } else {
                    mVB.tvSend.remove()
                    mVB.ivAdd.show()
                }
            }
        })

        // Clearing focus lets the focus listener hide the keyboard before the phrase panel opens
        // in its place.
        mVB.ivCommon.setOnClickListener {
            mVB.etContent.clearFocus()
            mVB.etContent.hideSoftInput()
            mVB.flBottomLayout.show()
            llCommonText.show()
            llOption.remove()
        }

        // Works like ivCommon but shows the photo and location option panel instead of the phrase
        // list.
        mVB.ivAdd.setOnClickListener {
            mVB.etContent.clearFocus()
            mVB.etContent.hideSoftInput()
            mVB.flBottomLayout.show()
            llCommonText.remove()
            llOption.show()
        }
    }

    /**
     * 隐藏底部布局
     */
    private fun hideBottomLayout() {
        mVB.flBottomLayout.remove()
        llOption.remove()
        llCommonText.remove()
    }

    /**
     * bindIMOrder and getListTpMsg only start view-model requests, whose results come back through
     * the observers. sendAllMsgRead and getConversationRecord act immediately.
     */
    private fun initData() {
        bindIMOrder()
        sendAllMsgRead()
        getConversationRecord()
        getListTpMsg()
    }

    override fun onDestroy() {
        sendAllMsgRead()        //退出会话页时发送消息已读回执
        super.onDestroy()
    }

    /**
     * Each observer is registered with this activity as its lifecycle owner, so updates stop after
     * the activity is destroyed.
     */
    private fun observe() {
        imViewModel.orderInfoBean.observe(this) {
            setHitchhikerView(it)
        }

        // A failed order lookup hides both header cards and shows the server's message.
        imViewModel.orderError.observe(this) {
            llHitchhiker.remove()
            llCarpool.remove()
            showToast(it.errorMsg)
        }

        imViewModel.carpoolInfoBean.observe(this) {
            llCarpool.show()
            setCarpoolView(it)
        }

        imViewModel.listTpMsgBean.observe(this) {
            // A null phrase list is shown as empty.
            imCommonTextAdapter.setList(it ?: arrayListOf())
        }

        imViewModel.listTpMsgError.observe(this) {}

        // Accepts only messages for this session, with sid compared as a Long, whose mId is not
        // yet in the list. A repeated push of the same message is therefore dropped.
        LiveEventBus.get("ws_im_message", IMMessageEntity::class.java).observe(this) {
            if (it.sid == sid.toLong() && !isConversationHave(it.mId)) {
                IMMsgCacheManage.mInstance.delMsg(sid)
                setChatUIView(getConversationInfo(it))
            }
        }

        LiveEventBus.get("om_bus_event", IMBusEvent::class.java).observe(this) {
            conversationList.forEach { item ->
                if (item.message.imId == it.imId)
                    // Either receipt (80010 sent, 80090 read) sets status 1, the sent mark. Every list
                    // item with a matching imId is updated.
                    item.message.sendStatus = 1
            }
            // The whole list is redrawn because the loop does not track which positions changed.
            imConversationAdapter.notifyDataSetChanged()
        }

        // For group chats, a true flag asks the server for the messages missed since lastMsgTime.
        LiveEventBus.get("im_notification_msg", Boolean::class.java).observe(this) {
            if (it && imType == 1) getWaitReceiveMsg()
        }
    }

    /**
     * Linear scan of conversationList by imId, so each incoming message costs one pass over the
     * loaded rows.
     */
    private fun isConversationHave(imId: String): Boolean {
        conversationList.forEach {
            if (it.message.imId == imId) return true
        }
        return false
    }

    private fun initAdapter() {
        imConversationAdapter = IMConversationAdapter(conversationList)
        imConversationAdapter.addChildClickViewIds(
            R.id.llImContent,
            R.id.ivSendError
        )
        // Taps on a bubble dispatch on msgType. Images open the full-screen viewer, and locations
        // open the navigation page with the raw JSON content. Other types ignore the tap.
        imConversationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ConversationBean
            when(view.id) {
                R.id.llImContent -> {
                    when(data.message.msgType) {
                        //图片消息
                        1 -> {
                            initImageGalleyDialog(data.message.content)
                        }
                        //地图定位消息
                        3 -> {
                            start("/module_im/im_location_nav",
                                mapOf("imAddress" to data.message.content)
                            )
                        }
                    }
                }
                //重发消息
                R.id.ivSendError -> {
                    // A resend gets a fresh imId, hashed from receiveUid, the current time and
                    // sid, so the server treats it as a new message. The receiver, type and
                    // content are copied from the failed row.
                    val imMessageSend = IMMessageSend(
                        data = DYMessage(
                            imId = IMUtils.strToMD5(receiveUid + System.currentTimeMillis() + sid),
                            sid = data.message.sid,
                            receiveUid = data.message.receiveUid,
                            msgType = data.message.msgType,
                            content = data.message.content,
                            sendReceiveTime = longTimeFormatter(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"),
                            userType = userType,
                            imType = imType
                        )
                    )
                    lastMsgTime = imMessageSend.data!!.sendReceiveTime

                    //发送消息
                    IMManager.mInstance.sendMsg(Gson().toJson(imMessageSend))

                    // The failed row is removed before saveConversation appends the new one. The
                    // message therefore moves to the bottom instead of appearing twice, and its
                    // old imId is then deleted from the database.
                    adapter.removeAt(position)

                    //删除之前失败数据库数据
                    IMMessageDbManage.getDb(BaseApplication.mInstance).deleteConversation(data.message.imId)

                    //保存消息数据
                    saveConversation(imMessageSend)

                    //设置消息发送状态
                    setSendStatus()
                }
            }
        }
        mVB.rvConversation.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            addItemDecoration(LinearItemDecoration(BaseApplication.mInstance)
                .height(10f)
                .color(ContextCompat.getColor(this@ConversationActivity, color_000))
                .lastHave(true))
            adapter = imConversationAdapter
        }

        imCommonTextAdapter = IMCommonTextAdapter(R.layout.im_item_common_text)
        // Tapping a phrase fills the input field, and the text watcher then swaps in the send
        // button.
        imCommonTextAdapter.setOnItemClickListener { _, _, position ->
            mVB.etContent.setText(imCommonTextAdapter.data[position])
        }
        mVB.ilCommonText.rvCommonText.apply {
            layoutManager = LinearLayoutManager(this@ConversationActivity)
            adapter = imCommonTextAdapter
        }
    }

    /**
     * Full-screen image viewer that closes on a tap anywhere on the photo or on the close icon.
     */
    private fun initImageGalleyDialog(content: String) {
        val dialog = createDialog(this,1.0, cancelable = true)
        val dialogBinding = CommonDialogImageGalleyBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Only the text before the first comma is decoded, or the whole string when there is no
        // comma. If BitmapFactory cannot decode the bytes it returns null, and the photo view
        // stays blank.
        val decodedString = Base64.decode(content.split(",")[0], Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        // update() after setting the bitmap lets the attacher recompute its zoom matrix for the
        // new drawable.
        val photoViewAttacher = PhotoViewAttacher(dialogBinding.photoView)
        dialogBinding.photoView.setImageBitmap(decodedByte)
        photoViewAttacher.update()

        photoViewAttacher.setOnPhotoTapListener { _, _, _ ->
            dialog.dismiss()
        }

        dialogBinding.ivDialogClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun initListener() {
        mVB.ilConversationBar.ivTopBarBack.setOnClickListener(this)
        mVB.llHitchhiker.ivImCvCallPhone.setOnClickListener(this)
        mVB.tvSend.setOnClickListener(this)
        mVB.ilOption.llPhoto.setOnClickListener(this)
        mVB.ilOption.llLocation.setOnClickListener(this)

        // Pull-to-refresh loads the next older page. isFirst is cleared first, so
        // getConversationRecord takes its paging branch.
        mVB.smartRefreshLayout.setOnRefreshListener {
            isFirst = false
            getConversationRecord()
        }
    }
    
    override fun onClick(v: View?) {
        when(v?.id) {
            ivTopBarBack -> {
                finish()
            }
            R.id.ivImCvCallPhone -> {
                requestCallPhonePermission()
            }
            R.id.tvSend -> {
                msgContent = mVB.etContent.text.toString()
                if (msgContent.isEmpty()) {
                    showToast("请输入消息")
                    return
                }
                sendMessage(0, msgContent)

                // Clearing the field fires the text watcher, which hides tvSend and shows ivAdd
                // again.
                mVB.etContent.setText("")
            }
            R.id.llPhoto -> {
                requestPhotoPermission()
            }
            R.id.llLocation -> {
                // The picked address comes back in onActivityResult under RequestCode.IM_LOCATION.
                start("/module_ret/im_location_map", activity = this, requestCode = RequestCode.IM_LOCATION)
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when(requestCode) {
                RequestCode.IM_LOCATION -> {
                    // The address is sent as msgType 3 with its JSON as content. The bubble click
                    // later passes that same JSON to the navigation page.
                    val imAddress = data?.getSerializableExtra("imAddress") as IMAddressBean
                    sendMessage(3, Gson().toJson(imAddress))
                }
            }
    }

    /**
     * 消息全部已读回执
     */
    private fun sendAllMsgRead() {
        // Code 80040 carries only the sid, which reports the whole session as read. It is sent on
        // entry from initData and again from onDestroy.
        IMManager.mInstance.sendMsg(Gson().toJson(
            IMMessageSend(
                code = 80040,
                data = DYMessage(sid = sid.toLong(),)
            )
        ))
    }

    /**
     * Trip chats bind to the order only when a non-empty tripId was passed, and otherwise no
     * header request is made. Group chats fetch the carpool info, using sid as the group id.
     */
    private fun bindIMOrder() {
        if (imType == 0) {
            if (this::tripId.isInitialized && tripId.isNotEmpty()) {
                val params = Gson().toJson(
                    IMBindParams(
                        targetUserId = receiveUid.toString(),
                        tripId = tripId,
                        userType = userType
                    )
                )
                imViewModel.imBind(params.createJsonPart())
            }
        } else {
            imViewModel.getCarpoolTravelInfo(groupId = sid)
        }
    }

    /**
     * Template type is 1 or 2 for trip chats and 3 or 4 for group chats, with the even value
     * chosen when userType is 2. For example, a group chat with userType 2 requests type 4.
     */
    private fun getListTpMsg() {
        if (imType == 0) {
            imViewModel.listTpMsg(type = if (userType == 2) 2 else 1)
        } else {
            imViewModel.listTpMsg(type = if (userType == 2) 4 else 3)
        }
    }
    
    /**
     * A chatTag of 0 replaces the input bar llChat with llImChat. Other chatTag values leave both
     * bars as they are.
     */
    private fun setHitchhikerView(orderInfo: IMOrderInfoBean) {
        if (orderInfo.chatTag == 0) {
            mVB.llChat.remove()
            mVB.llImChat.show()
        }

        // The card needs both addresses, and if either is missing the card is hidden.
        if (orderInfo.startAddress.isNullOrEmpty() || orderInfo.endAddress.isNullOrEmpty()) {
            llHitchhiker.remove()
        } else {
            llHitchhiker.show()
            mVB.llHitchhiker.apply {
                tvImCvStartAddress.text = orderInfo.startAddress
                tvImCvEndAddress.text = orderInfo.endAddress

                // Without a virtual number the call button is hidden and phone keeps its previous
                // value.
                if (orderInfo.virtualPhone.isNullOrEmpty()) ivImCvCallPhone.remove()
                else {
                    ivImCvCallPhone.show()
                    phone = orderInfo.virtualPhone
                }

                // Title priority: the predicted arrival time as weekday plus HH:mm, else the
                // earliest-to-latest window, else the standard name alone. Each form ends with the
                // standard name.
                if (!orderInfo.predictArriveOriginTime.isNullOrEmpty())
                    tvImCvTitle.text = "${getDayOfWeek(orderInfo.predictArriveOriginTime)}${longTimeFormatter(dateToLongMills(orderInfo.predictArriveOriginTime), "HH:mm")} - ${orderInfo.standardName}"
                else if (!orderInfo.earliestTime.isNullOrEmpty() && !orderInfo.latestTime.isNullOrEmpty())
                    tvImCvTitle.text = "${timeToDayWeek(orderInfo.earliestTime, orderInfo.latestTime)} - ${orderInfo.standardName}"
                else tvImCvTitle.text = orderInfo.standardName
            }
        }
    }

    /**
     * groupState picks the status text: -3 to -1 mean cancelled, 1 to 4 open or full, 5 travelling
     * and 6 completed. For 0 or any other value, tvOrderInfo is left unchanged.
     */
    private fun setCarpoolView(carpoolInfo: CarpoolInfoBean) {
        mVB.llCarpool.run {
            when(carpoolInfo.groupState) {
                -3,-2,-1 -> {
                    tvOrderInfo.text = "${timeToDay(carpoolInfo.earliestTime, carpoolInfo.latestTime)}出发\t\t已取消"
                }
                1,2,3,4 -> {
                    // The span colours the remaining count and ends one char before the end, which
                    // skips the trailing 人. Example: with 2 seats left the span covers positions
                    // length-2 to length-1, that is, just the "2".
                    if (carpoolInfo.alreadyJoinPerson < carpoolInfo.maxGroupPerson) {
                        val carpoolPerson = carpoolInfo.maxGroupPerson - carpoolInfo.alreadyJoinPerson
                        tvOrderInfo.text = SpannableString("${timeToDay(carpoolInfo.earliestTime, carpoolInfo.latestTime)}出发\t\t${carpoolInfo.groupPerson}人成团, 还可以拼${carpoolPerson}人").also {
                            it.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ConversationActivity, color_ff7)),
                                it.length - 1 - carpoolPerson.toString().length, it.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else tvOrderInfo.text = "${timeToDay(carpoolInfo.earliestTime, carpoolInfo.latestTime)}出发\t\t已拼满"
                }
                5 -> {
                    tvOrderInfo.text = "${timeToDay(carpoolInfo.earliestTime, carpoolInfo.latestTime)}出发\t\t行程中"
                }
                6 -> {
                    tvOrderInfo.text = "${timeToDay(carpoolInfo.earliestTime, carpoolInfo.latestTime)}出发\t\t已完成"
                }
            }
            tvStartPoint.text = carpoolInfo.startAreaName
            tvEndPoint.text = carpoolInfo.endAreaName

            //状态为-3、-2、-1、0、6时不可聊天，其余状态在最晚出发时间1小时后不可聊天
            if (carpoolInfo.groupState == -3 || carpoolInfo.groupState == -2 ||
                carpoolInfo.groupState == -1 || carpoolInfo.groupState == 0 ||
                carpoolInfo.groupState == 6) {
                mVB.llChat.remove()
                mVB.llImChat.show()
            } else {
                // Example: with a latestTime of 18:00 an open group can chat until 19:00, and
                // after that the input bar is replaced.
                if ((dateToLongMills(carpoolInfo.latestTime) + 60*60*1000) < System.currentTimeMillis()) {
                    mVB.llChat.remove()
                    mVB.llImChat.show()
                } else {
                    mVB.llChat.show()
                    mVB.llImChat.remove()
                }
            }
        }
    }

    /**
     * 请求拨打电话权限
     */
    private fun requestCallPhonePermission() {
        // When CALL_PHONE is already granted the dialog opens directly. Otherwise an explanation
        // dialog comes first, and the system request runs only when that dialog reports 1.
        if (XXPermissions.isGrantedPermission(this, arrayOf("android.permission.CALL_PHONE")))
            callPhoneDialog()
        else requestPermissionDialog(this, "拨打电话权限", "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等") {
            if (it == 1) {
                requestPermission(this, "callPhone", arrayOf("android.permission.CALL_PHONE"),
                    object : DyPermissionListener{
                        override fun onSuccess() {
                            callPhoneDialog()
                        }
                    }
                )
            }
        }
    }

    /**
     * 拨打电话 dialog
     */
    fun callPhoneDialog() {
        // The dialog is not cancelable, so only the cancel button closes it. Tapping call dials
        // but leaves the dialog open.
        val dialog = createDialog(this,1.0, gravity = 80, cancelable = false)
        val dialogBinding = CommonDialogCallPhoneBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.tvDialogPhone.text = phone
        dialogBinding.llDialogCall.setOnClickListener { callMobile(phone,this) }
        dialogBinding.tvDialogCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * 请求相机、存储权限
     */
    private fun requestPhotoPermission() {
        // The camera permission and both storage permissions must all be granted before the picker
        // opens.
        val permissions = arrayOf("android.permission.CAMERA", DPermission.WRITE_EXTERNAL_STORAGE, DPermission.READ_EXTERNAL_STORAGE)
        if (XXPermissions.isGrantedPermission(this, permissions))
            selectPic()
        else requestPermissionDialog(this, "相机、存储权限", "用于拍摄、选取相册中的防疫码信息上传") {
            if (it == 1) {
                requestPermission(this, "openCamera", permissions,
                    object : DyPermissionListener{
                        override fun onSuccess() {
                            selectPic()
                        }
                    }
                )
            }
        }
    }

    /**
     * Allows up to 9 images, excluding GIFs. Each picked path is compressed and sent as its own
     * image message, so nine picks produce nine separate sends.
     */
    fun selectPic() {
        val presenter: DyPresenter = DyPresenter()
        ImagePicker.withMulti(presenter)
            .setMaxCount(9)
            .showCamera(true)
            .setPreview(true)
            .setColumnCount(4)
            .mimeTypes(MimeType.ofImage())
            .filterMimeTypes(MimeType.GIF)
            .pick(this) {
                if (it.isNotEmpty()) it.forEach { item-> compress(item?.path) }
            }
    }

    private fun compress(path: String?) {
        // ignoreBy(200) is Luban's size threshold in KB, below which a file is not compressed. The
        // result is base64-encoded and sent as msgType 1, and a null encoding is dropped without a
        // message.
        Luban.with(this).load(path).ignoreBy(200).setTargetDir(FileUtil.getImgCompressPath(this))
            .setFocusAlpha(false).setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    val imgStr = IMUtils.imageToBase64(file!!.path)
                    if (imgStr != null)
                        sendMessage(1, imgStr)
                }

                override fun onError(e: Throwable?) {
                    Logger.d("onError = ${e?.message}")
                    this@ConversationActivity.showToast("图片压缩失败")
                }

                override fun onStart() {
                    Logger.d("onStart")
                }
            }).launch()
    }

    /**
     * 发送消息
     * msgType int 消息类型：0：文字，1：图片，3：地图定位消息，其余类型内容为空
     * msgStr String 消息内容：文字返回文字，图片返回base64，地图定位消息返回定位信息
     */
    private fun sendMessage(msgType: Int, msgStr: String) {
        // Types 0 to 3 keep the given text, and any other type is sent with empty content.
        val content = when(msgType) {
            0, 1, 2, 3 -> msgStr
            else -> ""
        }
        // One timestamp feeds both the imId hash and sendReceiveTime, so the two agree. After
        // sending, the message is saved and shown, and then the timer that flags unacknowledged
        // rows is armed.
        val time = System.currentTimeMillis()
        val imMessageSend = IMMessageSend(
            data = DYMessage(
                imId = IMUtils.strToMD5(receiveUid + time + sid),
                sid = sid.toLong(),
                receiveUid = receiveUid.toLong(),
                msgType = msgType,
                content = content,
                sendReceiveTime = longTimeFormatter(time,"yyyy-MM-dd HH:mm:ss"),
                userType = userType,
                imType = imType
            )
        )
        //发送消息
        IMManager.mInstance.sendMsg(Gson().toJson(imMessageSend))

        //保存会话消息
        saveConversation(imMessageSend)

        //设置消息发送状态
        setSendStatus()
    }

    /**
     * 保存会话到本地数据库
     * @param imMessage IMMessageSend 发送的消息对象
     */
    private fun saveConversation(imMessage: IMMessageSend) {
        // User fields come from LoginServiceImplWrap, and the !! on userId throws when no user
        // info can be read. tripId is stored as empty when none was injected.
        val imMessageEntity = IMMessageEntity(
            sid.toLong(),
            LoginServiceImplWrap.getUserInfoFromStr()?.userId!!,
            receiveUid.toLong(),
            imMessage.data!!.msgType,
            if (this::tripId.isInitialized) tripId else "",
            imMessage.data!!.content,
            0,
            imMessage.data!!.sendReceiveTime,
            0,
            LoginServiceImplWrap.getUserInfoFromStr()?.avatar.toString(),
            LoginServiceImplWrap.getUserInfoFromStr()?.nickname.toString(),
            userType,
            1,
            imMessage.data!!.imId,
            0
        )

        // Only the insert runs on the IO dispatcher. The row is added to the list right away,
        // without waiting for the insert to finish.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                IMMessageDbManage.getDb(this@ConversationActivity).saveConversation(imMessageEntity)
            }
        }
        setChatUIView(getConversationInfo(imMessageEntity))
    }

    /**
     * 获取会话记录
     */
    private fun getConversationRecord() {
        val conversationList = IMMessageDbManage.getDb(this).getConversationList(sid.toLong(), msgId)
        // Stops the refresh spinner whether or not any rows came back.
        mVB.smartRefreshLayout.finishRefresh()
        // On the first load, lastMsgTime comes from the first returned row and the cursor from the
        // last one. Group chats then send the 80060 request with that time. With no rows,
        // lastMsgTime stays empty.
        if (isFirst) {
            if (conversationList.size > 0) {
                lastMsgTime = conversationList[0].sendReceiveTime
                msgId = conversationList[conversationList.size - 1].id
            }
            if (imType == 1) getWaitReceiveMsg()
        } else if (conversationList.isEmpty()) {
            showToast("~没有更多记录了~")
        } else {
            // On later loads, an empty result only shows a toast. Otherwise the cursor moves to
            // the last returned row.
            msgId = conversationList[conversationList.size - 1].id
        }

        // Each row is inserted at index 0, so the last returned row ends up on top. Example: rows
        // r1, r2, r3 become r3, r2, r1 ahead of the rows already loaded. The first load scrolls to
        // the bottom, and a later page scrolls to index page size + 1.
        conversationList.forEach {
            val conversation = getConversationInfo(it)
            this@ConversationActivity.conversationList.add(0, conversation)
            imConversationAdapter.notifyDataSetChanged()
            if (isFirst) mVB.rvConversation.scrollToPosition(this@ConversationActivity.conversationList.size - 1)
            else mVB.rvConversation.scrollToPosition(conversationList.size + 1)
        }
    }

    /**
     * 获取 未在im获取到的消息
     */
    private fun getWaitReceiveMsg() {
        //发送消息
        IMManager.mInstance.sendMsg(Gson().toJson(
                IMMessageSend(
                    code = 80060,
                    data = DYMessage(
                        sid = sid.toLong(),
                        sendReceiveTime = lastMsgTime
                    )
                )
            )
        )
    }

    private fun getConversationInfo(imMessageEntity: IMMessageEntity): ConversationBean {
        // Maps to adapter view types. For isSelf 0, msgType 0..3 becomes the sent type of its kind.
        // Otherwise it becomes the received type. Unknown types become TRIP_SEND or TRIP_RECEIVE.
        val msgType = if (imMessageEntity.isSelf == 0) {
            when(imMessageEntity.msgType) {
                0 -> ConversationBean.TEXT_SEND
                1 -> ConversationBean.IMG_SEND
                2 -> ConversationBean.VOICE_SEND
                3 -> ConversationBean.LOCATION_SEND
                else -> ConversationBean.TRIP_SEND
            }
        } else {
            when(imMessageEntity.msgType) {
                0 -> ConversationBean.TEXT_RECEIVE
                1 -> ConversationBean.IMG_RECEIVE
                2 -> ConversationBean.VOICE_RECEIVE
                3 -> ConversationBean.LOCATION_RECEIVE
                else -> ConversationBean.TRIP_RECEIVE
            }
        }
        // The WSMessage takes this screen's sid and imType, not values from the entity.
        return ConversationBean(msgType,
            WSMessage(
                imMessageEntity.mId,
                sid.toLong(),
                imMessageEntity.sendUid,
                imMessageEntity.receiveUid,
                imMessageEntity.msgType,
                imMessageEntity.tripId,
                imMessageEntity.content,
                imMessageEntity.msgStatus,
                imMessageEntity.sendReceiveTime,
                null,
                imMessageEntity.isSelf,
                imType,
                imMessageEntity.userType,
                imMessageEntity.headPic,
                imMessageEntity.imName,
                imMessageEntity.sendStatus
            )
        )
    }

    /**
     * Appends one message at the bottom and scrolls to it. lastMsgTime always follows the newest
     * appended message, so a later 80060 request starts from it.
     */
    private fun setChatUIView(conversationBean: ConversationBean) {
        // If nothing is listed yet, the paging cursor resets to 0 before the first message is
        // added.
        if (conversationList.size <= 0) msgId = 0
        lastMsgTime = conversationBean.message.sendReceiveTime

        conversationList.add(conversationBean)
        imConversationAdapter.notifyDataSetChanged()
        mVB.rvConversation.scrollToPosition(conversationList.size - 1)
    }

    private fun setSendStatus() {
        // 5 seconds after the latest send, every message still at status 0 is marked 2. This
        // covers all of them, not just the one just sent.
        sendStatusTimer?.cancel()
        // Only onFinish matters, since the one-second ticks do nothing.
        sendStatusTimer = object : CountDownTimer(5000, 1000){
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                setAdapterChanged()
            }
        }.start()
    }

    /**
     * Rows at status 0 become 2, both in memory and in the database by imId. Rows already set to 1
     * by a receipt are untouched. The timer calls this on the main thread, so the database updates
     * run there too.
     */
    private fun setAdapterChanged() {
        conversationList.forEach {
            if (it.message.sendStatus == 0) {
                it.message.sendStatus = 2
                IMMessageDbManage.getDb(this).updateSendStatus(it.message.imId, 2)
            }
        }
        imConversationAdapter.notifyDataSetChanged()
    }
}
