package com.dy.easy.module_im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_common.bean.IMAddressBean
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_db.manager.IMMessageDbManage
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.adapter.IMConversationAdapter
import com.dy.easy.module_im.bean.IMBusEvent
import com.dy.easy.module_im.bean.IMCreateParams
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_im.im.WSManager
import com.dy.easy.module_im.ui.activity.ConversationActivity
import com.dy.easy.module_im.ui.activity.IMLocationNavActivity
import com.dy.easy.module_im.ui.activity.MessageActivity
import com.dy.easy.module_im.view_module.IMViewModel
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_login.ui.activity.LoginActivity
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.module_retrieve.adapter.IMLocationAdapter
import com.dy.easy.module_retrieve.ui.IMLocationMapActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * Message centre, chat over the backend stand-in's IM socket, the socket's lifecycle, the Room
 * stores of messages and unread counts. The other user of a chat is a plain WebSocket of the test ([Peer]).
 */
@RunWith(RobolectricTestRunner::class)
class ImTest : BackendTest() {

    /** The other user's connection to the IM socket: keeps what it receives, sends as the app does. */
    private inner class Peer(token: String, val userId: Long) : WebSocketListener() {
        val received = CopyOnWriteArrayList<String>()
        private val socket = OkHttpClient().newWebSocket(Request.Builder().url(server.wsUrl).header("token", token).build(), this)
        override fun onMessage(webSocket: WebSocket, text: String) { received += text }

        fun send(sid: String, to: Long, msgType: Int, content: String) = socket.send(Gson().toJson(mapOf("code" to 80000,
            "data" to mapOf("imId" to "peer-${System.nanoTime()}", "sid" to sid.toLong(), "receiveUid" to to, "msgType" to msgType,
                "content" to content, "sendReceiveTime" to "2030-01-01 10:00:00"))))

        /** Reads the chat [sid], as the app does on opening it. */
        fun read(sid: String) = socket.send(Gson().toJson(mapOf("code" to 80040, "data" to mapOf("sid" to sid.toLong()))))

        /** The first message received whose text holds [part], as the data the server sent with it. */
        fun awaitText(part: String): JsonObject = waitFor("the other user got no \"$part\"") { received.firstOrNull { it.contains(part) } }
            .let { JsonParser.parseString(JsonParser.parseString(it).asJsonObject["data"].asString).asJsonObject }
    }


    /** Signs [phone] in as the login screen leaves the session: token, login flag, the user's profile. */
    private fun signIn(phone: String): User {
        UserManager.saveLoginToken(smsLogin(phone))
        UserManager.saveLoginStatus(true)
        val api = GlobalContext.get().get<ApiViewModel>()
        api.getUserInfo()
        return api.userInfoLiveData.await().also { LoginServiceImplWrap.saveUserInfoStr(it) }
    }

    /** Connects the app's IM socket as login does, and waits until it is open. */
    private fun connectIm() {
        var open = false
        LiveEventBus.get("im_notification_msg", Boolean::class.java).observeForever { open = true }
        IMManager.mInstance.connectIM()
        waitFor("the IM socket did not open") { open.takeIf { it } }
    }

    /** A (signed in, IM connected), B (the other user, on the test's own socket) and their one-to-one chat's sid. */
    private fun chatOfTwo(): Triple<String, User, Peer> {
        val bToken = smsLogin("13900000002")
        UserManager.saveLoginToken(bToken)
        val api = GlobalContext.get().get<ApiViewModel>()
        api.getUserInfo()
        val bId = api.userInfoLiveData.await().userId
        val a = signIn("13900000001")
        val im = GlobalContext.get().get<IMViewModel>()
        im.createConversation(Gson().toJson(IMCreateParams(bId.toString(), "1")).createJsonPart())
        val sid = im.createConversationBean.await()
        // the stores outlive a test in this JVM (and sids start over with each backend): the chat starts empty
        IMMessageDbManage.getDb(RuntimeEnvironment.getApplication()).delConversationForSid(sid.toLong())
        IMMsgCacheManage.mInstance.delMsg(sid)
        connectIm()
        return Triple(sid, a, Peer(bToken, bId))
    }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        return waitFor("no row $position") { layoutManager!!.findViewByPosition(position) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun messageCentreShowsNoticesAndTheTripChatWithItsUnreadMessageAndDeletesIt() {
        val (sid, _, b) = chatOfTwo()
        b.send(sid, 0L, 0, "我到楼下了")
        waitFor("no unread message") { IMMsgCacheManage.mInstance.getMsgCountForSid(sid).takeIf { it == 1 } }

        val centre = route("/module_im/message_center") as MessageActivity
        val notices = centre.findViewById<RecyclerView>(R.id.rvNoticeMessage)
        assertEquals(5, notices.adapter!!.itemCount)
        assertEquals("活动中心", notices.row(0).text(R.id.tvCustomMsgTitle))

        centre.mVB.ilMsgTab.cmTabRight.performClick()
        val trips = waitFor("no trip tab") { centre.findViewById<RecyclerView>(R.id.rvTravelMessage) }
        waitFor("no trip chat listed") { trips.adapter?.itemCount?.takeIf { it == 1 } }
        val row = trips.row(0)
        assertEquals("我到楼下了", row.text(R.id.tvCustomMsgContent))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvCustomMsgReadStatus).visibility)

