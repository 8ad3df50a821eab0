/*
 * Signs in, opens the emergency-contact list by route and adds contacts through the add screen,
 * started from whichever add button the list shows. An empty name is refused by a toast. A valid
 * contact finishes the add screen and appears on the list, the second one by its masked number.
 * Deleting from row 0 removes one of the two. A delete on the last one is refused by a toast and
 * leaves one row.
 */
package com.dy.easy.module_main

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.module_main.ui.activity.contact.AddEmergencyContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Emergency contacts: add (a missing name refused), list, delete (the last one is kept). */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : MainScreenTest() {
    @Test
    fun contactsAreAddedListedAndDeleted() {
        signIn("13800000921")
        val list = open("/module_main/emergency_contact")
        assertTrue(list.texts().contains("添加紧急联系人"))

        fun add(name: String, mobile: String) {
            // The list shows one add button while empty and another once it has contacts; isShown
            // picks the one on screen.
            list.tap(if (list.view("llAddEmergencyContact").isShown) "llAddEmergencyContact" else "llAddEmergencyContactHas")
            val add = started(list) as AddEmergencyContactActivity
            (add.view("etAddEmcName") as EditText).setText(name)
            (add.view("etAddEmcMobile") as EditText).setText(mobile)
            add.tap("tvAddEmcSure")
            // An empty name keeps the add screen open, so that case is checked by its toast alone.
            if (name.isEmpty()) assertEquals("请添加联系人姓名", toast()) else assertTrue(until { add.isFinishing })
        }
        add("", "13900000001")
        add("张三", "13900000001")
        waitFor({ list.texts() }, "张三")
        add("李四", "13900000002")
        // The list masks the number, so 13900000002 shows as 139****0002.
        waitFor({ list.texts() }, "139****0002")

        val rows = list.view("rvEc") as RecyclerView
        // View.view searches inside row 0's item view, so it finds that row's trash icon.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.view("ivEmcTrash").performClick()
        idle(1000)
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.view("ivEmcTrash").performClick()
        idle(500)
        // The one remaining contact is kept, so the count stays at 1.
        assertEquals("至少要添加一个紧急联系人", toast())
        assertEquals(1, rows.adapter!!.itemCount)
    }
}
