/*
 * A property delegate that binds a Fragment's ViewBinding on first read by reflectively calling
 * the generated static bind(View) on the fragment's view. It caches the binding and drops it when
 * the view lifecycle reaches ON_DESTROY. Reading the property needs a created view, because
 * viewLifecycleOwner and requireView throw before a view exists or after it is destroyed.
 */
package com.dy.easy.library_common.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * @Description: Fragment ViewBinding 委托类
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) :
    ReadOnlyProperty<Fragment, VB> {

    private var _binding: VB? = null
    private var isInitialized = false

    private val binding: VB
        get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!isInitialized) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    // Resetting isInitialized lets the next view get a fresh binding and a new
                    // observer.
                    _binding = null
                    isInitialized = false
                }
            })
            _binding =
                clazz.getMethod("bind", View::class.java)
                    .invoke(null, thisRef.requireView()) as VB
            isInitialized = true
        }
        return binding
    }

}
