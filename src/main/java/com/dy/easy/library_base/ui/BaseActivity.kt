/*
 * Supplies a base Activity that inflates its view binding by reflection on the subclass's generic
 * argument, sets it as the content view and exposes it as mVB. onCreate runs status-bar styling,
 * loading-dialog creation, binding inflation, setContentView and then initView, in that order, so
 * mVB and the dialog are both ready inside initView. showLoadingView and hideLoadingView forward
 * to that one LoadingDialog.
 */
package com.dy.easy.library_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dy.easy.library_base.loading.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * 类  活动基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mVB: VB
    lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true) //设置深色状态栏
            .flymeOSStatusBarFontColor("#000000").init()
        mLoadingDialog = LoadingDialog(this)
        mVB = getBinding()
        mVB.let {
            setContentView(it.root)
        }
        initView()
    }

    /**
     * 利用反射直接拿到视图
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBinding(): VB {
        // The runtime class's direct superclass must be parameterized, as in class Main :
        // BaseActivity<ActivityMainBinding>, so that type argument 0 is the binding class whose
        // static inflate(LayoutInflater) is invoked.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        try {
            val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            return method.invoke(null, layoutInflater) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 显示加载中对话框
     */
    fun showLoadingView() {
        mLoadingDialog.showDialog(this)
    }

    /**
     * 隐藏加载中对话框
     */
    fun hideLoadingView() {
        mLoadingDialog.dismissDialog()
    }

}
