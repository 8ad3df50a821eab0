/*
 * Pins the default time zone and Robolectric's clock to 10:23 on a fixed day in Asia/Shanghai,
 * then opens the three picker dialogs on a bare Activity. Each dialog is confirmed through
 * tvOpTravelPickerSure, and the test reads back what its callback reports. The earliest test
 * checks the preselected time and the upper bound for in-town and intercity trips. The latest
 * tests drive the options2 and options3 wheels to check the four-hour cap, the 15-minute default
 * and the skipping of exhausted hours or days, and the group test checks its first half-hour slot.
 */
package com.dy.easy.library_common

import com.dy.easy.host.AppTest
import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.View
import com.dy.easy.library_common.widget.pickerTime.PaEarliestTimeDialog
import com.dy.easy.library_common.widget.pickerTime.PaLatestTimeDialog
import com.dy.easy.library_common.widget.pickerTime.PtDepartureTimeDialog
import com.dy.easy.library_common.widget.wheel.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The passenger's time window. Earliest: now + 21 min in town (+ 46 min between cities), up to 2 (14) days on;
 * latest: up to 4 h after the earliest in town, 15 min after it by default. A group's departure: half-hour slots from
 * 2 h on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dy.easy.library_common"]) // its clock is then Robolectric's
class PickerWindowTest : AppTest() {
    /**
     * Saved so that end can restore the JVM-wide default zone that start overrides.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var activity: Activity

    private fun clock(hour: Int, minute: Int) = SystemClock.setCurrentTimeMillis(
        LocalDateTime.of(2024, 5, 10, hour, minute).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli())

    @Before
    fun start() {
        // The dialogs format times in the default zone, which must match the zone that clock
        // converts from, or the expected strings shift by the offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        clock(10, 23)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun end() = TimeZone.setDefault(zone)

    private fun Dialog.sure() = findViewById<View>(R.id.tvOpTravelPickerSure).performClick()

    private fun earliest(sameCity: Boolean): List<String> {
        var picked = emptyList<String>()
        PaEarliestTimeDialog(activity).initView(sameCity) { time, show, max -> picked = listOf(time, show, max) }.sure()
        return picked
    }

    @Test
    fun earliestDepartureLeavesTimeToReachThePassenger() {
        // 10:23 + 21 min = 10:44, shown as 10:45, so the pick rounds up to a five-minute step;
        // 10:23 + 46 min = 11:09 gives 11:10. The bound is 23:55 two days on (the 12th) or
        // fourteen days on (the 24th).
        assertEquals(listOf("2024-05-10 10:45:00", "今天 10:45", "2024-05-12 23:55:00"), earliest(true))
        assertEquals(listOf("2024-05-10 11:10:00", "今天 11:10", "2024-05-24 23:55:00"), earliest(false))
    }

    private fun latest(earTime: String, choose: (Dialog) -> Unit): List<String> {
        var picked = emptyList<String>()
        val dialog = PaLatestTimeDialog(activity)
            .initView(true, earTime, "2024-05-12 23:55:00") { time, show -> picked = listOf(time, show) }
        dialog.show()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        choose(dialog)
        dialog.sure()
        return picked
    }

    @Test
    fun latestDepartureEndsFourHoursAfterTheEarliest() {
        val picked = latest("2024-05-10 10:50:00") { dialog ->
            for (id in listOf(R.id.options2, R.id.options3)) {
                val wheel = dialog.findViewById<WheelView>(id)
                // Moves options2 and then options3 to their last items, the farthest time the
                // wheels allow.
                wheel.setCurrentItem(wheel.viewAdapter.itemsCount - 1, false)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
        }
        // 10:50 + 4 h = 14:50, the end of the range.
        assertEquals(listOf("2024-05-10 14:50:00", "14:50"), picked)
    }

    @Test
    fun latestDepartureDefaultsToFifteenMinutesAfterTheEarliestAcrossTheHour() {
        assertEquals("2024-05-10 11:05:00", latest("2024-05-10 10:50:00") {}[0])
    }

    @Test
    fun latestDepartureSkipsAnHourOrDayWithNoFiveMinuteStepLeft() {
        val picked = latest("2024-05-10 10:57:00") { dialog -> // 10:57: nothing left of 10 o'clock
            dialog.findViewById<WheelView>(R.id.options2).setCurrentItem(0, false)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertEquals("2024-05-10 11:00:00", picked[0])
        assertEquals("2024-05-11 00:00:00", latest("2024-05-10 23:57:00") {}[0])
    }

    @Test
    fun groupDepartureStartsAtTheFullHourTwoHoursOn() {
        clock(12, 40) // + 2 h = 14:40, up to 15:00
        var picked = emptyList<String>()
        PtDepartureTimeDialog(activity).initView { start, end -> picked = listOf(start, end) }.sure()
        // 14:40 rounds up to the next full hour, 15:00, and the slot ends half an hour later.
        assertEquals(listOf("2024-05-10 15:00:00", "2024-05-10 15:30:00"), picked)
    }
}
