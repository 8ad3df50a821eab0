/*
 * Shows the passengers of one order, each with a health-code image and a trip-card image, and lets
 * the user view or upload either one. initView injects orderId from the intent and then asks
 * CarpoolViewModel for the order's passengers. The observed list fills PassengerCodeAdapter.
 * Tapping an upload control stores the passenger id, row position and upload type in fields,
 * checks camera and storage permissions, opens the picker, compresses the chosen image with Luban
 * and posts it as a multipart form. The upload result is written back into the row those same
 * fields point to when it arrives.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.permission.DPermission
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.style.DyPresenter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_carpool.adapter.PassengerCodeAdapter
import com.dy.easy.module_carpool.bean.OrderPassenger
import com.dy.easy.module_carpool.databinding.PtActivityAntiEpidemicCodeBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.dy.easy.library_common.databinding.CommonDialogImageGalleyBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

@Route(path = "/module_carpool/pt_anti_epidemic_code", extras = Constant.NEED_LOGIN_EXTRA)
class AntiEpidemicCodeActivity : BaseVMActivity<PtActivityAntiEpidemicCodeBinding>() {
    private lateinit var carpoolViewModel: CarpoolViewModel

    /**
     * Filled from the intent extra "orderId" by the ARouter inject call at the start of initView;
     * initData reads it.
     */
    lateinit var orderId: String

    private lateinit var passengerCodeAdapter: PassengerCodeAdapter
    /**
     * Holds the same rows as the adapter, so an upload result can be patched by position and the
     * whole list resubmitted.
     */
    private var passengerList: MutableList<OrderPassenger> = mutableListOf()

    /**
     * Set on each upload tap and sent as the form field "type". It also picks which pair of
     * passenger fields the upload result fills.
     */
    private var uploadType: Int = 1  //类型. 1.健康证。2.行程卡
    /**
     * Id of the passenger whose control was last tapped; sent as the form field "passengerId".
     */
    private var passengerId: String = ""
    /**
     * Adapter position of the last tapped row; -1 until the first tap.
     */
    private var uploadPosition: Int = -1

    override fun initView() {
        // Must run before initData, which reads orderId.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(false)
            init()
        }

        carpoolViewModel = getViewModel()

        initTopBar()
        // Starts the passenger query; the observers registered next handle both its result and its
        // error.
        initData()
        observe()
        initListener()
        initAdapter()
    }

    private fun initTopBar() {
        mVB.ilCode.let { itLayout ->
            itLayout.llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_000
                )
            )

            // Moves the back arrow 14dp from the left edge; dip2px converts that to pixels.
            val layoutParams = itLayout.ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtil.dip2px(14F)
            itLayout.ivTopBarBack.layoutParams = layoutParams
            itLayout.ivTopBarBack.setOnClickListener {
                finish()
            }
            itLayout.ivTopBarBack.setImageResource(R.mipmap.ic_arrow_fff)
            itLayout.tvTopBarTitle.text = "防疫信息"
            itLayout.tvTopBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FFF))
        }
    }

    private fun initData() {
        carpoolViewModel.queryOrderPassenger(orderId)
    }

    private fun observe() {
        carpoolViewModel.orderPassengerBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            // A null result becomes an empty list, so the layout still shows finished, with no
            // rows.
            passengerList = it?.toMutableList() ?: mutableListOf()
            passengerCodeAdapter.setList(passengerList)
        }

        carpoolViewModel.orderPassengerError.observe(this) {
            // Any query failure shows the error view; its retry callback, set in initListener,
            // runs initData again.
            mVB.dyStatusLayout.showError()
        }

        // The result is the stored image value for the uploaded card, which the gallery dialog
        // later loads as a URL. uploadType 1 fills healthCode and its state flag; any other value
        // fills tripCard and its flag. The row at uploadPosition is patched, and then the whole
        // list is resubmitted.
        carpoolViewModel.uploadHeathCodeOrTripCardBean.observe(this) {
            hideLoadingView()
            if (uploadType == 1) {
                passengerList[uploadPosition].healthCodeState = true
                passengerList[uploadPosition].healthCode = it
            } else {
                passengerList[uploadPosition].tripCardState = true
                passengerList[uploadPosition].tripCard = it
            }
            passengerCodeAdapter.setList(passengerList)
        }

        carpoolViewModel.uploadHeathCodeOrTripCardError.observe(this) {
            // Hides the loading view that the upload put up and shows the server's message; the
            // row stays unchanged.
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    private fun initListener() {
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                // Retry from the status layout repeats the passenger query.
                initData()
            }

        })
    }

    private fun initAdapter() {
        passengerCodeAdapter = PassengerCodeAdapter(R.layout.pt_adapter_anti_epidemic_code_item)
        // Only these six child views fire the child-click listener below.
        passengerCodeAdapter.addChildClickViewIds(
            R.id.llUploadHealthCard,
            R.id.tvUploadHealthCard,
            R.id.ivHealthCard,
            R.id.llUploadItineraryCard,
            R.id.tvUploadItineraryCard,
            R.id.ivItineraryCard
        )
        passengerCodeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val passengerBean = adapter.getItem(position) as OrderPassenger
            // Every registered tap records the id and position first, even image taps that only
            // open the viewer.
            passengerId = passengerBean.id
            uploadPosition = position
            when (view.id) {
                R.id.llUploadHealthCard,
                R.id.tvUploadHealthCard -> {
                    uploadType = 1
                    openCamera()
                }
                // An image tap opens a full-screen viewer on the stored value and uploads nothing.
                R.id.ivHealthCard -> initImageGalleyDialog(passengerBean.healthCode)
                R.id.llUploadItineraryCard,
                R.id.tvUploadItineraryCard -> {
                    uploadType = 2
                    openCamera()
                }
                R.id.ivItineraryCard -> initImageGalleyDialog(passengerBean.tripCard)

            }
        }
        mVB.rvCode.layoutManager = LinearLayoutManager(this)
        // Draws 10F-high black dividers between rows, with none after the last row.
        mVB.rvCode.addItemDecoration(
            LinearItemDecoration(this).color(ContextCompat.getColor(this, R.color.color_000))
                .height(10F).lastHave(false)
        )
        mVB.rvCode.adapter = passengerCodeAdapter
    }

    private fun openCamera() {
        val permissionArray = arrayOf(
            Permission.CAMERA,
            DPermission.WRITE_EXTERNAL_STORAGE,
            DPermission.READ_EXTERNAL_STORAGE
        )
        // If all three permissions are already granted, the picker opens at once. Otherwise an
        // explanation dialog comes first, and only its result 1 leads to the real permission
        // request; that request's success also opens the picker.
        if (XXPermissions.isGrantedPermission(this, permissionArray)) {
            selectPic()
        } else {
            requestPermissionDialog(
                this,
                "相机、存储权限",
                "用于拍摄、选取相册中的防疫码信息和意见反馈信息上传"
            ) {
                if (it == 1) {
                    requestPermission(
                        this,
                        "openCamera",
                        permissionArray,
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                selectPic()
                            }
                        }
                    )
                }
            }
        }
    }

    fun selectPic() {
        // Picks a single image, with a camera button and GIFs filtered out. An empty result, as on
        // cancel, does nothing.
        ImagePicker.withMulti(DyPresenter())//指定presenter
            .setMaxCount(1) //设置选择的最大数
            .showCamera(true) //显示拍照按钮
            .setPreview(true)//是否开启预览功能
            .setColumnCount(4) //设置列数
            .mimeTypes(MimeType.ofImage())//设置选取类型,默认选择图片
            .filterMimeTypes(MimeType.GIF)//设置需要过滤的类型
            .pick(this) { items ->
                if (items.isNotEmpty()) {
                    compress(items[0].path)
                }
            }
    }

    private fun compress(path: String) {
        // Luban writes the compressed copy into the app's compress directory. ignoreBy(200) leaves
        // files at or below 200 KB uncompressed.
        Luban.with(this)
            .load(path)
            .ignoreBy(200)
            .setTargetDir(FileUtil.getImgCompressPath(this))
            .setFocusAlpha(false)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Logger.d("onStart")
                }

                override fun onSuccess(file: File?) {
                    Logger.d("compressSuccess")
                    // The compressed file goes straight to the upload. passengerId and uploadType
                    // are read at this moment, not at tap time.
                    uploadHeathCodeOrTripCard(file!!)
                }

                // Logs and tells the user. No upload starts, and showLoadingView() has not been
                // called yet, so no loading view is left to hide.
                override fun onError(e: Throwable?) {
                    Logger.d("onError = ${e?.message}")
                    showToast("图片处理失败，请重新选择")
                }

            }).launch()
    }

    private fun uploadHeathCodeOrTripCard(file: File) {
        // The loading view stays up until one of the two upload observers hides it.
        showLoadingView()
        carpoolViewModel.uploadHeathCodeOrTripCard(createRequestBody(file))
    }

    private fun createRequestBody(file: File): RequestBody {
        // Builds a form with three parts: the image bytes under "file" with the file's name, the
        // passenger id, and the type as text. For a health-code upload for passenger "p1", the
        // parts are that file, "p1" and "1".
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .addFormDataPart("passengerId", passengerId)
            .addFormDataPart("type", uploadType.toString())
            .build()
    }

    private fun initImageGalleyDialog(url: String) {
        val builder = createDialog(this, 1.0, cancelable = true)
        val bind = CommonDialogImageGalleyBinding.inflate(builder.layoutInflater)
        builder.setContentView(bind.root)

        // Stretches the dialog window over the whole screen so the viewer fills it.
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // PhotoViewAttacher adds pinch-zoom and tap handling to the image view, while Coil loads
        // the URL into it asynchronously.
        val mAttacher = PhotoViewAttacher(bind.photoView)
        val photoView: ImageView = bind.photoView
        Coil.imageLoader(photoView.context)
            .enqueue(ImageRequest.Builder(photoView.context).data(url).target(photoView).build())
        mAttacher.update()
        // Tapping the photo closes the dialog, the same as the close button.
        mAttacher.setOnPhotoTapListener { _, _, _ -> builder.dismiss() }

        bind.ivDialogClose.setOnClickListener {
            builder.dismiss()
        }
        builder.show()
    }
}
