/*
 * Gives a fragment a lazily created view binding that is dropped when the fragment's view is
 * destroyed. The delegate watches the fragment's lifecycle, then each view lifecycle the fragment
 * gets, clearing the cached binding when that view is destroyed, so the first read after a new
 * view is created binds the new view.
 */
package com.caldavio.obliquestrategies.ui.commons

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        // Drop the binding whenever the fragment's view is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // Binds lazily through the generated static bind(View) method
            val bindMethod = bindingClass.getMethod("bind", View::class.java)
            @Suppress("UNCHECKED_CAST")
            (bindMethod.invoke(null, thisRef.requireView()) as T).also {
                binding = it
            }
        }
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)
