/*
 * Callback a step invokes to ask the account flow to advance.
 */
package com.example.colomboapp.views.create_account

interface NextStepListener {
    fun onNextStep()
}
