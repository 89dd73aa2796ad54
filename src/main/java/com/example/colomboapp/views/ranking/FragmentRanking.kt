/*
 * Shows the current user's ranking page from the backend inside a WebView, with a back arrow that
 * hands off to the activity's back handling. The binding lives from onCreateView until onDestroy.
 */
package com.example.colomboapp.views.ranking

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.fragment.app.Fragment

import com.example.colomboapp.databinding.FragmentRankingBinding
import com.example.colomboapp.views.MainActivity

class FragmentRanking : Fragment() {
    private var _binding: FragmentRankingBinding? = null
    private val binding get() = _binding!!
    companion object {
        fun newInstance() : FragmentRanking {
            return FragmentRanking()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Silences the lint warning raised by turning on JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads userId from the userData preferences. With none stored, the default -1 goes into
        // the URL as ranking/-1, while id 42 gives ranking/42.
        val idUser = MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE).getInt("userId",-1)
        val url = "https://app-backend.example/ranking/$idUser"
        Log.d("FragmentRanking",url)
        val webSettings: WebSettings = binding.webViewRanking.settings
        // Overview mode with a wide viewport zooms the page out to fit the screen width.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true// Enable JavaScript
        binding.webViewRanking.loadUrl(url)
        binding.webViewRanking.clearCache(true)

        binding.btnArrowBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
