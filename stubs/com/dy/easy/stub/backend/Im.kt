// Stands in for the app's server, which can't be had: IM sessions and the IM WebSocket (/ws). The socket answers what
// the client sends: 80020 (heartbeat / fetch) → 60010, plus 80030 with the messages that arrived while the user was
// away; 80000 (a message) → 80010 to the sender and 80000 to the other members who are connected; 80040 (session read)
// → 80090 to the senders of the messages just read; 80060 (missed messages since a time) → 80070 with them.
// A one-to-one session is made for a hitch-ride order or on request; a carpool group's chat uses the group id as sid.
package com.dy.easy.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class Im(private val b: Backend) {

    class Session(val sid: Long, val imType: Int, val tripId: String, val members: MutableSet<Long>) {
        val hiddenFor = mutableSetOf<Long>()
        val created = now()
    }

    /** A message as sent, with who has received and read it. */
    class Msg(val data: JsonObject, val sid: Long, val sendUid: Long) {
        val delivered = mutableSetOf(sendUid)
        val readBy = mutableSetOf(sendUid)
        val time = now()
    }

    val sessions = mutableListOf<Session>()
    val msgs = mutableListOf<Msg>()
    private val sockets = HashMap<Long, MutableList<WebSocket>>()

    /** The session [sid], or the chat of the carpool group with that id. */
    fun session(sid: String): Session? = sessions.firstOrNull { it.sid.toString() == sid } ?: b.carpool.group(sid)?.let { g ->
        Session(g.id, 1, g.id.toString(), g.live().map { it.user.userId }.toMutableSet()).also { sessions.add(it) }
    }?.also { s ->
        // a group chat follows who is in the group now
        b.carpool.group(sid)?.let { g -> s.members.addAll(g.live().map { it.user.userId } + listOfNotNull(g.driver?.userId)) }
    }

    /** The one-to-one session of [a] and [other] about [tripId], made when first needed. */
    fun pair(a: Account, other: Account, tripId: String): Session =
        sessions.firstOrNull { it.imType == 0 && it.members == setOf(a.userId, other.userId) && it.tripId == tripId }
            ?.also { it.hiddenFor.removeAll(setOf(a.userId, other.userId)) }
            ?: Session(nextId(), 0, tripId, mutableSetOf(a.userId, other.userId)).also { sessions.add(it) }

    /** [m] as [me] gets it: isSelf 0 on the user's own messages and 1 on the others' (as the app stores its own). */
    fun message(m: Msg, me: Long): JsonObject = m.data.deepCopy().put("isSelf" to if (m.sendUid == me) 0 else 1,
        "isRead" to if (me in m.readBy) 1 else 0)

    private fun send(userId: Long, code: Int, data: Any?) {
        val text = Json.gson.toJson(jsonOf("code" to code, "data" to data))
        sockets[userId]?.forEach { it.send(text) }
    }

    /** Hands [m] to the members who are connected; the others get it when they next ask. */
    private fun deliver(m: Msg) {
        val s = session(m.sid.toString()) ?: return
        for (u in s.members - m.sendUid) if (sockets[u].orEmpty().isNotEmpty()) {
            m.delivered.add(u)
            send(u, 80000, Json.gson.toJson(message(m, u)))
        }
    }

    fun socket(tokens: List<String>): WebSocketListener = object : WebSocketListener() {
        var me: Account? = null

        override fun onOpen(webSocket: WebSocket, response: Response): Unit = synchronized(b) {
            me = tokens.firstNotNullOfOrNull { b.accountForToken(it) }
            val a = me
            if (a == null) {
                webSocket.send("""{"code":401,"data":null}""")
                webSocket.close(1000, "login expired")
            } else sockets.getOrPut(a.userId) { mutableListOf() }.add(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String): Unit = synchronized(b) {
            val a = me ?: return@synchronized
            val o = Json.parse(text)?.takeIf { it.isJsonObject }?.asJsonObject ?: return@synchronized
            val d = o.obj("data") ?: JsonObject()
            when (o.int("code")) {
                80020 -> {
                    webSocket.send("""{"code":60010,"data":null}""")
                    val waiting = msgs.filter { m -> a.userId !in m.delivered && session(m.sid.toString())?.members?.contains(a.userId) == true }
                    if (waiting.isNotEmpty()) {
                        waiting.forEach { it.delivered.add(a.userId) }
                        webSocket.send(Json.gson.toJson(jsonOf("code" to 80030, "data" to waiting.map { message(it, a.userId) })))
                    }
                }
                80000 -> {
                    val s = session(d.text("sid"))
                    if (s == null || a.userId !in s.members) {
                        webSocket.send(Json.gson.toJson(jsonOf("code" to 80010, "data" to Json.gson.toJson(d.put("msgStatus" to 0, "msg" to "会话不存在")))))
                        return@synchronized
                    }
                    s.hiddenFor.clear()
                    val data = shape("WSMessage", "imId" to d.text("imId").ifEmpty { nextId().toString() }, "sid" to s.sid,
                        "sendUid" to a.userId, "receiveUid" to d.long("receiveUid"), "msgType" to d.int("msgType", 1),
                        "tripId" to s.tripId, "content" to d.text("content"), "msgStatus" to 1,
                        "sendReceiveTime" to d.text("sendReceiveTime").ifEmpty { fmt(now()) }, "createTime" to fmt(now()),
                        "imType" to s.imType, "userType" to d.int("userType"), "headPic" to a.avatar, "imName" to a.nickname)
                        .put("msg" to "")
                    val m = Msg(data, s.sid, a.userId).also { msgs.add(it) }
                    webSocket.send(Json.gson.toJson(jsonOf("code" to 80010, "data" to Json.gson.toJson(message(m, a.userId)))))
                    deliver(m)
                }
                80040 -> msgs.filter { it.sid.toString() == d.text("sid") && a.userId !in it.readBy }.forEach { m ->
                    m.readBy.add(a.userId)
                    send(m.sendUid, 80090, Json.gson.toJson(message(m, m.sendUid)))
                }
                80060 -> {
                    val since = parseTime(d.text("sendReceiveTime")) ?: 0L
                    val list = msgs.filter { it.sid.toString() == d.text("sid") && (parseTime(it.data.text("sendReceiveTime")) ?: it.time) > since }
                    list.forEach { it.delivered.add(a.userId) }
                    webSocket.send(Json.gson.toJson(jsonOf("code" to 80070, "data" to list.map { message(it, a.userId) })))
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            closed(webSocket)
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

        private fun closed(webSocket: WebSocket): Unit = synchronized(b) { me?.let { sockets[it.userId]?.remove(webSocket) } }
    }
}

internal fun Routes.imApi(im: Im) {
    on("ws/createSession") {
        val other = backend.account(long("suid")) ?: fail("用户不存在")
        if (other === user) fail("不能和自己聊天")
        im.pair(user, other, str("tripId")).sid.toString()
    }
    on("ws/getSessionList") {
        im.sessions.filter { user.userId in it.members && user.userId !in it.hiddenFor }.mapNotNull { s ->
            val list = im.msgs.filter { it.sid == s.sid }
            val last = list.lastOrNull()
            val other = if (s.imType == 0) backend.account((s.members - user.userId).firstOrNull() ?: 0) else null
            if (s.imType == 1 && last == null) return@mapNotNull null
            val role = if (s.imType == 1) (if (backend.carpool.group(s.sid.toString())?.driver === user) 2 else 1)
                else backend.lift.trip(s.tripId)?.let { if (it.user === user) it.role else 3 - it.role } ?: 1
            shape("TravelMessageBean", "id" to s.sid.toString(), "sid" to s.sid.toString(), "userId" to user.userId.toString(),
                "suid" to (other?.userId?.toString() ?: s.sid.toString()), "tripId" to s.tripId, "headPic" to (other?.avatar ?: ""),
                "imName" to (other?.nickname ?: "拼团聊天室"), "imType" to s.imType, "type" to s.imType.toString(), "status" to "1",
                "lastMsgTime" to (last?.data?.text("sendReceiveTime") ?: fmt(s.created)), "createTime" to fmt(s.created),
                "isRead" to if (list.all { user.userId in it.readBy }) 1 else 0, "userType" to role,
                "msgType" to (last?.data?.int("msgType") ?: 0), "content" to (last?.data?.text("content") ?: ""),
                "sendReceiveTime" to (last?.data?.text("sendReceiveTime") ?: ""))
        }.sortedByDescending { it.text("lastMsgTime") }
    }
    on("ws/removeSession") {
        im.sessions.filter { user.userId in it.members && (it.imType == 1 && it.sid.toString() == str("suid") || it.imType == 0 && str("suid").toLongOrNull() in it.members) }
            .forEach { it.hiddenFor.add(user.userId) }
        "success"
    }
    on("ws/getChatLists") {
        val s = im.session(str("sid"))?.takeIf { user.userId in it.members } ?: fail("会话不存在")
        im.msgs.filter { it.sid == s.sid }.takeLast(int("size", 20)).map { im.message(it, user.userId) }
    }
    on("order/chatBind") {
        val other = backend.account(long("targetUserId", long("bizId"))) ?: fail("用户不存在")
        val lift = backend.lift
        val t = lift.trip(str("tripId")) ?: lift.order(str("tripId"))?.pa ?: fail("行程不存在")
        val o = lift.orders.lastOrNull { (it.pa === t || it.dr === t) && (it.pa.user === other || it.dr.user === other) }
        val pa = o?.pa ?: t
        val code = o?.let { lift.code(it, user === it.dr.user) } ?: lift.paCode(pa)
        shape("IMOrderInfoBean", "chatTag" to if (o != null && o.step in 1..4) 1 else 0, "earliestTime" to pa.earliest,
            "endAddress" to pa.body.text("endAddress"), "latestTime" to pa.latest, "orderId" to (o?.id ?: 0L),
            "predictArriveOriginTime" to pa.earliest, "standardCode" to (code.toIntOrNull() ?: 0), "standardName" to when (code) {
                "6500" -> "车主正在赶来"; "6600" -> "车主已到达"; "7700" -> "行程中"; "7900" -> "已到达目的地"; "9000" -> "行程已完成"
                "-1" -> "行程已取消"; else -> "等待接单"
            }, "startAddress" to pa.body.text("startAddress"), "tripId" to t.id, "userName" to other.nickname,
            "virtualPhone" to if (o != null && o.step in 1..4) other.mobile else "", "headerUrl" to other.avatar)
    }
}
