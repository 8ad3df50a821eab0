/*
 * Shows a partial-shadow popup with a three-column grid of cities and marks the one whose name
 * matches the current city. Tapping a different city moves the selection, reports that city
 * through FilterInterface.sure, and closes the popup. The selection flags live on the TravelCity
 * objects themselves, so the caller's list items are changed too.
 */
package com.dy.easy.module_carpool.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.adapter.CarpoolCityFilterAdapter
import com.dy.easy.module_carpool.bean.TravelCity
import com.lxj.xpopup.impl.PartShadowPopupView

class CarpoolCityFilterPop(
    context: Context,
    //当前城市
    private val travelCity: TravelCity,
    //城市列表
    var cityList: List<TravelCity>,
    //筛选接口
    var listener: FilterInterface
) : PartShadowPopupView(context) {

    private lateinit var rvCity: RecyclerView

    private lateinit var cityAdapter: CarpoolCityFilterAdapter

    override fun getImplLayoutId(): Int = R.layout.pt_carpool_city_filter_pop


    override fun onCreate() {
        super.onCreate()
        // initView must run first because initAdapter uses rvCity.
        initView()
        initAdapter()
    }

    private fun initView() {
        rvCity = findViewById(R.id.rvCity)
    }

    private fun initAdapter() {
        // The match is by cityName, so every entry with that name is marked, and none is marked if
        // the current city is absent.
        cityList.forEach {
            it.isSelect = travelCity.cityName == it.cityName
        }

        cityAdapter = CarpoolCityFilterAdapter(R.layout.pt_pop_adapter_travel_filter_item).apply {
            setList(cityList)
            setOnItemClickListener { adapter, view, position ->
                if (cityList[position].isSelect) return@setOnItemClickListener
                // Tapping the already selected city returns early, so no callback fires and the
                // popup stays open. Otherwise all flags are cleared, so exactly one ends up set.
                cityList.forEach {city->
                    city.isSelect = false
                }
                cityList[position].isSelect = true
                adapter.notifyDataSetChanged()
                listener.sure(adapter.data[position] as TravelCity)
                dismiss()
            }
        }
        rvCity.layoutManager = GridLayoutManager(rvCity.context,3)
        rvCity.addItemDecoration(
            GridDecoration(rvCity.context,com.dy.easy.library_common.R.dimen.m_9,com.dy.easy.library_common.R.dimen.m_9))
        rvCity.adapter = cityAdapter
    }


    interface FilterInterface {
        fun sure(city: TravelCity)
    }
}
