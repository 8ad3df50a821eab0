/*
 * Checks MapNavUtils' navigation dialog after two map packages are installed through the shadow
 * package manager. The dialog's NavMapAdapter lists Gaode before Baidu, and tapping the first row
 * starts an amapuri intent aimed at Gaode's package. The start and end points are given in BD-09
 * and must arrive converted to GCJ-02 to six decimals, with their names unchanged. The dialog must
 * also be closed after the tap.
 */
package com.dy.easy.library_common

import com.dy.easy.host.AppTest
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.adapter.NavMapAdapter
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.utils.MapNavUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The navigation dialog lists the installed map apps; Gaode gets the route in its own (GCJ-02) coordinates. */
@RunWith(RobolectricTestRunner::class)
class MapNavTest : AppTest() {

    /**
     * A package with only a name and an ApplicationInfo is enough for the package manager to
     * report the app as installed.
     */
    private fun install(packageName: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
    }

    @Test
    fun gaodeGetsTheRouteConvertedFromBaiduCoordinates() {
        install("com.baidu.BaiduMap")
        install("com.autonavi.minimap")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Tiananmen in BD-09; its GCJ-02 position is 39.908657, 116.397627
        MapNavUtils.initMapNavigationDialog(activity, Origin(39.915, 116.404), "天安门",
            Origin(30.274085, 120.155070), "西湖")
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvNavMap)
        // The list does not follow install order: Baidu was installed first, yet Gaode comes
        // first.
        assertEquals(listOf("高德地图", "百度地图"), (list.adapter as NavMapAdapter).data)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", intent.`package`)
        val uri = intent.data!!
        assertEquals("amapuri", uri.scheme)
        assertEquals(listOf("39.908657", "116.397627", "天安门"),
            listOf("slat", "slon", "sname").map(uri::getQueryParameter))
        // Like the start point, the end point shifts by roughly 0.006 degrees in each coordinate:
        // 30.274085 becomes 30.268053, and 120.155070 becomes 120.148557.
        assertEquals(listOf("30.268053", "120.148557", "西湖"),
            listOf("dlat", "dlon", "dname").map(uri::getQueryParameter))
        assertFalse(dialog.isShowing)
    }
}
