/*
 * Shows the health-code entries for one order and lets the user photograph or pick an image for
 * either of two slots per entry, then uploads it. The injected orderId drives getHealthCodeList;
 * its result fills the adapter, and a failure switches the status layout to its error state, whose
 * retry reloads. Tapping an upload control stores the row position, entry id and slot in fields,
 * then runs a permission check, the image picker, Luban compression and a multipart upload. The
 * upload result writes the returned URL back into the stored row, and tapping an existing image
 * opens a zoomable full-screen dialog.
 */
package com.dy.easy.module_nc.ui.activity

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.permission.DPermission
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.style.DyPresenter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonDialogImageGalleyBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_nc.adapter.AntiEpidemicAdapter
import com.dy.easy.module_nc.bean.NCHealthCodeBean
import com.dy.easy.module_nc.databinding.NcActivityAntiEpidemicInfoBinding
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 防疫信息
 * AntiEpidemicInfoActivity
 */
@Route(path = "/module_net_car/nc_anti_epidemic_info", extras = Constant.NEED_LOGIN_EXTRA)
class AntiEpidemicInfoActivity : BaseVMActivity<NcActivityAntiEpidemicInfoBinding>() {

    /**
     * Set from the intent extra "orderId" by the router injection in initView; it must be set
     * before initData reads it, or the lateinit access throws.
     */
    lateinit var orderId: String

    private lateinit var ncViewModel: NCViewModel

    /**
     * The same list object is handed to the adapter, and the upload observer edits its elements in
     * place by uploadPosition.
     */
    private var healthCodeList: List<NCHealthCodeBean> = arrayListOf()
    private lateinit var antiEpidemicAdapter: AntiEpidemicAdapter

    /**
     * Slot chosen by the last tap, 1 for the health-code image and 2 for the xcImg slot; it is
     * sent as the "type" form field.
     */
    private var uploadType = 1
    private var healthCodeId = ""

    /**
     * Row of the last tapped upload control, -1 until a row is tapped; the upload observer indexes
     * healthCodeList with it.
     */
    private var uploadPosition = -1

    override fun initView() {
        // Runs first so orderId is filled before initData uses it.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(false)
            .init()

        ncViewModel = getViewModel()
        initTopBar()
        initData()
        // Only registers observers; their callbacks use antiEpidemicAdapter, which initAdapter
        // creates on the next lines, so they rely on no value arriving before this method returns.
        observe()
        initListener()
        initAdapter()
    }

