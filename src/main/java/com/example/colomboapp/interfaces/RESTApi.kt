/*
 * Retrofit service interface declaring the app's HTTP endpoints for missions, accounts, coins,
 * groups, social-network links, rewards and notifications. Each method returns an unexecuted
 * Retrofit Call, which callers run with execute or enqueue; a Call runs only once, so repeating a
 * request needs clone(). Paths resolve against the base URL given when the Retrofit instance is
 * built, and that instance's converter serializes each @Body and parses each response. Many of the
 * response types are the same ones the listener interfaces in this package receive.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.BuyDigitalReward
import com.example.colomboapp.models.ChangeGroupPayload
import com.example.colomboapp.models.CheckIfRegisteredSocialNetworkModel
import com.example.colomboapp.models.CheckMissionCompletedModel
import com.example.colomboapp.models.CheckUserRegisteredModel
import com.example.colomboapp.models.CreateAccountModel
import com.example.colomboapp.models.EndMissionModel
import com.example.colomboapp.models.GroupCodeModel
import com.example.colomboapp.models.LoginColomboPayloadEn
import com.example.colomboapp.models.LoginColomboResponse
import com.example.colomboapp.models.LoginModel
import com.example.colomboapp.models.SpotifyModel
import com.example.colomboapp.models.TwitterModel
import com.example.colomboapp.models.ValidateUserModel
import com.example.colomboapp.models.network_responses.CheckIfRegisteredResponse
import com.example.colomboapp.models.network_responses.CheckUserRegisteredResponse
import com.example.colomboapp.models.network_responses.CreateAccountResponse
import com.example.colomboapp.models.network_responses.GroupCodeResponse
import com.example.colomboapp.models.network_responses.LoginResponse
import com.example.colomboapp.models.network_responses.MissionCompletedResponse
import com.example.colomboapp.models.network_responses.MissionEndedResponse
import com.example.colomboapp.models.network_responses.MissionsModelResponse
import com.example.colomboapp.models.network_responses.QuestionModelResponse
import com.example.colomboapp.models.network_responses.ResponseDigitalPrizes
import com.example.colomboapp.models.network_responses.ResponseDigitalRewards2
import com.example.colomboapp.models.network_responses.ResponseGetNotifications
import com.example.colomboapp.models.network_responses.ResponseGroupIDMisssion
import com.example.colomboapp.models.network_responses.ResponseRewardsHistory
import com.example.colomboapp.models.network_responses.ResponseUserCoins
import com.example.colomboapp.models.network_responses.SpotifyModelResponse
import com.example.colomboapp.models.network_responses.TwitterModelResponse
import com.example.colomboapp.models.network_responses.UserRewardsResponse
import com.example.colomboapp.models.network_responses.ValidateUserResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RESTApi {

    /**
     * Retrofit fills {missionId} from the Int argument, converted to text and URL-encoded; for
     * example 7 gives missions/questions/7.
     */
    @GET("missions/questions/{missionId}")
    fun getQuestionMissions(@Path("missionId") missionId: Int): Call<QuestionModelResponse>

    /**
     * Loads the mission list for one user id, substituted into the path the same way.
     */
    @GET("missions/app_user/{userId}")
    fun getUserMissions(@Path("userId") userId: Int): Call<MissionsModelResponse>

    //region ACCOUNTS
    @POST("alpha/login")
    fun loginAccount(@Body loginModel: LoginModel): Call<LoginResponse>

    /**
     * The CreateAccountModel is sent as the request body; the reply is parsed into
     * CreateAccountResponse.
     */
    @POST("alpha/register")
    fun createAccount(@Body createAccountModel: CreateAccountModel): Call<CreateAccountResponse>

    /**
     * Posts the validation model as the body and parses the reply into ValidateUserResponse.
     */
    @POST("alpha/validate")
    fun validateUserAccount(@Body validateUserModel: ValidateUserModel): Call<ValidateUserResponse>

    /**
     * Asks whether a user is already registered, using the model sent as body.
     */
    @POST("login/check")
    fun checkLoginRegistered(@Body checkUserRegisteredModel: CheckUserRegisteredModel): Call<CheckUserRegisteredResponse>

    //endregion


    @GET("app_users/saldo/{userId}")
    fun getUserCoins(@Path("userId") userId: Int): Call<ResponseUserCoins>

    /**
     * Same GET path as getUserCoins; the two differ only in name, so for a given user id they make
     * the same request.
     */
    @GET("app_users/saldo/{userId}")
    fun refreshUserCoins(@Path("userId") userId: Int): Call<ResponseUserCoins>

    /**
     * Posts the mission check model; the reply is parsed into MissionCompletedResponse.
     */
    @POST("check_missions/unificado")
    fun checkMissionCompleted(@Body checkMissionCompletedModel: CheckMissionCompletedModel): Call<MissionCompletedResponse>

    /**
     * Posts the model that records a mission as ended for a user.
     */
    @POST("app_users_missions")
    fun endMission(@Body endMissionModel: EndMissionModel): Call<MissionEndedResponse>

    /**
     * Group code check without credentials; checkGroupCodeAuth hits the same path with an
     * Authorization header added.
     */
    @POST("groups/check_group")
    fun checkGroupCode(@Body checkCodeModel: GroupCodeModel): Call<GroupCodeResponse>

    /**
     * The jwt string goes out unchanged as the Authorization header value, so any scheme prefix
     * must already be part of it.
     */
    @POST("groups/check_group")
    fun checkGroupCodeAuth(@Header("Authorization") jwt: String, @Body checkCodeModel: GroupCodeModel): Call<GroupCodeResponse>

    /**
     * Returns a raw ResponseBody instead of a parsed model, so the caller reads and parses it
     * itself and must close it.
     */
    @POST("app_users/change_group")
    fun setGroupId(@Body changeGroupPayload: ChangeGroupPayload): Call<ResponseBody>

    /**
     * Authenticated form of setGroupId; the header value is passed exactly as given.
     */
    @POST("app_users/change_group")
    fun setGroupIdAuth(@Header("Authorization") jwt: String, @Body changeGroupPayload: ChangeGroupPayload): Call<ResponseBody>

    /**
     * App login: sends the payload as body and the jwt as the Authorization header, and parses
     * LoginColomboResponse.
     */
    @POST("login/app")
    fun loginColomboApp(@Header("Authorization") jwt: String, @Body loginColomboPayloadEn: LoginColomboPayloadEn): Call<LoginColomboResponse>

    //region SOCIAL NETWORK

    @POST("app_users_social_network")
    fun registerSpotifyCode(@Body spotifyModel: SpotifyModel): Call<SpotifyModelResponse>

    /**
     * Shares its POST path with registerSpotifyCode; only the body model and the expected response
     * type differ.
     */
    @POST("app_users_social_network")
    fun registerTwitterAccount(@Body twitterModel: TwitterModel): Call<TwitterModelResponse>

    /**
     * Checks whether a social-network account is already registered for the user described by the
     * body.
     */
    @POST("app_users_social_network/check_register")
    fun checkIfUserRegistered(@Body checkIfRegisteredSocialNetworkModel: CheckIfRegisteredSocialNetworkModel): Call<CheckIfRegisteredResponse>
    //endregion


    @GET("app_users/{userId}/group")
    fun getGroupId(@Path("userId") userId: Int): Call<ResponseGroupIDMisssion>

    //region REWARDS
    @GET("rewards/app_user/{userId}")
    fun getUserRewards(@Path("userId") userId: Int): Call<UserRewardsResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * segment of the base URL, unlike the relative paths above.
     */
    @GET("/rewards/history/user/{userId}")
    fun getUserRewardsHistory(@Path("userId") userId: Int): Call<ResponseRewardsHistory>

    /**
     * Also root-relative because of the leading slash, so it ignores any path in the base URL.
     */
    @GET("/rewards/user/{userId}")
    fun getDigitalRewards(@Path("userId") userId: Int): Call<ResponseDigitalPrizes>

    /**
     * Root-relative like the two rewards GETs above; the purchase reply is parsed into
     * ResponseDigitalRewards2.
     */
    @POST("/rewards/buy")
    fun buyDigitalReward(@Body buyDigitalReward: BuyDigitalReward): Call<ResponseDigitalRewards2>

    //region GAMIFICATION
    @GET("app_users/{userId}/notifications")
    fun getUserNotification(@Path("userId") userId: Int): Call<ResponseGetNotifications>
}
