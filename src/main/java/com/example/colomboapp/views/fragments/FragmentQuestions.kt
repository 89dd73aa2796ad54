/*
 * Shows a mission's questions one at a time, collects the user's answers and submits them for
 * checking. On view creation it reads the mission id, user id, QR scan and stored SPC code from
 * preferences and asks the repository for the questions, which arrive in onResponseQuestions and
 * are rendered by verfyQuestion. Each send tap stores an answer, advances count and calls
 * verfyQuestion again; once count reaches the end it registers the stored code and requests the
 * mission check. The check result then either ends the mission, leading to the ended screen, or
 * swaps in the redeem animation. The click listener and verfyQuestion share count, question,
 * questionType, idAnswer and listanswer, reading and writing them in turn.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.colomboapp.R
import com.example.colomboapp.adapters.QuestionAdapter
import com.example.colomboapp.databinding.FragmentQuestionsBinding
import com.example.colomboapp.interfaces.IMissionCompleted
import com.example.colomboapp.interfaces.IMissionEnded
import com.example.colomboapp.interfaces.ISpotifyLogin
import com.example.colomboapp.interfaces.ResponseQuestions
import com.example.colomboapp.models.CheckMissionCompletedModel
import com.example.colomboapp.models.EndMissionModel
import com.example.colomboapp.models.SpotifyModel
import com.example.colomboapp.models.answersMission
import com.example.colomboapp.models.network_responses.AnswersModel
import com.example.colomboapp.models.network_responses.MissionCompletedResponse
import com.example.colomboapp.models.network_responses.MissionEndedResponse
import com.example.colomboapp.models.network_responses.QuestionModel
import com.example.colomboapp.models.network_responses.QuestionModelResponse
import com.example.colomboapp.models.network_responses.SpotifyModelResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.views.MainActivity
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import es.dmoral.toasty.Toasty
import org.koin.android.ext.android.get

class FragmentQuestions : Fragment(), ResponseQuestions, IMissionCompleted, IMissionEnded, ISpotifyLogin {
    /**
     * Resolved from Koin when the fragment is constructed; every network call goes through it,
     * with this fragment as the callback for the result.
     */
    private val colomboRepository : ColomboRepository = get()


    companion object {
        fun newInstance() =
            FragmentQuestions()
    }

    private lateinit var binding: FragmentQuestionsBinding
    private val bindingFragmentQuestions get() = binding


    var missionId= 0
    var userId= 0
    var qrScan : String? = null
    /**
     * Index of the question now shown; it equals question.size after the last answer, which
     * verfyQuestion reads as the signal to submit.
     */
    var count= 0
    var questionId= 0
    var question: List<QuestionModel> = mutableListOf()
    /**
     * Empty until the first question is rendered, then "cerrada" or "abierta". A tap before the
     * questions arrive therefore falls to the listener's else branch and only shows the empty-text
     * toast.
     */
    var questionType= ""
    /**
     * For a closed question this is set by an item click to the chosen answer's id as text. For an
     * open one it holds the trimmed field text. It is reset to "" after each accepted answer.
     */
    var idAnswer= ""
    /**
     * Holds one answersMission per accepted answer, in question order, and is sent whole inside
     * CheckMissionCompletedModel.
     */
    var listanswer= mutableListOf<answersMission>()
    var spotifyCode= ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val preferences =
            this.activity?.getPreferences(Context.MODE_PRIVATE)
        // The !! throws if the fragment has no activity; a missing key yields 0.
        missionId = preferences?.getInt("missionId", 0)!!
        userId = this.activity?.getSharedPreferences("userData", Context.MODE_PRIVATE)?.getInt("userId", 0)!!
        qrScan = preferences?.getString("qrScan", null)
        spotifyCode = preferences?.getString("SPC", "").toString()
        preferences?.edit()?.putBoolean("FragmentQuestionsVisibñe",true)?.commit()

        binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        // The request starts before the click listener is set; its result comes back through
        // onResponseQuestions or onErrorResponseQuestions.
        colomboRepository.getMissionQuestion(missionId,this@FragmentQuestions)

        binding.sendbtn.setOnClickListener {
            // Every question is answered and sent: further taps send nothing more.
            if (questionType != "" && count >= question.size) return@setOnClickListener
            // The text and questionId are read before the emptiness check, so an empty field
            // leaves count unchanged and ends in the toast.
            if (questionType == "abierta"){
                idAnswer= binding.openanswer.text.toString().trim()
                questionId= question[count].id!!
            }
            if(questionType== "abierta" && idAnswer.isNotEmpty()) {
                questionId = question[count].id!!
                listanswer.add(answersMission(questionId, idAnswer))
                count++
                idAnswer= ""
                verfyQuestion()
            } else if(questionType== "cerrada")  {
                questionId = question[count].id!!
                listanswer.add(answersMission(questionId, idAnswer))
                count++
                idAnswer= ""
                verfyQuestion()
            } else {
                Toast.makeText(context, "El texto no debe de estar vacío", Toast.LENGTH_SHORT).show()
            }
        }
        return bindingFragmentQuestions.root
    }

    override fun onResponseQuestions(questionModelResponse: QuestionModelResponse) {
        // Replaces the list and renders from the current count. That is 0 on first load, but it
        // keeps its value when the questions are fetched again from onActivityResult.
        question= questionModelResponse.questions as List<QuestionModel>
        verfyQuestion()
    }

    fun verfyQuestion(){
        if(count<question.size) {
            binding.questiontxt.setText(question[count].question)
            // Only type "cerrada" gets a list of answers; any other type is rendered as an open
            // text question.
            if (question[count].type == "cerrada") {
                binding.answerList.setHasFixedSize(true)
                binding.answerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                var answers = (question[count].answers as List<AnswersModel>)
                var adapterQuestion = QuestionAdapter(answers)
                // The click only records the chosen id; nothing is sent until the button is
                // tapped.
                adapterQuestion.onItemClick = {
                    idAnswer = "${it.id}"
                }
                binding.answerList.adapter = adapterQuestion
                binding.openanswer.visibility = View.GONE
                // The list is shown and hidden through alpha rather than visibility, so during an
                // open question it stays in the layout with its last adapter.
                binding.answerList.alpha= 1.0f
                questionType= "cerrada"
            } else {
                binding.answerList.alpha= 0.0f
                binding.openanswer.visibility = View.VISIBLE
                // Clears text left over from the previous open question.
                binding.openanswer.setText("")
                questionType= "abierta"
            }
        } else {
            // All questions answered: register the Spotify code and check the mission
            val spotifyModel = SpotifyModel()
            spotifyModel.appUsersId = userId
            spotifyModel.socialNetworksId = 3
            spotifyModel.spotifyCode = spotifyCode
            Log.d(
                "ContentValues",
                "Payload to register spotify= $spotifyModel"
            )
            colomboRepository.registerSpotifyCode(spotifyModel,this@FragmentQuestions)
            var checkMissionCompletedModel= CheckMissionCompletedModel(missionId,userId,qrScan,listanswer)
            Log.e("CheckMission","CheckMissionCompletedModel${checkMissionCompletedModel}" )
            // Both requests are issued together. The code registration result reaches
            // onLoginSuccessfull or onLoginError, which only log. The check result drives
            // navigation through onMissionCompleted or onMissionFailed.
            colomboRepository.checkMissionCompleted(checkMissionCompletedModel,this@FragmentQuestions)
        }
    }


    override fun onErrorResponseQuestions(error: String) {
        Log.e("error", error)
        Toast.makeText(MainActivity.instance, error, Toast.LENGTH_LONG).show()
    }

    override fun onMissionCompleted(missionCompleted: MissionCompletedResponse) {
        // The comparison with true treats a null flag as not finished, so the server message is
        // shown instead.
        if (missionCompleted.userFinishedMission == true){
            val endMissionPayloadModel= EndMissionModel()
            endMissionPayloadModel.appUsersId = userId
            endMissionPayloadModel.missionId = missionId
            endMissionPayloadModel.statusId = 5
            // The screen changes only after onEndedMission answers; the missionIdQuestiom flag is
            // cleared here.
            colomboRepository.endMission(endMissionPayloadModel,this@FragmentQuestions)
            activity?.getPreferences(Context.MODE_PRIVATE)?.edit()?.putBoolean("missionIdQuestiom",false)?.commit()
        } else {
            Toast.makeText(MainActivity.instance, missionCompleted.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets missionIdQuestiom to true, the opposite of the success path, then replaces the
     * container with the redeem animation; the error text itself is not shown.
     */
    override fun onMissionFailed(error: String) {
        Toast.makeText(MainActivity.instance, "El usuario no ha contestado todas las preguntas correctamente.", Toast.LENGTH_LONG).show()
        activity?.getPreferences(Context.MODE_PRIVATE)
            ?.edit()?.putBoolean("missionIdQuestiom", true)?.commit()
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                FragmentAnimationRedeem.newInstance(),
                "to_animation_redeem"
            )
            ?.commit()
    }

    override fun onEndedMission(missionEndedResponse: MissionEndedResponse) {
        Log.d("ContentValues", "onEndedMission()_Payload= $missionEndedResponse")
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
            ?.replace(
                R.id.fragmentContainer,
                FragmentMissionEnded.newInstance(),
                "to_mission_end")
            ?.commit()
    }

    /**
     * The warning is shown near the bottom of the screen, and the fragment stays in place.
     */
    override fun onEndedMissionError(error: String) {
        val builderToasty = Toasty.warning(
            MainActivity.instance, error,
            Toast.LENGTH_LONG,true
        )
        builderToasty.setGravity(Gravity.BOTTOM,0,200)
        builderToasty.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On leaving, MainActivity is flagged and qrScan is cleared, so a later visit does not
        // reuse the scan.
        MainActivity.instance.fromFragment = true
        activity?.getPreferences(Context.MODE_PRIVATE)?.edit()?.putString("qrScan",null)?.commit()
    }

    override fun onLoginSuccessfull(spotifyModelResponse: SpotifyModelResponse) {
        Log.d("ContentValues","onLoginSuccessfull()")
    }

    override fun onLoginError(error: String) {
        Log.d("ContentValues","onLoginError()")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Questions are fetched again on every activity result, before the request code is
        // checked, and are re-rendered from the current count.
        colomboRepository.getMissionQuestion(missionId,this@FragmentQuestions)
        // Result of the Spotify authorization request
        if (requestCode == 1138) {
            val response = AuthorizationClient.getResponse(resultCode, intent)
            when (response!!.type) {
                AuthorizationResponse.Type.CODE -> Log.d("ContentValues", "CODE received")
                AuthorizationResponse.Type.TOKEN -> Log.d("ContentValues", "TOKEN received")
                AuthorizationResponse.Type.ERROR -> Log.d("ContentValues", "ERROR=" + response.error)
                else -> {
                }
            }
            val spotifyModel = SpotifyModel()
            spotifyModel.appUsersId = userId
            spotifyModel.socialNetworksId = 3
            // The code is sent at once and also saved under SPC. onCreateView reads that key back,
            // and verfyQuestion sends it again when the answers are submitted.
            spotifyModel.spotifyCode = response!!.code
            activity?.getPreferences(Context.MODE_PRIVATE)?.edit()?.putString("SPC",response.code)?.commit()
            Log.d(
                "ContentValues",
                "Payload to register spotify= $spotifyModel"
            )
            colomboRepository.registerSpotifyCode(spotifyModel,this@FragmentQuestions)

        }
    }


}
