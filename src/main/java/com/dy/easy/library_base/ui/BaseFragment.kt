/*
 * Supplies a base Fragment that inflates its view binding by reflection on the subclass's generic
 * argument and returns the binding's root from onCreateView. The lifecycle order onAttach,
 * onCreateView, onViewCreated fills mContext, mVB and the loading dialog in turn, then calls
 * initView and initData, so both hooks can use the binding and the dialog. showLoadingView reads
 * two lateinit fields, so it works only after onAttach and onViewCreated have run.
 */
package com.dy.easy.library_base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dy.easy.library_base.loading.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * 类说明  Fragment基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mVB: VB

    private lateinit var mContext: Context

    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses the fragment's own layoutInflater property rather than the inflater
        // argument, and passes no parent container.
        mVB = getBinding()
        return mVB.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoadingView(view)
        initView()
        initData()
    }

    /**
     * 利用反射直接拿到视图
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBinding(): VB {
        // This is the same lookup as in BaseActivity: the direct superclass must carry the binding
        // class as type argument 0, otherwise the caught failure is printed and
        // IllegalArgumentException is thrown.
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
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化加载对话框
     */
    private fun initLoadingView(view: View) {
        val context = view.context
        mLoadingDialog = LoadingDialog(context)
    }

    /**
     * 显示加载中对话框
     */
    fun showLoadingView() {
        mLoadingDialog.showDialog(mContext)
    }

    /**
     * 隐藏加载中对话框
     */
    fun hideLoadingView() {
        mLoadingDialog.dismissDialog()
    }

}
