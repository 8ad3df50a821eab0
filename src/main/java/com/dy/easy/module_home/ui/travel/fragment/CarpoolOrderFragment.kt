/*
 * Shows a paged, pull-to-refresh list of carpool orders for either the passenger role (userType 1)
 * or the driver role (userType 2), filtered by an order type chosen from a popup. The role, the
 * active filter and the page index live in fields that getData serialises into each request, and
 * the carpoolOrderBean observer writes every response into the adapter. Each role keeps its own
 * filter code and title, so switching roles restores that role's last choice. Tapping a passenger
 * order first asks apiViewModel for the order state and routes on the reply, while a driver order
 * routes at once on its own state.
 */
package com.dy.easy.module_home.ui.travel.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.CarpoolOrderAdapter
import com.dy.easy.module_home.bean.CarpoolOrder
import com.dy.easy.module_home.bean.CarpoolOrderRecord
import com.dy.easy.module_home.databinding.HomeFragmentCarpoolOrderBinding
import com.dy.easy.module_home.pop.DrCarpoolStatePop
import com.dy.easy.module_home.pop.PaCarpoolStatePop
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

class CarpoolOrderFragment : BaseVMFragment<HomeFragmentCarpoolOrderBinding>(), View.OnClickListener {
  /**
   * Role sent with each query and stamped onto every loaded record; 1 is passenger, 2 is driver,
   * and setTvBg handles no other value.
   */
  private var userType = 1
  /**
   * Filter code and title for the passenger role, kept apart from the driver pair so each role
   * remembers its own selection.
   */
  private var paOrderCode = -1
  private var paOrderTitle = "全部"
  private var drOrderCode = -1
  private var drOrderTitle = "全部"
  /**
   * Filter actually sent in the request, copied from paOrderCode or drOrderCode whenever the role
   * or the selection changes.
   */
  private var orderType = -1
  /**
   * Page index starting at 1; refresh resets it, load-more raises it, and a failed later page
   * lowers it again.
   */
  private var current = 1
  /**
   * Id of the last tapped order, kept because queryOrderStateIntent gets only a state and must
   * still know which order to open.
   */
  private var orderId = ""

  private lateinit var apiViewModel: ApiViewModel
  private lateinit var travelViewModel: TravelViewModel
  private lateinit var carpoolOrderAdapter: CarpoolOrderAdapter
  private lateinit var paOrderStatePop: BasePopupView
  private lateinit var drOrderStatePop: BasePopupView

  override fun initData() {
  }

  override fun initView() {
    // Both view models are fetched before observe and the adapter click handler run, since both
    // use them.
    travelViewModel = getViewModel()
    apiViewModel = getViewModel()
    initListener()
    initAdapter()
    observe()
    initOrderStatePop()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from an order page reloads page 1 with the current role
    // and filter.
    setTvBg()
  }

  private fun getData() {
    // For example, passenger role, no filter and page 2 give CarpoolOrder(1, -1, 2), which is
    // turned into JSON and sent through createJsonPart.
    val json = Gson().toJson(CarpoolOrder(userType, orderType, current))
    travelViewModel.queryCarpoolOrderList(json.createJsonPart())
  }

