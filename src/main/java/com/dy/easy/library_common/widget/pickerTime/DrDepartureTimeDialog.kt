/*
 * A bottom dialog with three linked wheels (date, hour and minute) for picking a departure time in
 * five-minute steps, no earlier than now plus 21 minutes for the same city or plus 46 minutes
 * across cities. initView has to be called first: it inflates the layout, builds the whole
 * date→hour→minute tree in initPickerTime, then binds the adapters in initViewData, and initParams
 * can widen the window afterwards. All three wheels read the shared lists mTimeList, mHourList and
 * mMinuteList. Turning the date or hour wheel posts a delayed message, and its handler refills the
 * lower lists from the chosen node's children and resets those wheels to their first item. The
 * confirm button reads the current indices and passes a "date HH:mm:00" value and a display string
 * to the caller's callback.
 */
package com.dy.easy.library_common.widget.pickerTime

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.Window
import com.dy.easy.library_common.R
import com.dy.easy.library_common.databinding.CommonDialogDrDepartureTimeBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.getPerDays
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.widget.wheel.OnWheelClickedListener
import com.dy.easy.library_common.widget.wheel.WheelView
import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter

/***********************************************************************
 * Description:
 * /**
 *  * 参数 isSameCity
 *  * true : 同城
 *  * false：跨城
 *  */
 */
class DrDepartureTimeDialog (context: Context) : Dialog(context, R.style.cusDialog) {

  //region 布局控制
  //base
  private var rootView: CommonDialogDrDepartureTimeBinding? = null
  /**
   * These are assigned only in initView, so touching them before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var dateWheelView: WheelView
  private lateinit var hourWheelView: WheelView
  private lateinit var minuteWheelView: WheelView
  private lateinit var dateAdapter: AbstractWheelTextAdapter
  private lateinit var hourAdapter: AbstractWheelTextAdapter
  private lateinit var minuteAdapter: AbstractWheelTextAdapter

  //endregion

  //region 变量控制

  /** 可选分钟 **/
  private val curMinArray :ArrayList<Int> = arrayListOf(0,5,10,15,20,25,30,35,40,45,50,55)

  //区分标识
  private var isSameCity = false
  //数据源
  private val mTimeList = ArrayList<TimeBean>()
  /**
   * These hold the children of the currently selected date and hour. The handler replaces their
   * contents in place, so the adapters, which read these same list objects, show the new data
   * after invalidateWheel.
   */
  private val mHourList = ArrayList<HourBean>()
  private val mMinuteList = ArrayList<MinuteBean>()

  /**
   * Filled and reversed in initPickerTime, and each entry becomes one TimeBean in the same order.
   */
  private var dateList : MutableList<String> = ArrayList()

  //region 公共参数
  //出行时间
  private var travelTime = ""
  //展示时间
  private var travelTimeShow = ""

  //endregion

  //region 常量参数

  //默认显示条数
  private val defaultItems = 4

  // 更新小时
  private val updateHourWheel = 11

  // 更新分钟
  private val updateMinuteWheel = 12

  //endregion

  //endregion

  //region 初始化
  //base
  fun initView(isSameCity: Boolean,earBackTime :(travelTime: String,travelTimeShow:String) -> Unit):DrDepartureTimeDialog{
    // requestFeature has to run before setContentView, or Android throws; that is why this comes
    // before the binding is set as content.
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    window?.setGravity(Gravity.BOTTOM)
    window?.setWindowAnimations(R.style.dialogOutStyle)
    this.isSameCity = isSameCity
    rootView = CommonDialogDrDepartureTimeBinding.inflate(layoutInflater)
    rootView!!.ivOpTravelPickerClose.setOnClickListener {
      dismiss()
    }
    rootView!!.tvOpTravelPickerSure.setOnClickListener {
      // Each value is read by the wheel's current index. With hour "09" and minute "05",
      // travelTime ends in " 09:05:00" and travelTimeShow ends in " 09:05".
      dateTime = mTimeList[dateWheelView.currentItem].date
      hourTime = mHourList[hourWheelView.currentItem].hour
      minuteTime = mMinuteList[minuteWheelView.currentItem].minute
      dateStr = mTimeList[dateWheelView.currentItem].dateStr
      travelTime = "$dateTime $hourTime:$minuteTime:00"
      travelTimeShow = "$dateStr $hourTime:$minuteTime"
      earBackTime(travelTime, travelTimeShow)
      dismiss()
    }
    // options1, options2 and options3 are the date, hour and minute wheels, in that order.
    dateWheelView = rootView!!.options1
    hourWheelView = rootView!!.options2
    minuteWheelView = rootView!!.options3
    setContentView(rootView!!.root)
    // The lists must be built before initViewData, whose adapters and setCurrentItem(0) calls read
    // them.
    initPickerTime()
    initViewData()
    return this
  }

  /**
   * Sets the window width to the screen width from DensityUtil, and returns this for chaining.
   */
  fun initParams():DrDepartureTimeDialog{
    val lp = window?.attributes
    lp?.width = DensityUtil.getScreenWidth()
    window?.attributes = lp
    return this
  }
  //endregion

