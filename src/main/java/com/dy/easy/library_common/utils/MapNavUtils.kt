/*
 * Shows bottom dialogs for starting navigation in an installed external map app. createNavDialog
 * first lets the user pick the pickup or drop-off point; initMapNavigationDialog then lists the
 * installed map apps and launches the chosen one with a route from the given origin. Both entry
 * points refill the shared navMapList from MapAppUtil and stop with a toast when it is empty.
 */
package com.dy.easy.library_common.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.adapter.NavMapAdapter
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.databinding.LiftDialogNavMapBinding
import com.dy.easy.library_common.databinding.LiftDialogNavOptionBinding
import com.dy.easy.library_common.utils.ext.showToast
import com.telrotro.li.commons.utils.MapAppUtil

object MapNavUtils {

    /** 地图导航列表 */
    private var navMapList: List<String> = arrayListOf()

    /**
     * 创建导航dialog
     */
    fun createNavDialog(
        context: Context,
        curOrigin: Origin,
        curAddress: String,
        origin: Origin,
        startAddress: String,
        destination: Origin,
        endAddress: String
    ) {
        // The check runs here, before the first dialog is built, so no points are offered when no
        // map app can open them. The list is fetched again when the second dialog opens.
        navMapList = MapAppUtil.getMapApps(context)
        if (navMapList.size <= 0) {
            context.showToast("请先安装高德地图或百度地图")
            return
        }
        initNavDialog(
            context,
            curOrigin,
            curAddress,
            origin,
            startAddress,
            destination,
            endAddress
        )
    }

    /** 显示导航dialog */
    private fun initNavDialog(
        context: Context,
        curOrigin: Origin,
        curAddress: String,
        origin: Origin,
        startAddress: String,
        destination: Origin,
        endAddress: String
    ) {
        val dialog: Dialog = createDialog(context, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding = LiftDialogNavOptionBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        //乘客上车点导航
        binding.tvDialogNavStart.setOnClickListener {
            // curOrigin and curAddress become the route start and the pickup point becomes the
            // destination. Dismissing after the call closes this dialog whether or not the map
            // list dialog opened.
            initMapNavigationDialog(context, curOrigin, curAddress, origin, startAddress)
            dialog.dismiss()
        }
        //乘客下车点导航
        binding.tvDialogNavEnd.setOnClickListener {
            initMapNavigationDialog(context, curOrigin, curAddress, destination, endAddress)
            dialog.dismiss()
        }
        binding.tvDialogNavCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 地图列表导航dialog
     */
    fun initMapNavigationDialog(
        context: Context,
        origin: Origin,
        startAddress: String,
        destination: Origin,
        endAddress: String
    ) {
        navMapList = MapAppUtil.getMapApps(context)
        if (navMapList.size <= 0) {
            context.showToast("请先安装高德地图或百度地图")
            return
        }
        val dialog: Dialog = createDialog(context, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding = LiftDialogNavMapBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        val adapter = NavMapAdapter(R.layout.lift_item_nav_map)
        adapter.setList(navMapList)
        // Items are matched by their display strings. Any other string launches nothing but still
        // dismisses the dialog.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as String
            if (item == "百度地图") {
                MapAppUtil.goToBaiduMap(
                    context,
                    startAddress,
                    origin.lat.toString(),
                    origin.lng.toString(),
                    endAddress,
                    destination.lat.toString(),
                    destination.lng.toString(),
                    "driving"
                )
            } else if (item == "高德地图") {
                // Coordinates are converted with bdToGaoDe before the Gaode call, while the Baidu
                // branch passes lat and lng unchanged.
                val starts = MapAppUtil.bdToGaoDe(origin.lat, origin.lng)
                val ends = MapAppUtil.bdToGaoDe(destination.lat, destination.lng)
                // Index 1 of each converted array goes where the Baidu call passes latitude, and
                // index 0 where it passes longitude. The app package name and 0 are also passed.
                MapAppUtil.goToGaoDeMap(
                    context,
                    startAddress,
                    starts[1].toString(),
                    starts[0].toString(),
                    endAddress,
                    ends[1].toString(),
                    ends[0].toString(),
                    context.packageName,
                    0
                )
            }
            dialog.dismiss()
        }
        binding.rvNavMap.adapter = adapter
        binding.tvDialogNavCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