  private fun observe() {
    travelViewModel.carpoolOrderBean.observe(this) {
      if (!it.records.isNullOrEmpty() && it.records.size > 0) {
        // Copies the role onto each record, because the item click handler reads the record's own
        // userType to choose passenger or driver handling.
        it.records.forEach { item ->
          item.userType = userType
        }
      }
      // Page 1 replaces the list and decides between the empty view and the content, while later
      // pages only append rows.
      if (current == 1) {
        if (it.records.isNullOrEmpty() || it.records.size <= 0) {
          mVB.dyStatusLayout.showDataEmpty("您还没有相关订单")
        } else {
          mVB.dyStatusLayout.showFinished()
        }
        carpoolOrderAdapter.setList(it.records ?: ArrayList())
        mVB.ilRefreshLayout.smartRefreshLayout.finishRefresh()
      } else {
        carpoolOrderAdapter.addData(it.records ?: ArrayList())
        mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMore()
      }
      // A short page ends paging: if it.size is 10 and 7 records come back, load-more is turned
      // off; a full page of 10 turns it back on.
      if ((it.records ?: ArrayList()).size < it.size) {
        mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMoreWithNoMoreData()
      } else {
        mVB.ilRefreshLayout.smartRefreshLayout.setNoMoreData(false)
      }
    }
    travelViewModel.carpoolOrderError.observe(this) {
      // A failed later page keeps the rows already shown, stops the load-more spinner and steps
      // the page index back so the same page is requested again.
      if (current == 1) {
        mVB.ilRefreshLayout.smartRefreshLayout.finishRefresh(false)
        mVB.dyStatusLayout.showError()
      } else {
        current--
        mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMore(false)
        mVB.dyStatusLayout.showFinished()
      }
    }
    apiViewModel.let { vm ->
      vm.carpoolOrderStateBean.observe(this) {
        // The loading view shown by the item click is hidden on both success and failure of the
        // state query.
        hideLoadingView()
        queryOrderStateIntent(it)
      }
      vm.carpoolOrderStateError.observe(this) {
        hideLoadingView()
        requireContext().showToast(it.errorMsg)
      }
    }

  }

