/*
 * Hosts the three account-creation steps in a ViewPager2 and drives the progress bar and back
 * arrow from a single currentStep index. Swiping is disabled, so pages move through goToNextStep,
 * called by the steps, and goToPreviousStep, called by the back arrow. Each of these moves the
 * pager and then looks up the step's percentage.
 */
package com.example.colomboapp.views.create_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.colomboapp.databinding.FragmentCreateAccountContainerBinding

class FragmentCreateAccountContainer : Fragment() {

    private var _binding: FragmentCreateAccountContainerBinding? = null
    private val binding get() = _binding!!

    private var currentStep = 0
    /**
     * Built once per container instance; the first two steps get listeners that call goToNextStep,
     * and the last step gets none.
     */
    private val fragmentList = listOf(
        FragmentCreateAccount(object : NextStepListener {
            override fun onNextStep() {
                goToNextStep()
            }
        }),
        FragmentEmailCreate(object : NextStepListener {
            override fun onNextStep() {
                goToNextStep()
            }
        }),
        FragmentPasswordCreate()
    )
    /**
     * Indexed by currentStep, with one entry per fragmentList item, so step 1 shows 60.
     */
    private val progressPercentages = listOf(30, 60, 90)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateAccountContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host context to be a FragmentActivity.
        val pagerAdapter = CreateAccountPagerAdapter(fragmentList, requireContext() as FragmentActivity)
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps currentStep in line with the pager whenever a page is selected.
                currentStep = position
                updateProgressBar()
            }
        })

        binding.btnArrowBack.setOnClickListener {
            // On the first step the arrow leaves the flow through the activity instead.
            if (currentStep > 0) {
                goToPreviousStep()
            } else {
                activity?.onBackPressed()
            }
        }

        binding.viewPager.isUserInputEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateProgressBar() {
        val progress = progressPercentages[currentStep]
        binding.horizontalProgressBar.progress = progress
    }

    fun goToNextStep() {
        // At the last step (index 2) the check fails and the call does nothing.
        if (currentStep < fragmentList.size - 1) {
            currentStep++
            binding.viewPager.setCurrentItem(currentStep, true)
            updateProgressBar()
        }
    }

    private fun goToPreviousStep() {
        if (currentStep > 0) {
            currentStep--
            binding.viewPager.setCurrentItem(currentStep, true)
            updateProgressBar()
        }
    }

    companion object {
        fun newInstance() =
            FragmentCreateAccountContainer()
    }

}
