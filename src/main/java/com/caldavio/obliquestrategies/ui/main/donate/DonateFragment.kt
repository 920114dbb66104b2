/*
 * Screen offering a donate button. The injected presenter is bound to this view while resumed and
 * unbound on pause. onViewCreated wires the button and reports the screen as shown. A click
 * reports the click first, then opens the payment page outside the app through an ACTION_VIEW
 * intent.
 */
package com.caldavio.obliquestrategies.ui.main.donate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldavio.obliquestrategies.R
import com.caldavio.obliquestrategies.databinding.FragmentDonateBinding
import com.caldavio.obliquestrategies.ui.commons.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DonateFragment : Hilt_DonateFragment(), DonateContract.View {

    @Inject
    lateinit var mPresenter: DonatePresenter
    private val binding by FragmentViewBindingDelegate(FragmentDonateBinding::class.java, this)

    companion object {
        fun newInstance() = DonateFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_donate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.donate.setOnClickListener {
            showPaypal()
        }
        // This runs on every view creation, so recreating the view reports the screen again.
        mPresenter.donateShown()
    }

    private fun showPaypal() {
        mPresenter.donateClicked()
        val url = "https://www.paypal.com/paypalme/exampledeveloper"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        // startActivity throws ActivityNotFoundException if no installed app can handle the link.
        startActivity(i)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.viewActive(this)
    }

    override fun onPause() {
        // Unbinding happens before super.onPause, the reverse of onResume, which binds after
        // super.onResume.
        mPresenter.viewInactive()
        super.onPause()
    }
}