        row.findViewById<View>(R.id.tvDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dy.easy.library_common.R.id.tvDialogRight).performClick()
        waitFor("the chat was not deleted") { trips.adapter!!.itemCount.takeIf { it == 0 } }
        assertTrue(centre.findViewById<TextView>(com.dy.easy.library_common.R.id.tvStatusText).text == "暂无消息")
    }

    @Test
    fun chatSendsTextAQuickPhraseAndAPickedLocationToTheOtherUserShowsTheReplyAndKeepsThemAndOpensALocation() {
        val (sid, a, b) = chatOfTwo()
        val centre = route("/module_im/message_center") as MessageActivity
        centre.mVB.ilMsgTab.cmTabRight.performClick()
        val trips = waitFor("no trip tab") { centre.findViewById<RecyclerView>(R.id.rvTravelMessage) }
        waitFor("no trip chat listed") { trips.adapter?.itemCount?.takeIf { it == 1 } }
        trips.row(0).findViewById<View>(R.id.clCustomMsg).performClick()
        val chat = next() as ConversationActivity

        chat.mVB.tvSend.performClick() // nothing typed: the code's own check refuses it
        chat.mVB.etContent.setText("你好，我在门口")
        chat.mVB.tvSend.performClick()
        Thread.sleep(5) // a moment later, a second text (a message's id is made from the time)
        chat.mVB.etContent.setText("白色轿车")
        chat.mVB.tvSend.performClick()
        assertEquals(a.userId, b.awaitText("你好，我在门口")["sendUid"].asLong)

        chat.mVB.ivCommon.performClick()
        val phrases = chat.mVB.ilCommonText.rvCommonText
        waitFor("no quick phrases") { phrases.adapter?.itemCount?.takeIf { it > 0 } }
        phrases.row(0).performClick()
        assertEquals("我已到上车点", chat.mVB.etContent.text.toString())
        chat.mVB.tvSend.performClick()
        b.awaitText("我已到上车点")

        // the reply holds 60010, the code of the heartbeat's answer: it is still a message
        b.send(sid, a.userId, 0, "好的，马上到，车尾号60010")
        val shown = chat.mVB.rvConversation.adapter as IMConversationAdapter
        waitFor("the reply was not shown") { shown.data.firstOrNull { it.message.content == "好的，马上到，车尾号60010" } }.also { assertEquals(2, it.itemType) }
        assertEquals(listOf(1, 1, 1), shown.data.filter { it.message.content != "好的，马上到，车尾号60010" }.map { it.itemType })
        val kept = waitFor("not kept in Room") {
            IMMessageDbManage.getDb(RuntimeEnvironment.getApplication()).getConversationList(sid.toLong(), Long.MAX_VALUE)
                .map { it.content }.takeIf { it.size == 4 }
        }
        assertTrue(kept.containsAll(listOf("你好，我在门口", "白色轿车", "我已到上车点", "好的，马上到，车尾号60010")))

        // the other user reads the chat: the sent messages keep their sent mark
        val read = CopyOnWriteArrayList<String>()
        LiveEventBus.get("om_bus_event", IMBusEvent::class.java).observeForever { if (it.code == 80090) read += it.imId }
        b.read(sid)
        waitFor("no read receipts") { read.takeIf { it.size == 3 } }
        assertEquals(View.GONE, chat.mVB.rvConversation.row(0).findViewById<View>(R.id.ivSendError).visibility)
        assertEquals(listOf(1, 1, 1), IMMessageDbManage.getDb(RuntimeEnvironment.getApplication())
            .getConversationList(sid.toLong(), Long.MAX_VALUE).filter { it.isSelf == 0 }.map { it.sendStatus })

        chat.mVB.ilOption.llLocation.performClick()
        val picker = next() as IMLocationMapActivity
        val pick = generateSequence { shadowOf(chat).nextStartedActivityForResult }.first { it.requestCode == 10100 }
        idle(1000) // the map's first fix and the places around it come first
        picker.mVB.etRetAddress.setText("外滩")
        val place = waitFor("no places") { (picker.mVB.rvRetAddress.adapter as IMLocationAdapter).data.indexOfFirst { it.title == "外滩" }.takeIf { it >= 0 } }
        picker.mVB.rvRetAddress.row(place).performClick()
        picker.mVB.tvRetSend.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(3, b.awaitText("外滩")["msgType"].asInt)

        b.send(sid, a.userId, 3, Gson().toJson(IMAddressBean("人民广场", "黄浦区人民大道", 31.2304, 121.4737)))
        val at = waitFor("the location was not shown") { shown.data.indexOfFirst { it.itemType == 8 }.takeIf { it >= 0 } }
        chat.mVB.rvConversation.row(at).findViewById<View>(R.id.llImContent).performClick()
        val map = next() as IMLocationNavActivity
        assertEquals("人民广场", map.findViewById<TextView>(R.id.tvLocationTitle).text.toString())
        map.findViewById<View>(R.id.tvLocationNav).performClick() // no map app on this device
        assertEquals("请先安装高德地图或百度地图", ShadowToast.getTextOfLatestToast())

        // a picked photo (noise, so over Luban's 200 KB) goes to the other user compressed, as a JPEG image message
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.mVB.ilOption.llPhoto.performClick()
        idle(300)
        val photoPick = generateSequence { shadowOf(chat).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val noise = Random(1)
        val photo = File(app.cacheDir, "photo.png").also { f ->
            ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply {
                for (x in 0 until 300) for (y in 0 until 300) setRGB(x, y, noise.nextInt()) }, "png", f)
        }
        shadowOf(chat).receiveResult(photoPick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val image = Base64.decode(b.awaitText("\\\"msgType\\\":1,")["content"].asString, Base64.DEFAULT)
        assertTrue(image.size < photo.length() && image[0] == 0xFF.toByte() && image[1] == 0xD8.toByte())
        waitFor("the image was not shown") { shown.data.firstOrNull { it.itemType == 3 } }
    }

    @Test
    fun aClosedSocketGetsWhatCameMeanwhileOnReconnectAsUnreadTheAnswerIsSentAnExpiredSessionClosesItAndAnUnknownTokenPostsLoginTokenPast() {
        val (sid, a, b) = chatOfTwo()
        IMManager.mInstance.closeConnect()
        idle(300)
        b.send(sid, a.userId, 0, "你在哪")
        b.awaitText("\"code\":80010") // the server took it
        assertEquals(0, IMMsgCacheManage.mInstance.getMsgCountForSid(sid))

        connectIm()
        waitFor("nothing came on reconnect") { IMMsgCacheManage.mInstance.getMsgCountForSid(sid).takeIf { it == 1 } }
        waitFor("not kept in Room") {
            IMMessageDbManage.getDb(RuntimeEnvironment.getApplication()).getConversationList(sid.toLong(), Long.MAX_VALUE).firstOrNull()
        }
        ARouter.getInstance().build("/module_im/im_content").withString("sid", sid).withString("title", "乘客")
            .withString("receiveUid", b.userId.toString()).navigation()
        val chat = next() as ConversationActivity
        val shown = chat.mVB.rvConversation.adapter as IMConversationAdapter
        assertEquals(listOf("你在哪"), shown.data.map { it.message.content })
        assertEquals(0, IMMsgCacheManage.mInstance.getMsgCountForSid(sid))
        // the chat was opened with no trip, as the message list opens one: the answer is sent and shown all the same
        chat.mVB.etContent.setText("在路口")
        chat.mVB.tvSend.performClick()
        b.awaitText("在路口")
        assertEquals(listOf("你在哪", "在路口"), shown.data.map { it.message.content })

        // the session expires while the socket is open: main clears it, closes the socket and opens login
        LoginManager.saveLoginStatus(false) // as the splash screen does at each start
        UserManager.saveLoginToken("expired-token")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(next() is LoginActivity)
        assertNull(UserManager.getUserFromStr())
        waitFor("the IM socket is still open") { WSManager.webSocket.send("{}").takeIf { !it } }

        var past = false
        LiveEventBus.get("login_token_past", Boolean::class.java).observeForever { past = it }
        IMManager.mInstance.connectIM()
        waitFor("the expired token was not reported") { past.takeIf { it } }
    }
}
