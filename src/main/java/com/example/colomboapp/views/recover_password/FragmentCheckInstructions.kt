/*
 * Shows the screen that follows a password-recovery request: a two-minute countdown, a "reenvía
 * instrucciones" link that restarts it, a button that offers installed mail apps, and a way back
 * to login. onViewCreated wires everything. startCountdown and setupClickableLinks share
 * remainingTimeMillis and isCountdownRunning and write the same text view, so whichever ran last
 * decides whether that view shows the countdown or the link. Back presses and the close button
 * both empty MainActivity's back stack before placing FragmentLogin.
 */
package com.example.colomboapp.views.recover_password

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentCheckInstructionsBinding
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.login.FragmentLogin

class FragmentCheckInstructions : Fragment() {

    companion object {
        fun newInstance(): FragmentCheckInstructions {
            return FragmentCheckInstructions()
        }
    }

    private var _binding: FragmentCheckInstructionsBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreateView or after onDestroy throws, so
     * the timer and link code use _binding?. instead.
     */
    private val binding get() = _binding!!

    private var countDownTimer: CountDownTimer? = null
    /**
     * Keeps startCountdown from creating a second timer; only the resend link sets it back to
     * false.
     */
    private var isCountdownRunning: Boolean = false
    /**
     * Milliseconds left on the countdown, 120000 (two minutes) at start; onTick keeps it current
     * and the resend link restores 120000.
     */
    private var remainingTimeMillis: Long = 120000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =
            FragmentCheckInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickableLinks()
        // The link text is set first, but the timer's ticks overwrite it with plain countdown
        // text, so the link is usable again only after onFinish.
        startCountdown()

        binding.btnCheckEmail.setOnClickListener {
            openEmailApp()
        }

        // Bound to viewLifecycleOwner, so it is removed with the view; while present it takes the
        // back press and goes to login instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            navigateToLoginAndClearBackStack()
        }

        binding.btnCloseInstruction.setOnClickListener {
            navigateToLoginAndClearBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from touching the view or remainingTimeMillis once the fragment is
        // destroyed.
        countDownTimer?.cancel()
        _binding = null
    }

    private fun navigateToLoginAndClearBackStack() {
        val fragmentManager: FragmentManager = MainActivity.instance.supportFragmentManager
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pop is queued ahead of
        // the replace below, leaving FragmentLogin alone in fragmentContainer under the tag
        // "login_email".
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                FragmentLogin.newInstance(),
                "login_email"
            ).commit()
    }

    private fun openEmailApp() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        val resolveInfos = requireActivity().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Launch intents of the apps that can handle mailto:
        val possibleEmailIntents = resolveInfos.mapNotNull {
            requireActivity().packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)
        }.toMutableList()

        // On N and later, the first launch intent is the chooser's main target and the rest are
        // extra choices; with three mail apps, one goes to EXTRA_INTENT and two to
        // EXTRA_INITIAL_INTENTS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (possibleEmailIntents.isNotEmpty()) {
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, possibleEmailIntents.removeAt(0))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, possibleEmailIntents.toTypedArray())
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(chooserIntent)
            } else {
                Toast.makeText(requireContext(), "No tienes ninguna aplicación para abrir tu correo.", Toast.LENGTH_LONG).show()
            }
        } else {
            // Below N, a single matching app is launched directly, and no match shows the same
            // toast as above.
            if (possibleEmailIntents.isEmpty()) {
                Toast.makeText(requireContext(), "No tienes ninguna aplicación para abrir tu correo.", Toast.LENGTH_LONG).show()
            } else if (possibleEmailIntents.size == 1) {
                startActivity(possibleEmailIntents.first())
            }
        }
    }

    private fun startCountdown() {
        if (!isCountdownRunning) {
            // Resumes from the remaining time, ticking once per second
            countDownTimer = object : CountDownTimer(remainingTimeMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    updateCountdownText(seconds)
                    remainingTimeMillis = millisUntilFinished
                }

                override fun onFinish() {
                    updateCountdownText(0)
                    setupClickableLinks()
                }
            }
            countDownTimer?.start()
            isCountdownRunning = true
        }
    }

    private fun updateCountdownText(secondsRemaining: Long) {
        // Splits whole seconds into mm:ss; 119 gives 1 and 59, shown as 01:59, and onFinish passes
        // 0 for 00:00.
        val minutes = secondsRemaining / 60
        val seconds = secondsRemaining % 60
        val timeFormatted = String.format("%02d:%02d", minutes, seconds)
        val text = "¿No recibiste el correo? Revisa en Spam o\nreenvía instrucciones en $timeFormatted"
        // Plain text, so this removes the clickable span until setupClickableLinks runs again.
        _binding?.tvTextoConEnlaces3?.text = text
    }

    private fun setupClickableLinks() {
        val text = "¿No recibiste el correo? Revisa en Spam o\nreenvía instrucciones"
        val spannableString = SpannableString(text)

        val resendClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clearing the flag lets startCountdown build a fresh two-minute timer, whose
                // ticks hide this link again.
                isCountdownRunning = false
                remainingTimeMillis = 120000
                startCountdown()
                Toast.makeText(requireContext(), "Instrucciones enviadas", Toast.LENGTH_SHORT).show()
            }
        }

        // The span covers exactly the 21 characters of "reenvía instrucciones", located with
        // indexOf in the same text.
        spannableString.setSpan(
            resendClickableSpan,
            text.indexOf("reenvía instrucciones"),
            text.indexOf("reenvía instrucciones") + "reenvía instrucciones".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        _binding?.tvTextoConEnlaces3?.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        _binding?.tvTextoConEnlaces3?.movementMethod = LinkMovementMethod.getInstance()
    }

}
