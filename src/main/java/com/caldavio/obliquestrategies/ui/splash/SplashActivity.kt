/*
 * Launch screen that loads the card data before the main screen opens. onCreate binds the
 * presenter to this view and starts initDatabase, and the outcome arrives in onFinish.
 * MainActivity opens only after a successful, non-empty card list. Any other outcome shows a
 * snackbar whose retry action calls initDatabase again.
 */
package com.caldavio.obliquestrategies.ui.splash

import android.content.Intent
import android.os.Bundle
import com.caldavio.obliquestrategies.R
import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.data.model.ResultWrapper
import com.caldavio.obliquestrategies.databinding.ActivitySplashBinding
import com.caldavio.obliquestrategies.ui.commons.BaseActivity
import com.caldavio.obliquestrategies.ui.commons.fullscreen
import com.caldavio.obliquestrategies.ui.main.MainActivity
import com.caldavio.obliquestrategies.utils.delayOnLifecycle
import com.caldavio.obliquestrategies.utils.snackbarWithAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity(), SplashContract.View {
    private lateinit var mBinding: ActivitySplashBinding

    @Inject
    lateinit var mPresenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        fullscreen(mBinding)
        // The view is bound first and the load starts after. The binding lasts until onDestroy, so
        // it also covers retries from the snackbar.
        mPresenter.viewActive(this)
        mPresenter.initDatabase()
    }

    override fun onDestroy() {
        mPresenter.viewInactive()
        super.onDestroy()
    }

    private fun goToNextActivity() {
        mBinding.root.delayOnLifecycle(3000L) {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            // finish keeps the splash out of the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }
    }

    override fun onFinish(result: ResultWrapper<List<CardData>>) {
        when (result) {
            is ResultWrapper.Success -> {
                // An empty list is treated like an error result, since there would be no cards to
                // show.
                if (result.value.isNotEmpty()) {
                    goToNextActivity()
                } else {
                    showErrorSnackbar()
                }
            }

            else -> {
                showErrorSnackbar()
            }
        }
    }

    private fun showErrorSnackbar() {
        mBinding.root.snackbarWithAction(
            getString(R.string.error_downloading_cards),
            getString(R.string.retry_label),
        ) {
            mPresenter.initDatabase()
        }
    }
}
