/*
 * Exercises four local store managers on Robolectric's SQLite through the application context.
 * Each test gets its manager with getDb, saves entities and reads them back. Three of the four
 * first delete the rows they will count, so earlier rows do not skew the numbers. Together they
 * pin what callers rely on: one map search row per title paged ten at a time, one net car row per
 * name, one IM message per mId with later status changes, and unread cache rows kept apart by
 * their first value.
 */
package com.dy.easy.library_db

import org.robolectric.RuntimeEnvironment
import com.dy.easy.library_db.bean.IMMessageEntity
import com.dy.easy.library_db.bean.IMMsgCacheEntity
import com.dy.easy.library_db.bean.MapSearchRecordEntity
import com.dy.easy.library_db.bean.NetCarSearchEntity
import com.dy.easy.library_db.manager.IMMessageDbManage
import com.dy.easy.library_db.manager.IMMsgCacheDbManage
import com.dy.easy.library_db.manager.MapSearchRecordDbManage
import com.dy.easy.library_db.manager.NetCarSearchDbManage
import com.dy.easy.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local stores behind the address search history and the IM cache, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class DbManageTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mapSearchHistoryKeepsOneRowPerTitleAndPagesByTen() {
        val db = MapSearchRecordDbManage.getDb(context)
        // Removes each row that page 1 returns before the twelve saves below.
        db.getRetRecord(1).forEach { db.deleteRetRecord(it) }
        for (i in 1..12) db.saveRetRecord(MapSearchRecordEntity("place $i", "street $i", 30.0, 120.0, "330100", 0))
        // Saving "place 3" a second time must not add a row: 13 saves, yet pages 1 and 2 hold 10 +
        // 2 = 12 rows with 12 distinct titles.
        db.saveRetRecord(MapSearchRecordEntity("place 3", "street 3", 30.0, 120.0, "330100", 0))
        val first = db.getRetRecord(1)
        // Pages are numbered from 1 and hold ten rows each, so twelve rows split as 10 on page 1
        // and 2 on page 2.
        assertEquals(10, first.size)
        assertEquals(2, db.getRetRecord(2).size)
        assertEquals(12, (first + db.getRetRecord(2)).map { it.title }.toSet().size)
        // Deleting one row by its entity leaves 11 across the two pages.
        db.deleteRetRecord(first[0])
        assertEquals(11, db.getRetRecord(1).size + db.getRetRecord(2).size)
    }

    @Test
    fun netCarHistorySkipsANameAlreadyListed() {
        val db = NetCarSearchDbManage.getDb(context)
        // Empties the whole list, since getNetCarRecord takes no page.
        db.getNetCarRecord().forEach { db.deleteNetCarRecord(it) }
        db.saveNetCarRecord(NetCarSearchEntity("start", "West Lake", "Hangzhou", 120.1, 30.2, "330106"))
        // The name "West Lake" is already listed, so this save is expected to be skipped even
        // though its first field differs.
        db.saveNetCarRecord(NetCarSearchEntity("end", "West Lake", "Hangzhou", 120.1, 30.2, "330106"))
        db.saveNetCarRecord(NetCarSearchEntity("end", "Station", "Hangzhou", 120.2, 30.3, "330104"))
        // Sorted so the check does not depend on the order rows are read back in.
        assertEquals(listOf("Station", "West Lake"), db.getNetCarRecord().map { it.name }.sorted())
    }

    @Test
    fun imMessagesAreSavedOncePerIdAndTheirStatusChanges() {
        val db = IMMessageDbManage.getDb(context)
        // Clears sid 7 so that rows from an earlier run do not join the rows checked below.
        db.delConversationForSid(7)
        db.saveConversation(IMMessageEntity(sid = 7, content = "hello", mId = "m1", unreadStatus = 1))
        // A second save with mId "m1" must keep the first content, "hello", not replace it.
        db.saveConversation(IMMessageEntity(sid = 7, content = "changed", mId = "m1", unreadStatus = 1))
        db.saveConversation(IMMessageEntity(sid = 7, content = "second", mId = "m2", unreadStatus = 1))
        // updateUnreadStatus takes only the mId and is expected to set unreadStatus from 1 to 0;
        // updateSendStatus writes the value it is given, here 3.
        db.updateUnreadStatus("m1")
        db.updateSendStatus("m2", 3)
        // associateBy keeps the last row per mId, so the "hello" check below is what shows that
        // the first save stands.
        val rows = db.getConversationList().filter { it.sid == 7L }.associateBy { it.mId }
        assertEquals("hello", rows.getValue("m1").content)
        assertEquals(0, rows.getValue("m1").unreadStatus)
        assertEquals(3, rows.getValue("m2").sendStatus)
        db.deleteConversation("m2")
        // Deleting m2 by mId and then the rest by sid must leave no row with sid 7.
        db.delConversationForSid(7)
        assertTrue(db.getConversationList().none { it.sid == 7L })
    }

    @Test
    fun imUnreadCacheIsKeptPerUser() {
        val db = IMMsgCacheDbManage.getDb(context)
        // queryMsgList filters on the first value; the second comes back as sid.
        db.saveMsg(IMMsgCacheEntity(1, 10))
        db.saveMsg(IMMsgCacheEntity(1, 11))
        db.saveMsg(IMMsgCacheEntity(2, 10))
        // Removes only the row (1, 10); user 2's row with the same sid 10 stays.
        db.deleteMsg(1, 10)
        assertEquals(listOf(11L), db.queryMsgList(1).map { it.sid })
        assertEquals(listOf(10L), db.queryMsgList(2).map { it.sid })
    }
}
