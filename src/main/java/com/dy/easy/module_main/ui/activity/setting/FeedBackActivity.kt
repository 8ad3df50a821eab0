/*
 * Collects a feedback type, a text and up to nine photos, and submits them as one JSON request. At
 * start it fetches the label choices and shows them in a three-column grid; tapping one stores its
 * position in index. A photo goes through a permission check, the multi-picker and compression,
 * and is uploaded at once; each upload's answer is kept as a url keyed by its compressed file in
 * uploadPath. On submit, the urls of the photos still shown are sent in display order, and the
 * view model's feedBackError stream carries the result back.
 */
package com.dy.easy.module_main.ui.activity.setting

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.http.params.createRequestBody
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DPermission
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.style.DyPresenter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.FeedBackLabelAdapter
import com.dy.easy.module_main.adapter.FeedBackUploadImgAdapter
import com.dy.easy.module_main.bean.FeedBackLabelBean
import com.dy.easy.module_main.bean.FeedBackParams
import com.dy.easy.module_main.databinding.MainActivityFeedBackBinding
import com.dy.easy.module_main.viewModel.feedback.FeedBackViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@Route(path = "/module_main/feed_back", extras = Constant.NEED_LOGIN_EXTRA)
class FeedBackActivity : BaseVMActivity<MainActivityFeedBackBinding>(), View.OnClickListener {

    /**
     * Assigned in initView before initLabelData and observe run, since both use it.
     */
    private lateinit var feedBackViewModel: FeedBackViewModel

    /**
     * Stays null until the first photo is compressed, so rvFdImg gets its layout manager and
     * decoration only once.
     */
    private var feedBackUploadImgAdapter: FeedBackUploadImgAdapter? = null

    private lateinit var feedBackLabelAdapter: FeedBackLabelAdapter

    /**
     * Compressed files in display order; the adapter shows this list, so an item's position is
     * also its index here.
     */
    private var upLoadImages = ArrayList<File>()

    /**
     * Maps a compressed file to its server url; only files still in upLoadImages gain an entry.
     */
    private val uploadPath = HashMap<File, String>()

    private var labels: List<FeedBackLabelBean> = emptyList()

