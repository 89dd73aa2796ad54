/*
 * Gives the screens one object through which every server call passes; nearly every method
 * forwards its arguments unchanged to the same-named ColomboApiService method and returns whatever
 * that method returns. Two names differ from the service's: setGroupId calls setUserGroup and
 * getMissionQuestion calls getQuestionMission. The screens and tests here ignore those return
 * values and wait on the listener instead. refreshCoins alone hands back something to observe,
 * turning the coins callback into LiveData.
 */
package com.example.colomboapp.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.colomboapp.interfaces.IChangeGroup
import com.example.colomboapp.interfaces.ICreateAccount
import com.example.colomboapp.interfaces.IDigitalRewards
import com.example.colomboapp.interfaces.IGroupCode
import com.example.colomboapp.interfaces.ILogin
import com.example.colomboapp.interfaces.IMissionCompleted
import com.example.colomboapp.interfaces.IMissionEnded
import com.example.colomboapp.interfaces.INotifications
import com.example.colomboapp.interfaces.IPurchasedReward
import com.example.colomboapp.interfaces.IRewardsHistory
import com.example.colomboapp.interfaces.ISpotifyLogin
import com.example.colomboapp.interfaces.ITwitterLogin
import com.example.colomboapp.interfaces.IUserCoins
import com.example.colomboapp.interfaces.IValidateUser
import com.example.colomboapp.interfaces.LoginColombo
import com.example.colomboapp.interfaces.ResponseMissions
import com.example.colomboapp.interfaces.ResponseQuestions
import com.example.colomboapp.models.BuyDigitalReward
import com.example.colomboapp.models.ChangeGroupPayload
import com.example.colomboapp.models.CheckMissionCompletedModel
import com.example.colomboapp.models.CreateAccountModel
import com.example.colomboapp.models.EndMissionModel
import com.example.colomboapp.models.GroupCodeModel
import com.example.colomboapp.models.LoginColomboPayloadEn
import com.example.colomboapp.models.LoginModel
import com.example.colomboapp.models.SpotifyModel
import com.example.colomboapp.models.TwitterModel
import com.example.colomboapp.models.UserCoins
import com.example.colomboapp.models.ValidateUserModel
import com.example.colomboapp.network.ColomboApiService

/**
 * The screens' one entry to the server: each call is handed to ColomboApiService, and its result
 * comes back through the listener passed in.
 */
class ColomboRepository {

    /**
     * Built with the repository and the only state it holds; every method goes through this one
     * service object.
     */
    private val colomboApiService = ColomboApiService()

    fun createAccount(createAccountModel: CreateAccountModel, iCreateAccount: ICreateAccount) =
        colomboApiService.createAccount(createAccountModel, iCreateAccount)

    fun loginAccount(loginModel: LoginModel, iLogin: ILogin) =
        colomboApiService.loginAccount(loginModel, iLogin)

    fun validateUser(validateUserModel: ValidateUserModel, iValidateUser: IValidateUser) =
        colomboApiService.validateUser(validateUserModel, iValidateUser)

    fun checkGroupCode(groupCodeModel: GroupCodeModel, iGroupCode: IGroupCode) =
        colomboApiService.checkGroupCode(groupCodeModel, iGroupCode)

    /**
     * Named setGroupId here but calls the service's setUserGroup, so a search for either name
     * should cover both.
     */
    fun setGroupId(changeGroupPayload: ChangeGroupPayload, iChangeGroup: IChangeGroup) =
        colomboApiService.setUserGroup(changeGroupPayload, iChangeGroup)

    /**
     * loginColomboPayloadEn.data must already hold AESHelper ciphertext of a LoginColomboPayload's
     * JSON; a refused login, such as one with an unknown groups_id, reaches the listener's
     * onLoginError, as the repository test checks.
     */
    fun loginColomboApp(jwt: String, loginColomboPayloadEn: LoginColomboPayloadEn, loginColombo: LoginColombo) =
        colomboApiService.loginColomboApp(jwt, loginColomboPayloadEn, loginColombo)

    fun getAllUserMissions(userId: Int, responseMissions: ResponseMissions) =
        colomboApiService.getAllUserMissions(userId, responseMissions)

    /**
     * The service method is getQuestionMission; only the word order differs.
     */
    fun getMissionQuestion(missionId: Int, responseQuestions: ResponseQuestions) =
        colomboApiService.getQuestionMission(missionId, responseQuestions)

    /**
     * FragmentAnimationRedeem fills only missionId and appUserId, so qrScan and answers go out
     * null from that screen.
     */
    fun checkMissionCompleted(checkMissionCompletedModel: CheckMissionCompletedModel, iMissionCompleted: IMissionCompleted) =
        colomboApiService.checkMissionCompleted(checkMissionCompletedModel, iMissionCompleted)

    /**
     * FragmentAnimationRedeem calls this with statusId 5 once the completion check has answered.
     */
    fun endMission(endMissionModel: EndMissionModel, iMissionEnded: IMissionEnded) =
        colomboApiService.endMission(endMissionModel, iMissionEnded)

    fun registerSpotifyCode(spotifyModel: SpotifyModel, iSpotifyLogin: ISpotifyLogin) =
        colomboApiService.registerSpotifyCode(spotifyModel, iSpotifyLogin)

    fun registerTwitterAccount(twitterModel: TwitterModel, iTwitterLogin: ITwitterLogin) =
        colomboApiService.registerTwitterAccount(twitterModel, iTwitterLogin)

    fun getDigitalRewards(userId: Int, iDigitalRewards: IDigitalRewards) =
        colomboApiService.getDigitalRewards(userId, iDigitalRewards)

    fun buyDigitalReward(buyDigitalReward: BuyDigitalReward, iPurchasedReward: IPurchasedReward) =
        colomboApiService.buyDigitalReward(buyDigitalReward, iPurchasedReward)

    fun getUserRewardsHistory(userId: Int, iRewardsHistory: IRewardsHistory) =
        colomboApiService.getUserRewardsHistory(userId, iRewardsHistory)

    fun getUserNotification(userId: Int, iNotifications: INotifications) =
        colomboApiService.getUserNotification(userId, iNotifications)

    /**
     * Returns at once; the balance is set on the returned LiveData when getUserCoins answers.
     */
    fun refreshCoins(userId: Int): MutableLiveData<UserCoins> {
        // A fresh LiveData on every call: an observer of an earlier result never hears this
        // refresh, so callers must observe the object returned here.
        val userCoins = MutableLiveData<UserCoins>()
        colomboApiService.getUserCoins(userId, object : IUserCoins {
            override fun onUserCoins(coins: Int) {
                // LiveData.setValue must run on the main thread, so this callback is expected to
                // arrive there; the Int is wrapped as UserCoins(coins).
                userCoins.value = UserCoins(coins)
            }

            override fun onUserCoinsError(error: String) {
                // On failure nothing is set, so observers keep seeing no value; the error only
                // goes to the debug log.
                Log.d("refreshCoins", error)
            }
        })
        // Returned still empty; the balance lands later, at most once, when the call answers.
        return userCoins
    }
}
