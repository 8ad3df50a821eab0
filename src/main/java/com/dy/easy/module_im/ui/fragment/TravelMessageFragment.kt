/*
 * Shows the user's trip conversations, keeps them current with pushed messages, and deletes a
 * conversation on request. Each resume asks IMViewModel for the list, and its observer replaces
 * the backing list and the adapter rows. A delete tap stores the item and opens a confirm dialog,
 * which sends the server request. The delete-result observer then clears local records and removes
 * the row. Pushes from LiveEventBus update matching rows and re-sort them newest first, all
 * through the shared travelMessageList.
 */
package com.dy.easy.module_im.ui.fragment

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_db.bean.IMMessageEntity
import com.dy.easy.library_db.manager.IMMessageDbManage
import com.dy.easy.module_im.R
import com.dy.easy.module_im.adapter.IMTravelMessageAdapter
import com.dy.easy.module_im.bean.DYMessage
import com.dy.easy.module_im.bean.IMDelParams
import com.dy.easy.module_im.bean.IMMessageSend
import com.dy.easy.module_im.bean.TravelMessageBean
import com.dy.easy.module_im.databinding.ImFragmentTravelMessageBinding
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_im.view_module.IMViewModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TravelMessageFragment : BaseVMFragment<ImFragmentTravelMessageBinding>() {
    private lateinit var imViewModel: IMViewModel
    private lateinit var deleteDialog: Dialog
    /**
     * Holds the row chosen for deletion until the server result arrives; the next delete tap
     * overwrites it.
     */
    private var delTravelMessage: TravelMessageBean? = null
    /**
     * Recomputed on every successful delete; its value is not used anywhere else.
     */
    private var itemPosition: Int = 0
    override fun initView() {
        imViewModel = getViewModel()
        observe()
        initListener()
        initAdapter()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes read state and last content after returning from a
        // chat screen.
        imViewModel.getConversationList()
    }

    private lateinit var travelMessageAdapter: IMTravelMessageAdapter
    private var travelMessageList = mutableListOf<TravelMessageBean>()

    private fun observe() {
        //请求列表成功
        imViewModel.travelMessageBean.observe(this) {
            // A new list is made, so the later removals and sorting here do not change the list
            // held by the view model.
            travelMessageList = it.toMutableList()
            if (it.size > 0) {
                mVB.dyStatusLayout.showFinished()
                travelMessageAdapter.setList(travelMessageList)
            } else {
                // On an empty result the adapter is not updated; only the status layout changes.
                mVB.dyStatusLayout.showMsgEmpty()
            }
        }
        //请求列表失败
        imViewModel.travelMessageError.observe(this) {
            mVB.dyStatusLayout.showError(it.errorMsg)
        }
        //删除会话返回结果
        imViewModel.delConversationBean.observe(this) {
            hideLoadingView()
            requireContext().showToast(it.errorMsg)
            // Code 0 is treated as success. The toast shows the server message whether or not the
            // delete succeeded.
            if (it.errorCode == 0) {
                delTravelMessage?.let { it1 -> delConversationForDb(it1) }
                // The row is looked up again by sid, so this removes that same conversation from
                // both the backing list and the adapter.
                itemPosition = travelMessageList.indexOfFirst { bean -> bean.sid == delTravelMessage?.sid }
                if (itemPosition >= 0) {
                    travelMessageList.removeAt(itemPosition)
                    travelMessageAdapter.removeAt(itemPosition)
                }
                // Removing the last row switches the screen to the empty state.
                if (travelMessageList.size <= 0) {
                    mVB.dyStatusLayout.showMsgEmpty()
                }
            }
        }
        //服务器推送来的消息通过活动内全局总线发送过来
        LiveEventBus.get("ws_im_message", IMMessageEntity::class.java).observe(this@TravelMessageFragment) {
            // Matches rows by comparing sid as text. A push for a sid not in the list adds no row.
            // isRead becomes 1 when imType is 0, and 0 otherwise.
            travelMessageList.forEach { bean ->
                if (bean.sid == it.sid.toString()) {
                    bean.content = it.content
                    bean.sendReceiveTime = it.sendReceiveTime
                    bean.isRead = if (bean.imType == 0) 1 else 0
                    bean.msgType = it.msgType
                }
            }
            //按时间倒序排列
            travelMessageList.sortWith { travelMessageBean1, travelMessageBean2 ->
                dateToLongMills(travelMessageBean2.sendReceiveTime).compareTo(
                    dateToLongMills(travelMessageBean1.sendReceiveTime)
                )
            }
            // The adapter gets the same list instance, which is now updated and re-sorted.
            travelMessageAdapter.setList(travelMessageList)
        }
    }

    private fun initListener() {
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                // The status layout's retry action reloads the list.
                imViewModel.getConversationList()
            }

        })
    }

    private fun initAdapter() {
        travelMessageAdapter = IMTravelMessageAdapter(R.layout.im_adapter_conversation_list_item)
        // Only these two child views deliver clicks to the listener below.
        travelMessageAdapter.addChildClickViewIds(R.id.clCustomMsg, R.id.tvDelete)
        travelMessageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TravelMessageBean
            when (view.id) {
                R.id.clCustomMsg -> {
                    // Opens the chat screen, passing the keys it needs to load this conversation.
                    start(
                        "/module_im/im_content",
                        mapOf(
                            "sid" to item.sid,
                            "title" to item.imName,
                            "receiveUid" to item.suid,
                            "tripId" to item.tripId,
                            "userType" to item.userType,
                            "imType" to item.imType,
                        )
                    )
                }

                R.id.tvDelete -> {
                    // The item is kept for the asynchronous delete result, which does not carry
                    // it.
                    delTravelMessage = item
                    delConversationDialog(item)
                }
            }
        }
        mVB.rvTravelMessage.layoutManager = LinearLayoutManager(BaseApplication.mInstance)
        mVB.rvTravelMessage.adapter = travelMessageAdapter
    }

    /**
     * 删除聊天弹窗
     */
    private fun delConversationDialog(item: TravelMessageBean) {
        // The callback gets the index of the pressed button; 1 is the delete button, and the
        // dialog closes for either choice.
        deleteDialog = createSureDialog(
            requireContext(),
            "确认删除",
            "删除后，将清空该聊天的消息记录",
            "取消",
            "删除"
        ) {
            if (it == 1) {//删除
                showLoadingView()
                // The server request names the conversation by suid and imType, not by sid.
                val json = Gson().toJson(IMDelParams(item.suid, item.imType))
                imViewModel.removeConversation(json.createJsonPart())
            }
            deleteDialog.dismiss()
        }
        deleteDialog.show()
    }

    /**
     * 清除数据库聊天记录
     */
    private fun delConversationForDb(item: TravelMessageBean) {
        // The scope is not tied to the fragment, so this cleanup keeps running after the fragment
        // goes away. sid must be numeric text, or toLong throws. The steps run in order: notify
        // over the IM connection, delete the database rows for the sid, then drop the cached
        // messages.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                //通过 IM 连接发送该会话的 80040 类型消息
                IMManager.mInstance.sendMsg(
                    Gson().toJson(
                        IMMessageSend(
                            80040,
                            DYMessage(sid = item.sid.toLong())
                        )
                    )
                )
                //清除db数据
                IMMessageDbManage.getDb(BaseApplication.mInstance)
                    .delConversationForSid(item.sid.toLong())
                //清除该聊天窗口所有缓存
                IMMsgCacheManage.mInstance.delMsg(item.sid)
            }
        }
    }
}