  //region 数据

  //region 处理数据
  /**
   * 级联刷新小时、分钟
   * */
  private val mHandler: Handler = @SuppressLint("HandlerLeak")
  /**
   * A date change swaps in that date's hours and the first hour's minutes and resets both lower
   * wheels to 0. An hour change refreshes only the minutes, and arg1 carries the new index.
   */
  object :Handler(){
    override fun handleMessage(msg: Message) {
      //更新小时
        if (msg.what == updateHourWheel) {
          mHourList.clear()
          mHourList.addAll(mTimeList!![msg.arg1].child)
          hourWheelView.invalidateWheel(true)
          hourWheelView.setCurrentItem(0, false)
          mMinuteList.clear()
          mMinuteList.addAll(mHourList!![0].child!!)
          minuteWheelView.invalidateWheel(true)
          minuteWheelView.setCurrentItem(0 , false)
        } else if (msg.what == updateMinuteWheel) {
          //更新分钟
          mMinuteList.clear()
          mMinuteList.addAll(mHourList!![msg.arg1].child!!)
          minuteWheelView.invalidateWheel(true)
          minuteWheelView.setCurrentItem(0, false)
        }
    }
  }
  private var dateTime = ""
  private var hourTime = ""
  private var minuteTime = ""
  private var dateStr = ""
  /**
   * 86,400,000 ms. Even times 14 (1,209,600,000) this still fits in an Int before it is added to
   * the Long date value.
   */
  private var dayMills = (1000 * 60 * 60 * 24)
  private fun initPickerTime() {
    //现在时间 +21分(同城)/+46分(跨城)->所有日期
    var curMills = System.currentTimeMillis() + if (isSameCity)  21* 1000 * 60 else 46* 1000 * 60
    var curDate = longTimeFormatter(curMills, "yyyy-MM-dd")
    var curDateLong: Long = dateToLongMills(curDate, "yyyy-MM-dd")
    var curHour = longTimeFormatter(curMills, "HH").toInt()
    var curMin = longTimeFormatter(curMills, "mm").toInt()
    // No five-minute slot is left after :55, so a minute of 57 moves to :00 of the next hour. If
    // the hour then becomes 24, the check below rolls the day.
    if (curMin > 55) {
      curMin = 0
      curHour = curHour + 1
    }
    // curDateLong is midnight of curDate, so adding a day gives the next date. curMills is reset
    // to that midnight so the date range starts there.
    if (curHour > 23) {
      curHour = 0
      curDateLong += dayMills
      curDate = longTimeFormatter(curDateLong, "yyyy-MM-dd")
      curMills = dateToLongMills("$curDate 00:00:00", "yyyy-MM-dd HH:mm:ss")
    }

    // The last selectable date is 2 days (same city) or 14 days (cross city) after the start date,
    // ending at its 23:55 slot.
    val maxDay = longTimeFormatter(
      curDateLong + if (isSameCity)  dayMills * 2 else dayMills * 14,
      "yyyy-MM-dd"
    )
    val maxDayLong = dateToLongMills("$maxDay 23:55:00")
    dateList = getPerDays(longTimeFormatter(curMills), longTimeFormatter(maxDayLong));
    dateList.reverse()
    mTimeList.clear()
    for (index in dateList.indices) {
      val timeBean = TimeBean()
      timeBean.date = dateList[index]
      timeBean.dateStr = getDayOfWeek(dateList[index] + " 00:00:00")
      val hourChild = ArrayList<HourBean>()
      // Only the starting date is cut short to begin at curHour; every later date gets all hours
      // 0..23.
      if (curDate == dateList[index]) {
        for (indexHour in curHour .. 23){
          val hourBean = HourBean()
          // Zero-padded, so 7 becomes "07" and is shown as "07点".
          hourBean.hour  = if(indexHour < 10) "0$indexHour" else "$indexHour"
          hourBean.hourStr  = "${if(indexHour < 10) "0" else ""}${indexHour}点"
          val minArrayChild = ArrayList<MinuteBean>()
          if(indexHour == curHour){
            // Only values in curMinArray are kept. For example, curMin 22 yields 25, 30, …, 55 (7
            // items), and curMin 0 after a rollover yields all 12, so the first hour always has at
            // least one minute.
            for (indexMin in curMin .. 60){
              if(curMinArray.contains(indexMin)){
                val minuteBean = MinuteBean()
                minuteBean.minute = if(indexMin < 10) "0$indexMin" else "$indexMin"
                minuteBean.minuteStr = "${if(indexMin < 10) "0" else ""}${indexMin}分"
                minArrayChild.add(minuteBean)
              }
            }
          }else{
            for (indexMin in curMinArray.indices){
              val itemMin = curMinArray[indexMin]
              val minuteBean = MinuteBean()
              minuteBean.minute = if(itemMin < 10) "0$itemMin" else "$itemMin"
              minuteBean.minuteStr = "${if(itemMin < 10) "0" else ""}${itemMin}分"
              minArrayChild.add(minuteBean)
            }
          }
          hourBean.child.addAll(minArrayChild)
          hourChild.add(hourBean)
        }
      }else{
        for (indexHour in 0 .. 23){
          val hourBean = HourBean()
          hourBean.hour  = if(indexHour < 10) "0$indexHour" else "$indexHour"
          hourBean.hourStr  = "${if(indexHour < 10) "0" else ""}${indexHour}点"
          val minArrayChild = ArrayList<MinuteBean>()
          for (indexMin in curMinArray.indices){
            val itemMin = curMinArray[indexMin]
            val minuteBean = MinuteBean()
            minuteBean.minute = if(itemMin < 10) "0$itemMin" else "$itemMin"
            minuteBean.minuteStr = "${if(itemMin < 10) "0" else ""}${itemMin}分"
            minArrayChild.add(minuteBean)
          }
          hourBean.child.addAll(minArrayChild)
          hourChild.add(hourBean)
        }
      }
      timeBean.child.addAll(hourChild)
      mTimeList.add(timeBean)
    }
    // These seed the lower wheels with date 0's hours and hour 0's minutes, which matches all
    // three wheels starting at item 0.
    mHourList.addAll(mTimeList[0].child)
    mMinuteList.addAll(mHourList[0].child!!)
  }

