/*
 * Lets the user pick a station in startCity, optionally filtered by a first letter. initView
 * injects the extra, then asks NCViewModel for the letter list and the stations. Results come back
 * through the LiveData observers, which fill the two adapters and drive the status layout.
 * letterList and first are shared by the letter observer, the letter click handler and
 * getCityStation, which sends the current first with startCity. Picking a station returns it to
 * the caller and closes the screen.
 */
package com.dy.easy.module_nc.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.adapter.StationLetterAdapter
import com.dy.easy.library_common.bean.LetterBean
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_nc.adapter.NCCityStationAdapter
import com.dy.easy.module_nc.databinding.NcActivityNetCarCityStationBinding
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_net_car/nc_city_STATION")
class NetCarCityStationActivity : BaseVMActivity<NcActivityNetCarCityStationBinding>() {
    private lateinit var ncViewModel: NCViewModel
    private lateinit var letterAdapter: StationLetterAdapter
    private lateinit var stationAdapter: NCCityStationAdapter
    private val letterList: MutableList<LetterBean> = mutableListOf()
    /**
     * This is the letter filter sent with every station query. It is set to empty for the leading
     * chip, otherwise to the tapped chip's letter.
     */
    private var first: String = ""

    @Autowired
    lateinit var startCity: String

    override fun initView() {
        // This must run before startCity is read below, since it fills that field from the Intent.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewCityStation)
            statusBarColor(R.color.color_FFF)
            statusBarDarkFont(true)
            init()
        }
        ncViewModel = getViewModel()
        // Fall back to an empty city when none was passed in
        if (!::startCity.isInitialized) {
            startCity = ""
        }
        initTopBar()
        initData()
        // The observers use letterAdapter and stationAdapter, which initAdapter assigns, so both
        // must exist before the first result is delivered.
        observe()
        initListener()
        initAdapter()
    }

    private fun initTopBar() {
        mVB.ilCityStationBar.apply {
            tvTopBarTitle.text = "站点选择"
            ivTopBarBack.setOnClickListener { finish() }
        }
    }

    private fun initData() {
        ncViewModel.getLetterFirstList()
        getCityStation()
    }

    private fun getCityStation() {
        ncViewModel.getCityStation(first, startCity)
    }

    private fun observe() {
        ncViewModel.run {
            letterBean.observe(this@NetCarCityStationActivity) {
                // The list is rebuilt on each delivery: one selected leading chip, then an
                // unselected chip per letter, so any earlier selection is reset.
                letterList.clear()
                letterList.add(LetterBean("全部", true))
                it.forEach { letter -> letterList.add(LetterBean(letter)) }
                letterAdapter.setList(letterList)
            }
            // On failure only the selected leading chip is shown.
            letterError.observe(this@NetCarCityStationActivity) { letter ->
                letterList.clear()
                letterList.add(LetterBean("全部", true))
                letterAdapter.setList(letterList)
            }

            // A non-empty list replaces the adapter contents. An empty one only switches to the
            // empty view and leaves the adapter's previous stations in place.
            cityStationBean.observe(this@NetCarCityStationActivity) { cityStation ->
                if (cityStation.size > 0) {
                    mVB.dyStatusLayout.showFinished()
                    stationAdapter.setList(cityStation)
                } else {
                    mVB.dyStatusLayout.showDataEmpty()
                }
            }
            cityStationError.observe(this@NetCarCityStationActivity) {
                mVB.dyStatusLayout.showError()
            }
        }
    }

    private fun initListener() {
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            // Retry from the status layout repeats the query with the current first and startCity.
            override fun loadingListener() {
                getCityStation()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        letterAdapter = StationLetterAdapter(R.layout.common_adapter_letter_item)
        letterAdapter.setOnItemClickListener { adapter, _, position ->
            letterList.forEach { it.isSelected = false }
            // Exactly one chip stays selected, and the whole list is redrawn, hence the lint
            // suppression.
            letterList[position].isSelected = true
            adapter.notifyDataSetChanged()
            first = if (position == 0) {
                ""
            } else {
                letterList[position].letter
            }
            getCityStation()
            // The query is sent before loading is shown. The station observers then replace the
            // loading view with the result, empty or error view.
            mVB.dyStatusLayout.showLoading()
        }
        val flexboxLayoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        mVB.rvLetterFirst.apply {
            layoutManager = flexboxLayoutManager
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance,
                    R.dimen.m_9,
                    R.dimen.m_9
                )
            )
            adapter = letterAdapter
        }

        stationAdapter = NCCityStationAdapter(R.layout.common_adapter_city_station_item)
        // Returns the tapped item to the caller with RESULT_OK under the "fnAddress" key.
        stationAdapter.setOnItemAdapterClickListener { item ->
            setResult(RESULT_OK, Intent().putExtra("fnAddress", item))
            finish()
        }
        mVB.rvCityStation.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            adapter = stationAdapter
        }
    }


}
