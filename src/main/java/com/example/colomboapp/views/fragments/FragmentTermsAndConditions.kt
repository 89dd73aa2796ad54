/*
 * Shows the terms and conditions page in a WebView, with a back button. onCreateView inflates the
 * binding, sets the WebView to fit the page to the screen width and starts loading a fixed URL.
 * onViewCreated then wires the back button to the activity's back handling.
 */
package com.example.colomboapp.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.fragment.app.Fragment

import com.example.colomboapp.databinding.FragmentTermsAndConditionsBinding

class FragmentTermsAndConditions : Fragment() {

    private var _binding: FragmentTermsAndConditionsBinding? = null
    /**
     * Returns null once _binding is cleared, so callers use safe calls.
     */
    private val binding get() = _binding
    companion object {
        fun newInstance() = FragmentTermsAndConditions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        // Together, wide viewport and overview mode lay the page out at its own viewport width and
        // zoom out to fit the screen.
        val webSettings: WebSettings? = binding?.webView?.settings
        webSettings?.loadWithOverviewMode = true
        webSettings?.useWideViewPort = true
        binding?.webView?.loadUrl("https://terms.example/termino_condiciones.html")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnBackButton?.setOnClickListener {
            // Delegates to the activity, so the user returns to whatever the back stack or
            // activity provides.
            activity?.onBackPressed()
        }


    }


}
