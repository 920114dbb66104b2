/*
 * Base activity that routes view inflation through ViewPump and swaps fragments into the container
 * view. Each public overload tags a fragment with its class name and calls one private method,
 * which reuses a fragment already added under that tag or builds a new one by reflection, then
 * replaces the container's content with a slide animation.
 */
package com.caldavio.obliquestrategies.ui.commons

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.caldavio.obliquestrategies.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun <T : Fragment> showFragment(
        fragmentClass: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        tag: String
    ): Fragment? {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // check for the fragment, if it's current then show it again if not instantiate it with a new instance
        var frag: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (frag == null) {
            try {
                // Needs a public no-argument constructor; the bundle is attached only here, so a
                // fragment reused by tag keeps its earlier arguments.
                frag = fragmentClass.newInstance()
                frag.arguments = bundle
            } catch (e: InstantiationException) {
                throw RuntimeException("New Fragment should have been created", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("New Fragment should have been created", e)
            }
        }

        // if we created the fragment and if we should show it, the do the logic and show it
        if (frag != null) {
            ft.setCustomAnimations(R.anim.move_up, R.anim.move_down, R.anim.move_up, R.anim.move_down)
            // The layout must hold a view with id container; replace removes whatever fragment sat
            // there.
            ft.replace(R.id.container, frag, tag)
            if (addToBackStack) {
                ft.addToBackStack(null)
            }

            ft.commit()
        }

        return frag
    }

    fun <T : Fragment> showFragment(fragmentClass: Class<T>) {
        showFragment(fragmentClass, null, true, fragmentClass.name)
    }

    fun <T : Fragment> showFragment(fragmentClass: Class<T>, addToBackStack: Boolean) {
        showFragment(fragmentClass, null, addToBackStack, fragmentClass.name)
    }

    fun <T : Fragment> showFragment(fragmentClass: Class<T>, bundle: Bundle?) {
        showFragment(fragmentClass, bundle, true, fragmentClass.name)
    }
}