    /**
     * 初始化顶部View
     */
    private fun initTopBar() {
        mVB.ilCode.run {
            llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this@AntiEpidemicInfoActivity,
                    com.dy.easy.library_common.R.color.color_000
                )
            )
            //手动设置左边距
            val marginLayoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            // 14 dp converted to pixels for the current screen density.
            marginLayoutParams.leftMargin = DensityUtil.dip2px(14f)
            ivTopBarBack.layoutParams = marginLayoutParams
            ivTopBarBack.setOnClickListener {
                finish()
            }
            ivTopBarBack.setImageResource(com.dy.easy.library_common.R.mipmap.ic_arrow_fff)
            tvTopBarTitle.text = "防疫信息"
            tvTopBarTitle.setTextColor(
                ContextCompat.getColor(
                    this@AntiEpidemicInfoActivity,
                    com.dy.easy.library_common.R.color.color_FFF
                )
            )
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The result arrives through healthCodeBean or healthCodeError in observe(); the status
        // layout's retry callback calls this again.
        ncViewModel.getHealthCodeList(orderId)
    }

    private fun observe() {
        ncViewModel.healthCodeBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            // A null result becomes an empty list, so the adapter is cleared rather than keeping
            // old rows.
            healthCodeList = it ?: arrayListOf()
            antiEpidemicAdapter.setList(healthCodeList)
        }

        ncViewModel.healthCodeError.observe(this) {
            mVB.dyStatusLayout.showError()
        }

        ncViewModel.ncAntiEpidemicBean.observe(this) {
            hideLoadingView()
            // The response's own type picks the field, not uploadType: 1 sets healthCodeImg and
            // any other value sets xcImg. Example: a type-1 upload started from row 2 stores its
            // URL in healthCodeList[2].healthCodeImg.
            if (it.type == 1) {
                healthCodeList[uploadPosition].healthCodeImg = it.url
            } else {
                healthCodeList[uploadPosition].xcImg = it.url
            }
            // Passes the same, now updated list again so the adapter rebinds the changed row.
            antiEpidemicAdapter.setList(healthCodeList)

        }

        ncViewModel.ncAntiEpidemicError.observe(this) {
            // The loading view shown in uploadHealthCode is hidden on both success and error.
            hideLoadingView()
            showToast(it.errorMsg)
        }

    }

    private fun initListener() {
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                // Retry from the error state simply requests the list again.
                initData()
            }
        })
    }

    private fun initAdapter() {
        antiEpidemicAdapter = AntiEpidemicAdapter(com.dy.easy.library_common.R.layout.pt_adapter_anti_epidemic_code_item)
        // Only taps on these child ids reach the listener below.
        antiEpidemicAdapter.addChildClickViewIds(
            com.dy.easy.library_common.R.id.llUploadHealthCard,
            com.dy.easy.library_common.R.id.tvUploadHealthCard,
            com.dy.easy.library_common.R.id.ivHealthCard,
            com.dy.easy.library_common.R.id.llUploadItineraryCard,
            com.dy.easy.library_common.R.id.tvUploadItineraryCard,
            com.dy.easy.library_common.R.id.ivItineraryCard
        )
        antiEpidemicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as NCHealthCodeBean
            // Stored now because picking and compressing finish later, and createRequestBody and
            // the upload observer read these fields then.
            healthCodeId = item.healthCodeId
            uploadPosition = position

            when (view.id) {
                com.dy.easy.library_common.R.id.llUploadHealthCard, com.dy.easy.library_common.R.id.tvUploadHealthCard -> {
                    uploadType = 1
                    openCamera()
                }

                com.dy.easy.library_common.R.id.ivHealthCard -> {
                    // Shows the current image; item.healthCodeImg may be null when nothing has
                    // been uploaded yet.
                    initImageGalleyDialog(item.healthCodeImg)
                }

                com.dy.easy.library_common.R.id.llUploadItineraryCard, com.dy.easy.library_common.R.id.tvUploadItineraryCard -> {
                    uploadType = 2
                    openCamera()
                }

                com.dy.easy.library_common.R.id.ivItineraryCard -> {
                    initImageGalleyDialog(item.xcImg)
                }

            }
        }

        mVB.rvCode.run {
            layoutManager = LinearLayoutManager(this@AntiEpidemicInfoActivity)
            // Separators of height 10f in color_000 between rows, with none after the last row.
            addItemDecoration(
                LinearItemDecoration(this@AntiEpidemicInfoActivity)
                    .color(
                        ContextCompat.getColor(
                            this@AntiEpidemicInfoActivity,
                            com.dy.easy.library_common.R.color.color_000
                        )
                    )
                    .height(10f)
                    .lastHave(false)
            )
            adapter = antiEpidemicAdapter
        }
    }

    private fun openCamera() {
        val permission = arrayOf(
            Permission.CAMERA,
            DPermission.WRITE_EXTERNAL_STORAGE,
            DPermission.READ_EXTERNAL_STORAGE
        )
        // Goes straight to the picker only when all three permissions are already held. Otherwise
        // an explanation dialog comes first, and only a callback value of 1 leads to the real
        // request, which opens the picker on success.
        if (XXPermissions.isGrantedPermission(this, permission)) {
            selectPic()
        } else {
            requestPermissionDialog(this, "相机、存储权限", "用于拍摄、选取相册中的防疫码信息和意见反馈信息上传") {
                if (it == 1) {
                    requestPermission(this, "openCamera", permission, object : DyPermissionListener {
                        override fun onSuccess() {
                            selectPic()
                        }
                    })
                }
            }
        }
    }

    /**
     * 拍摄、选择图片
     */
    private fun selectPic() {
        // At most one image, camera allowed, GIFs excluded; only the first returned path is
        // compressed.
        ImagePicker.withMulti(DyPresenter())
            .setMaxCount(1)  //图片选择器最大数量
            .showCamera(true)
            .setPreview(true)
            .setColumnCount(4)
            .mimeTypes(MimeType.ofImage())
            .filterMimeTypes(MimeType.GIF)
            .pick(this, OnImagePickCompleteListener {
                if (it.isNotEmpty()) {
                    compress(it[0].path)
                }
            })
    }

    private fun compress(path: String) {
        // ignoreBy(200) is in KB, so files under about 200 KB are copied without compression into
        // the compress directory.
        Luban.with(this)
            .load(path)
            .ignoreBy(200)
            .setTargetDir(FileUtil.getImgCompressPath(this))
            .setFocusAlpha(false)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The compressed file goes straight to upload, with the stored healthCodeId and
                // uploadType.
                override fun onSuccess(file: File?) {
                    uploadHealthCode(file!!)
                }

                // A failed compression only shows a toast; no loading view has been shown yet at
                // this point.
                override fun onError(e: Throwable?) {
                    showToast("图片获取失败，请稍后重试")
                }
            }).launch()
    }

    private fun uploadHealthCode(file: File) {
        // Hidden again by the ncAntiEpidemicBean or ncAntiEpidemicError observer.
        showLoadingView()
        ncViewModel.uploadHealthCode(createRequestBody(file))
    }

    private fun createRequestBody(file: File): RequestBody {
        // The multipart form holds the image as an octet-stream part named "file", the row's
        // healthCodeId, the slot type and a platformType that is always "2".
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file))
            .addFormDataPart("healthCodeId", healthCodeId)
            .addFormDataPart("type", uploadType.toString())
            .addFormDataPart("platformType", "2")
            .build()
    }

    /**
     * 展示图片Dialog
     */
    private fun initImageGalleyDialog(url: String?) {
        // Builds a new dialog on every tap; nothing keeps it after dismissal.
        val imageGalleyDialog = createDialog(this, 0.8, 0.0, 0, true)
        val binding = CommonDialogImageGalleyBinding.inflate(imageGalleyDialog.layoutInflater)
        imageGalleyDialog.setContentView(binding.root)
        // The window is stretched to fill the screen so the photo can be zoomed across it.
        imageGalleyDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The attacher adds pinch-zoom to the photo view, and a tap on the photo dismisses the
        // dialog.
        val photoViewAttacher = PhotoViewAttacher(binding.photoView)

        binding.photoView.load(url)

        photoViewAttacher.update()
        photoViewAttacher.setOnPhotoTapListener { _, _, _ ->
            imageGalleyDialog.dismiss()
        }

        binding.ivDialogClose.setOnClickListener {
            imageGalleyDialog.dismiss()
        }
        imageGalleyDialog.show()
    }
}
