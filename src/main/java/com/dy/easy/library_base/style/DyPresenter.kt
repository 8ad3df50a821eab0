/*
 * Supplies the hooks of the image picker's presenter interface. It shows toasts and a progress
 * dialog, gates camera clicks on the state of the activity, and loads thumbnails and previews with
 * Coil. It also builds the picker's colour scheme. The item-click, cancel and complete intercept
 * hooks do nothing but return false. Each hook is independent, and the object keeps no state
 * between calls.
 */
package com.dy.easy.library_base.style

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import coil.Coil
import coil.request.ImageRequest
import com.ypx.imagepicker.adapter.PickerItemAdapter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig
import com.ypx.imagepicker.data.ICameraExecutor
import com.ypx.imagepicker.data.IReloadExecutor
import com.ypx.imagepicker.data.ProgressSceneEnum
import com.ypx.imagepicker.presenter.IPickerPresenter
import com.ypx.imagepicker.views.PickerUiConfig

class DyPresenter : IPickerPresenter {
    override fun tip(context: Context?, msg: String?) {
        Toast.makeText(context, msg.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun overMaxCountTip(context: Context?, maxCount: Int) {
        // With maxCount = 9, this shows a toast saying at most 9 images can be chosen.
        tip(context, "最多选择" + maxCount + "张图片")
    }

    override fun showProgressDialog(
        activity: Activity?,
        progressSceneEnum: ProgressSceneEnum?
    ): DialogInterface {
        // The dialog has no title, and its message depends on the scene: crop gets the cropping
        // text, and every other scene, including null, gets the loading text.
        return ProgressDialog.show(
            activity,
            null,
            if (progressSceneEnum == ProgressSceneEnum.crop) "正在剪裁..." else "正在加载..."
        )
    }

    override fun interceptCameraClick(activity: Activity?, takePhoto: ICameraExecutor?): Boolean {
        // A null or destroyed activity returns false without taking a photo. Otherwise the
        // executor, if present, takes the photo and the call returns true.
        if (activity == null || activity.isDestroyed) return false
        takePhoto?.takePhoto()
        return true
    }

    /**
     * 加载图片到view
     *
     * @param view        传进来的view
     * @param item        生成的ImageItem
     * @param size        长边
     * @param isThumbnail 是否是缩略图
     */
    override fun displayImage(
        view: View?,
        item: ImageItem?,
        size: Int,
        isThumbnail: Boolean
    ) {
        // The view must be an ImageView; any other view, or null, fails this cast with an
        // exception.
        val imageView = view as ImageView
        // Loading uses the item's Uri when its string form is non-empty, and falls back to the
        // file path otherwise. size and isThumbnail do not affect the request.
        if (item?.getUri().toString().isNotEmpty()) {
            Coil.imageLoader(imageView.context)
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(item?.getUri())
                        .target(imageView)
                        .build()
                )
        } else {
            Coil.imageLoader(imageView.context)
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(item?.path)
                        .target(imageView)
                        .build()
                )
        }
    }

    override fun getUiConfig(context: Context?): PickerUiConfig {
        val pickerUiConfig = PickerUiConfig()
        // With a null context the config is returned with its defaults unchanged.
        if (context != null) {
            pickerUiConfig.setThemeColor(Color.BLACK)
            pickerUiConfig.setShowStatusBar(true)
            pickerUiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"))
            pickerUiConfig.setPickerBackgroundColor(Color.WHITE)
            pickerUiConfig.setPreviewBackgroundColor(Color.BLACK)
        }
        return pickerUiConfig
    }

    override fun interceptItemClick(
        activity: Activity?, imageItem: ImageItem?,
        selectImageList: java.util.ArrayList<ImageItem?>?,
        allSetImageList: java.util.ArrayList<ImageItem?>?,
        selectConfig: BaseSelectConfig?,
        adapter: PickerItemAdapter?,
        isClickCheckBox: Boolean,
        reloadExecutor: IReloadExecutor?
    ): Boolean {
        // These intercept hooks take no action and always return false.
        return false
    }

    override fun interceptPickerCancel(
        activity: Activity?,
        selectedList: java.util.ArrayList<ImageItem?>?
    ): Boolean {
        return false
    }

    override fun interceptPickerCompleteClick(
        activity: Activity?,
        selectedList: java.util.ArrayList<ImageItem?>?,
        selectConfig: BaseSelectConfig?
    ): Boolean {
        return false
    }
}
