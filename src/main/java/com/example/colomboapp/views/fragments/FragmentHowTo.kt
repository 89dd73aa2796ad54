/*
 * Shows a single looping Lottie tutorial animation and keeps no state but its view binding.
 */
package com.example.colomboapp.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieDrawable
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentHowToBinding

/**
 * Plays the tutorial in a loop. The menu adds it to the back stack, so the back key returns.
 */
class FragmentHowTo : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; uses go through ?. so a null binding is
     * skipped.
     */
    private var _bindingHowTo: FragmentHowToBinding? = null

    companion object {
        fun newInstance() = FragmentHowTo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingHowTo = FragmentHowToBinding.inflate(inflater, container, false)
        return _bindingHowTo?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation comes from a raw resource and is set before the repeat count and playback.
        _bindingHowTo?.lottieTutorialAnimation?.setAnimation(R.raw.tutorial_colombo2022)
        _bindingHowTo?.lottieTutorialAnimation?.repeatCount = LottieDrawable.INFINITE
        // With repeatCount INFINITE, this plays until the view goes away.
        _bindingHowTo?.lottieTutorialAnimation?.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding with the fragment.
        _bindingHowTo = null
    }
}