  private fun initListener() {
    mVB.tvPaOrder.setOnClickListener(this@CarpoolOrderFragment)
    mVB.tvDrOrder.setOnClickListener(this@CarpoolOrderFragment)
    mVB.tvCarpoolOrderState.setOnClickListener(this)
    // Pull-to-refresh starts again from page 1; load-more asks for the next page before the last
    // one has been checked.
    mVB.ilRefreshLayout.smartRefreshLayout.setOnRefreshListener {
      current = 1
      getData()
    }
    mVB.ilRefreshLayout.smartRefreshLayout.setOnLoadMoreListener {
      current++
      getData()
    }
    // Retry from the status layout fetches again with the current page and filter.
    mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
      override fun loadingListener() {
        getData()
      }
    })
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tvPaOrder -> {
        // Changing role goes through setTvBg, which restores that role's stored filter and reloads
        // from page 1.
        userType = 1
        setTvBg()
      }
      R.id.tvDrOrder -> {
        userType = 2
        setTvBg()
      }
      R.id.tvCarpoolOrderState -> {
        // Each role has its own popup, and both are anchored to the same filter label.
        if (userType == 1) paOrderStatePop.show()
        else drOrderStatePop.show()
      }
    }
  }

  private fun initAdapter() {
    carpoolOrderAdapter = CarpoolOrderAdapter(R.layout.home_adapter_carpool_order_item).apply {
      setOnItemClickListener { adapter, view, position ->
        (adapter.getItem(position) as CarpoolOrderRecord).apply {
          // Inside apply the record is the receiver, so orderId, userType, state and groupId here
          // are the record's fields, while the qualified names refer to the fragment.
          this@CarpoolOrderFragment.orderId = orderId
          // Passenger orders need a server state lookup first, and the reply routes them through
          // queryOrderStateIntent.
          if (userType == 1) {
            showLoadingView()
            apiViewModel.queryCarpoolOrderState(
              this@CarpoolOrderFragment.orderId,
              this@CarpoolOrderFragment.userType
            )
          } else {
            //司机
            if (state == 6) {
              start("/module_carpool/pt_dr_order_detail", mapOf("groupId" to groupId))
            } else {
              start("/module_carpool/pt_dr_travel_order", mapOf("groupId" to groupId))
            }
          }
        }
      }
    }
    mVB.ilRefreshLayout.refreshRecycleView.layoutManager = LinearLayoutManager(activity)
    // Adds a 10-unit divider between rows and also after the last row.
    mVB.ilRefreshLayout.refreshRecycleView.addItemDecoration(
      LinearItemDecoration(BaseApplication.mInstance).height(10F)
        .color(requireContext().getColor(CommonR.color.color_000)).lastHave(true)
    )
    mVB.ilRefreshLayout.refreshRecycleView.adapter = carpoolOrderAdapter
  }

  private fun setTvBg() {
    // Highlights the selected role's tab, restores that role's filter into orderType and the
    // label, then always resets to page 1 and reloads.
    when (userType) {
      1 -> {
        orderType = paOrderCode
        mVB.tvPaOrder.apply {
          setBackgroundResource(R.drawable.home_bg_fde_radius_16)
          setTextColor(requireContext().getColor(CommonR.color.color_ff7))
        }
        mVB.tvDrOrder.apply {
          setBackgroundResource(R.drawable.home_bg_f3f_radius_16)
          setTextColor(requireContext().getColor(CommonR.color.color_666))
        }
        mVB.tvCarpoolOrderState.text = "订单类型：${paOrderTitle}"
      }
      2 -> {
        orderType = drOrderCode
        mVB.tvPaOrder.apply {
          setBackgroundResource(R.drawable.home_bg_f3f_radius_16)
          setTextColor(requireContext().getColor(CommonR.color.color_666))
        }
        mVB.tvDrOrder.apply {
          setBackgroundResource(R.drawable.home_bg_fde_radius_16)
          setTextColor(requireContext().getColor(CommonR.color.color_ff7))
        }
        mVB.tvCarpoolOrderState.text = "订单类型：${drOrderTitle}"
      }
    }
    current = 1
    getData()
    mVB.dyStatusLayout.showLoading()
  }

  private fun initOrderStatePop() {
    paOrderStatePop = XPopup.Builder(requireContext()).atView(mVB.tvCarpoolOrderState)
      .asCustom(PaCarpoolStatePop(requireContext()).apply {
        // A choice is saved to the passenger pair and applied at once, restarting from page 1.
        setOnItemClickListener { code, title ->
          paOrderCode = code
          paOrderTitle = title
          mVB.tvCarpoolOrderState.text = "订单类型：${title}"
          orderType = paOrderCode
          current = 1
          getData()
          mVB.dyStatusLayout.showLoading()
        }
      } as BasePopupView)
    drOrderStatePop = XPopup.Builder(requireContext()).atView(mVB.tvCarpoolOrderState)
      .asCustom(DrCarpoolStatePop(requireContext()).apply {
        // The driver popup does the same as the passenger popup but writes the driver pair, so the
        // passenger filter is left as it was.
        setOnItemClickListener { code, title ->
          drOrderCode = code
          drOrderTitle = title
          mVB.tvCarpoolOrderState.text = "订单类型：${title}"
          orderType = drOrderCode
          current = 1
          getData()
          mVB.dyStatusLayout.showLoading()
        }
      } as BasePopupView)
  }

  // Opens the passenger order page that matches the queried order state
  private fun queryOrderStateIntent(state: Int) {
    // States -3 to -1 and 6 open the completed order page, 0 to 4 open the detail page with
    // formType 1, and 5 opens the itinerary; any other state opens nothing.
    when (state) {
      -3, -2, -1 -> {
        start("/module_carpool/pt_complete_order", mapOf("orderId" to orderId))
      }
      0, 1, 2, 3, 4 -> {
        start("/module_carpool/pt_order_detail", mapOf("orderId" to orderId, "formType" to 1))
      }
      5 -> {
        start("/module_carpool/pt_itinerary", mapOf("orderId" to orderId))
      }
      6 -> {
        start("/module_carpool/pt_complete_order", mapOf("orderId" to orderId))
      }
    }
  }

  companion object {
    /**
     * Factory that returns a new fragment each time it is called.
     */
    fun mInstance() = CarpoolOrderFragment()
  }
}