    /**
     * -1 means no feedback type chosen yet, which submit rejects.
     */
    private var index = -1

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewFd)
            init()
        }
        feedBackViewModel = getViewModel()
        mVB.ilFeedBackTopBar.tvTopBarTitle.text = resources.getString(R.string.main_feed_back)
        mVB.ilFeedBackTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.llMainFeedBackSelectPic.setOnClickListener(this)
        mVB.tvMainFeedBackSure.setOnClickListener(this)
        // The button starts enabled; the uploadBean observer only ever sets it to enabled again.
        mVB.tvMainFeedBackSure.isEnabled = true
        initLabelData()
        initLabelAdapter()
        observe()
    }

    private fun initLabelData() {

        // Fixed query for the label list; the answer arrives through feedBackLabelBean or
        // feedBackLabelBeanError.
        val params = mapOf("code" to "suggest", "roleType" to "1")

        feedBackViewModel.labelList(params)
    }

    private fun initLabelAdapter() {
        feedBackLabelAdapter =
            FeedBackLabelAdapter(R.layout.main_adapter_feed_back_label_item).apply {
                // Single selection: all flags are cleared, then the tapped one is set, so tapping
                // 2 after 0 leaves only 2 selected and index 2.
                setOnItemClickListener { _, _, position ->
                    labels.forEach {
                        it.isSelect = false
                    }
                    labels[position].isSelect = true
                    index = position
                    // A full refresh is needed because the previously selected item changed too,
                    // not just the tapped one.
                    notifyDataSetChanged()
                }
            }
        mVB.rvFeedBackTag.apply {
            layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
            adapter = feedBackLabelAdapter
        }
    }

    private fun initFdAdapter() {
        if (feedBackUploadImgAdapter == null) {
            feedBackUploadImgAdapter =
                FeedBackUploadImgAdapter(R.layout.main_adapter_upload_image_item).apply {
                    // removeAt hands back the removed file, which is then the key for dropping its
                    // url.
                    setOnItemClickListener { _, _, postion ->
                        // A photo whose upload has not answered yet has no url here.
                        uploadPath.remove(upLoadImages.removeAt(postion))
                        setUploadStatus()
                    }
                }
            mVB.rvFdImg.apply {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 4)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        com.dy.easy.library_common.R.dimen.m_9,
                        com.dy.easy.library_common.R.dimen.m_9
                    )
                )
                adapter = feedBackUploadImgAdapter
            }
        }
        // Runs on every call, so each newly compressed photo refreshes the grid and counter even
        // when the adapter already exists.
        setUploadStatus()
    }

    private fun setUploadStatus() {
        if (upLoadImages.isNotEmpty()) {
            mVB.rvFdImg.show()
        } else {
            mVB.rvFdImg.remove()
        }
        // The !! holds because this is only reached through initFdAdapter or the adapter's own
        // click listener, both after creation.
        feedBackUploadImgAdapter!!.setList(upLoadImages)
        // With four photos the counter reads 4/9.
        mVB.tvMainFeedBackCount.text = "上传照片${upLoadImages.size}/9"
    }

    private fun observe() {
        feedBackViewModel.uploadBean.observe(this) {
            // A photo removed before its upload answered gets no url.
            if (it.first in upLoadImages) uploadPath[it.first] = it.second.url
            // uploadPath holds one url per shown photo whose upload succeeded, so equal sizes mean
            // every compressed image so far has a server url.
            if (uploadPath.size == upLoadImages.size) {
                mVB.tvMainFeedBackSure.isEnabled = true
            }
        }

        feedBackViewModel.uploadBeanError.observe(this) {
            this.showToast(it.errorMsg)
        }

        feedBackViewModel.feedBackError.observe(this) {
            hideLoadingView()
            this.showToast(it.errorMsg)
            // The message is shown either way; code 0 is treated as an accepted submission and
            // closes the screen, while other codes keep the input for another try.
            if (it.errorCode == 0)
                finish()
        }

        feedBackViewModel.feedBackLabelBean.observe(this) {
            // An empty answer leaves the earlier labels and index untouched.
            if (it.isNotEmpty()) {
                labels = it
                feedBackLabelAdapter.setList(labels)
            }
        }

        feedBackViewModel.feedBackLabelBeanError.observe(this) {
            this.showToast(it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            R.id.llMainFeedBackSelectPic -> {
                // Nine matches the count label; the picker offers only the slots still free.
                if (upLoadImages.size == 9) {
                    this.showToast("最多只能上传9张图片")
                    return
                }
                openCamera()
            }

            R.id.tvMainFeedBackSure -> {
                // The labels check keeps labels[index] from being read when the label list never
                // loaded.
                if(index == -1 || labels.isEmpty()){
                    this.showToast("请先选择反馈类型")
                    return
                }
                if (mVB.etFeedBack.text.toString().isEmpty()) {
                    this.showToast("想要说什么呢~")
                    return
                }
                showLoadingView()
                // mapNotNull drops photos whose upload has not answered or failed: with three
                // shown and two uploaded, two urls go out in display order.
                val params = Gson().toJson(FeedBackParams(labels[index].name,mVB.etFeedBack.text.toString(), upLoadImages.mapNotNull { uploadPath[it] }.toMutableList()))
                feedBackViewModel.saveSuggest(createJsonPart(params))
            }

            else -> {}
        }
    }

    private fun openCamera() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            DPermission.WRITE_EXTERNAL_STORAGE,
            DPermission.READ_EXTERNAL_STORAGE
        )
        // The picker opens at once only if all three permissions are granted; otherwise an
        // explanation dialog comes first, and the system request follows only when it reports 1.
        if (XXPermissions.isGrantedPermission(this, permissions)) {
            selectPic()
        } else {
            requestPermissionDialog(this, "相机、存储权限", "用于拍摄、选取相册中的防疫码信息和意见反馈信息上传") {
                if (it == 1) {
                    requestPermission(this, "openCamera", permissions, object :
                        DyPermissionListener {
                        override fun onSuccess() {
                            selectPic()
                        }
                    })
                }
            }
        }
    }

    /**
     * 上传图片到服务器
     */
    private fun uploadImage(file: File) {
        val requestBody = createRequestBody(file, "", "")
        // The file goes along so the answer names which photo the url belongs to, which the
        // uploadBean observer keys on.
        feedBackViewModel.uploadImage(requestBody, file)
    }

    /**
     * 选择图片
     */
    private fun selectPic() {
        // The limit is the free slots, e.g. seven shown leaves two; GIFs are filtered out.
        ImagePicker.withMulti(DyPresenter())
            .setMaxCount(9 - upLoadImages.size)
            .showCamera(true)
            .setPreview(true)
            .setColumnCount(4)
            .mimeTypes(MimeType.ofImage())
            .filterMimeTypes(MimeType.GIF)
            .pick(this) {
                if (it.isNotEmpty()) {
                    it.forEach {
                        // Each picked image is compressed and uploaded on its own, so results can
                        // arrive in any order.
                        compress(it?.path)
                    }
                }
            }
    }

    /**
     * 图片压缩
     */
    private fun compress(path: String?) {
        // ignoreBy(200) leaves images under that size in kilobytes uncompressed; output goes to
        // the app's compression folder.
        Luban.with(this)
            .load(path)
            .ignoreBy(200)
            .setTargetDir(FileUtil.getImgCompressPath(this))
            .setFocusAlpha(false)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    //压缩成功后调用，返回压缩后的图片文件
                    Logger.d("compressSuccess")
                    // The file is added before its upload starts, so the uploadBean observer's
                    // membership check finds it when the answer comes.
                    upLoadImages.add(file!!)
                    uploadImage(file)
                    initFdAdapter()
                }

                // A failed compression adds nothing, so that image is neither shown, counted nor
                // uploaded.
                override fun onError(e: Throwable?) {
                    Logger.d("onError = ${e?.message}")
                    this@FeedBackActivity.showToast("图片压缩失败")
                }

                override fun onStart() {
                    Logger.d("onStart")
                }
            }).launch()
    }
}