  private fun initViewData() {
    //加载时间列表 WHEEL_VIEW
    dateAdapter = object: AbstractWheelTextAdapter(context, R.layout.common_wheel_text){
      override fun getItemsCount(): Int {
        return mTimeList.size
      }

      override fun getItemText(index: Int): CharSequence? {
        return mTimeList[index].dateStr
      }
    }
    dateWheelView.viewAdapter = dateAdapter
    dateWheelView.isCyclic = false
    dateWheelView.visibleItems = defaultItems
    dateWheelView.setCurrentItem(0, false)
    hourAdapter = object: AbstractWheelTextAdapter(context, R.layout.common_wheel_text){
      override fun getItemsCount(): Int {
        return mHourList.size
      }

      override fun getItemText(index: Int): CharSequence? {
        return mHourList[index].hourStr
      }
    }
    hourWheelView.viewAdapter = hourAdapter
    hourWheelView.isCyclic = false
    hourWheelView.visibleItems = defaultItems
    hourWheelView.setCurrentItem(0, false)
    minuteAdapter = object: AbstractWheelTextAdapter(context, R.layout.common_wheel_text){
      override fun getItemsCount(): Int {
        return mMinuteList.size
      }

      override fun getItemText(index: Int): CharSequence? {
        return mMinuteList[index].minuteStr
      }
    }
    minuteWheelView.viewAdapter = minuteAdapter
    minuteWheelView.isCyclic = false
    minuteWheelView.visibleItems = defaultItems
    minuteWheelView.setCurrentItem(0, false)
    //点击某项时滚动到该项
    val listener = OnWheelClickedListener { wheel, itemIndex ->
      if (itemIndex != wheel.currentItem) {
        // Tapping an item other than the selected one scrolls the wheel to it with animation.
        wheel.setCurrentItem(itemIndex, true, 500)
      }
    }
    dateWheelView.addClickingListener(listener)
    hourWheelView.addClickingListener(listener)
    minuteWheelView.addClickingListener(listener)
    //updates
    dateWheelView.addChangingListener { wheel, oldValue, newValue ->
      mHandler.removeMessages(updateHourWheel);
      // Any pending message is removed first, so fast scrolling leads to a single refill, 50 ms
      // after the last change, for the final date index.
      var message = Message.obtain();
      message.what = updateHourWheel;
      message.arg1 = newValue;
      mHandler.sendMessageDelayed(message, 50);
    }

    hourWheelView.addChangingListener { wheel, oldValue, newValue ->
      mHandler.removeMessages(updateMinuteWheel);
      // The same debounce is used for the hour wheel, and it refills only the minutes of the hour
      // at newValue.
      var message = Message.obtain();
      message.what = updateMinuteWheel;
      message.arg1 = newValue;
      mHandler.sendMessageDelayed(message, 50);
    }

  }
  //endregion

  //endregion

  //region Bean

  class TimeBean {
    /**
     * date is the yyyy-MM-dd value used in travelTime, dateStr is the getDayOfWeek label shown on
     * the wheel and in travelTimeShow, and child holds the hours offered for that date.
     */
    var date : String =""
    var dateStr : String =""
    var child: MutableList<HourBean> = ArrayList()
  }
  /**
   * hour is the two-digit value used in the result, hourStr is its wheel label with the 点 suffix,
   * and child holds the minute slots offered in that hour.
   */
  class HourBean {
    var hour : String =""
    var hourStr : String =""
    var child: MutableList<MinuteBean> = ArrayList()
  }
  /**
   * minute is the two-digit value used in the result, and minuteStr is its wheel label with the 分
   * suffix.
   */
  class MinuteBean {
    var minute : String =""
    var minuteStr : String =""
  }

  //endregion

}
