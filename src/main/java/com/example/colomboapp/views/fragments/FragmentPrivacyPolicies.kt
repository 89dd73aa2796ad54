/*
 * Shows a remote web page in a WebView inside a fragment, with a back button that hands control to
 * the host activity's back handling. The view binding is created in onCreateView and read through
 * a nullable accessor, so later steps just skip if it is absent.
 */
package com.example.colomboapp.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.colomboapp.databinding.FragmentPoliciesBinding

class FragmentPrivacyPolicies : Fragment() {

    private var _binding: FragmentPoliciesBinding? = null
    private val binding: FragmentPoliciesBinding? get() = _binding

    companion object {
        fun newInstance(): FragmentPrivacyPolicies {
            return FragmentPrivacyPolicies()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPoliciesBinding.inflate(inflater, container, false)

        // Wide viewport plus overview mode lay the page out at its own width, then zoom out to fit
        // the screen.
        binding?.webView?.settings?.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        binding?.webView?.loadUrl("https://sandbox.app-host.example/aviso_privacidad.html")

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView, so the binding is already set here.
        binding?.btnBackButton?.setOnClickListener {
            activity?.onBackPressed()
        }

    }
}
