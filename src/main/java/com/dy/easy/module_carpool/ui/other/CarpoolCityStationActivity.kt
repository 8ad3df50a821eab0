/*
 * Lets the user pick a station and returns it to the caller. It loads a list of first letters and
 * a station list from CarpoolViewModel, shows the letters as wrapping chips and the stations as a
 * vertical list. initView copies the routed oid into startOid, then starts both requests before
 * the observers and adapters are set up. Each letter tap stores the letter and reloads the
 * stations, filtered by that letter and startOid. Picking a station ends the activity with
 * RESULT_OK and passes the item back under "stationArea".
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.adapter.StationLetterAdapter
import com.dy.easy.library_common.bean.LetterBean
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_carpool.adapter.CarpoolCityStationAdapter
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolCityStationBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * 城市选站
 * */
@Route(path = "/module_carpool/pt_city_station")
class CarpoolCityStationActivity : BaseVMActivity<PtActivityCarpoolCityStationBinding>() {
    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var letterAdapter: StationLetterAdapter
    private lateinit var cityStationAdapter: CarpoolCityStationAdapter
    /**
     * Current letter filter, sent with every station request; empty means no filter, which is both
     * the starting state and what the first chip selects.
     */
    private var letter: String = ""
    /**
     * Stays empty unless oid was injected; every station request sends it along with the letter.
     */
    private var startOid: String = ""

    /**
     * Assigned by ARouter injection from the "oid" extra; it stays uninitialized when the intent
     * has none, so read it only behind an isInitialized check.
     */
    lateinit var oid: String

    /**
     * Backing list for the letter chips, shared by both letter observers and the click handler, so
     * an adapter position is also an index into this list.
     */
    private val letterList: MutableList<LetterBean> = arrayListOf()

    @OptIn(KoinInternalApi::class)
    override fun initView() {
        // Must run before the oid check below, because injection is what assigns oid.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewCityStation)
            .statusBarColor(R.color.color_FFF)
            .statusBarDarkFont(true)
            .init()
        carpoolViewModel = resolveViewModel(
            CarpoolViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        // Without this guard, opening the screen with no oid extra would throw
        // UninitializedPropertyAccessException.
        if (this::oid.isInitialized) {
            startOid = oid
        }
        initTopBar()
        initData()
        observe()
        initListener()
        initAdapter()
    }

    /**
     * 初始化topBar
     * */
    private fun initTopBar() {
        mVB.ilCityStationBar.apply {
            tvTopBarTitle.text = "选择城市"
            ivTopBarBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 获取数据
     * */
    private fun initData() {
        carpoolViewModel.getStationLetter()
        getCityStation()
    }

    /**
     * 根据字母请求车站
     * */
    private fun getCityStation() {
        carpoolViewModel.getStationByLetter(letter, startOid)
    }

    /**
     * 监听
     * */
    private fun observe() {
        carpoolViewModel.stationLetterBean.observe(this) {
            letterList.clear()
            // Index 0 is always the pre-selected '全部' chip, and the click handler maps position 0
            // back to an empty letter.
            letterList.add(LetterBean("全部", true))
            // The inner it is each letter string, shadowing the lambda's list; a result of
            // ["A","B"] gives the chips 全部, A, B.
            for (it in it) {
                letterList.add(LetterBean(it))
            }
            letterAdapter.setList(letterList)
        }

        // On failure the chip row still gets the single '全部' entry, so the unfiltered list stays
        // reachable.
        carpoolViewModel.stationLetterError.observe(this) {
            letterList.clear()
            letterList.add(LetterBean("全部", true))
            letterAdapter.setList(letterList)
        }

        carpoolViewModel.cityStationBean.observe(this) {
            // An empty result shows the empty state without calling setList, so the adapter keeps
            // whatever items it held before.
            if (it.size > 0) {
                mVB.dyStatusLayout.showFinished()
                cityStationAdapter.setList(it)
            } else {
                mVB.dyStatusLayout.showDataEmpty()
            }
        }

        carpoolViewModel.cityStationError.observe(this) {
            mVB.dyStatusLayout.showError()
        }
    }

    /**
     * 监听状态页面重试
     * */
    private fun initListener() {
        // Retry from the status layout repeats the request with the current letter and startOid.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                getCityStation()
            }
        })

    }

    /**
     * 初始化适配器
     * */
    private fun initAdapter() {
        //初始化字母适配器
        letterAdapter = StationLetterAdapter(R.layout.common_adapter_letter_item).apply {
            // Single selection: every flag is cleared, the tapped chip is set, then all chips are
            // redrawn.
            setOnItemClickListener { adapter, _, position ->
                for (i in letterList.indices) {
                    letterList[i].isSelected = false
                }
                letterList[position].isSelected = true
                adapter.notifyDataSetChanged()
                // Tapping position 0 gives an empty letter; tapping "B" at position 2 gives "B".
                letter = if (position == 0) "" else letterList[position].letter
                getCityStation()
                // The observers above replace this loading state with finished, empty or error
                // once the response arrives.
                mVB.dyStatusLayout.showLoading()
            }
        }
        mVB.rvLetterFirst.apply {
            layoutManager =
                FlexboxLayoutManager(this@CarpoolCityStationActivity, FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(GridDecoration(BaseApplication.mInstance, R.dimen.m_9, R.dimen.m_9))
            adapter = letterAdapter
        }

        //初始化列表适配器
        cityStationAdapter =
            CarpoolCityStationAdapter(R.layout.common_adapter_city_station_item).apply {
                setOnItemAdapterClickListener {
                    // The tapped station item goes back to the caller under the key "stationArea".
                    setResult(RESULT_OK, Intent().putExtra("stationArea", it))
                    finish()
                }
            }
        mVB.rvCityStation.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            adapter = cityStationAdapter
        }
    }

}
