/*
 * Wraps the backend endpoints behind Retrofit's RESTApi proxy, one method per call. Each method
 * enqueues the request asynchronously and reports the outcome through a listener interface that
 * the caller passes in. Inside onResponse, success is decided in one of three ways, depending on
 * the method: by the HTTP status, by a flag in the parsed body, or by status 200 together with
 * that flag. onFailure handles calls that never produced a usable response. Shared state is the
 * proxy and a server error text read from MainActivity when the object is built. loginColomboApp
 * also stores the user's group id through saveGroupCode, so MainActivity.instance must be set
 * before construction and before any login reply arrives.
 */
package com.example.colomboapp.network

import android.content.Context
import android.util.Log
import com.example.colomboapp.R
import com.example.colomboapp.interfaces.IChangeGroup
import com.example.colomboapp.interfaces.ICheckUser
import com.example.colomboapp.interfaces.ICheckUserRegisteredSocialNetwork
import com.example.colomboapp.interfaces.ICreateAccount
import com.example.colomboapp.interfaces.IDigitalRewards
import com.example.colomboapp.interfaces.IGroupCode
import com.example.colomboapp.interfaces.IGroupId
import com.example.colomboapp.interfaces.ILogin
import com.example.colomboapp.interfaces.IMissionCompleted
import com.example.colomboapp.interfaces.IMissionEnded
import com.example.colomboapp.interfaces.INotifications
import com.example.colomboapp.interfaces.IPurchasedReward
import com.example.colomboapp.interfaces.IRewardsHistory
import com.example.colomboapp.interfaces.ISpotifyLogin
import com.example.colomboapp.interfaces.ITwitterLogin
import com.example.colomboapp.interfaces.IUserCoins
import com.example.colomboapp.interfaces.IUserRewards
import com.example.colomboapp.interfaces.IValidateUser
import com.example.colomboapp.interfaces.LoginColombo
import com.example.colomboapp.interfaces.RESTApi
import com.example.colomboapp.interfaces.ResponseMissions
import com.example.colomboapp.interfaces.ResponseQuestions
import com.example.colomboapp.models.BuyDigitalReward
import com.example.colomboapp.models.ChangeGroupPayload
import com.example.colomboapp.models.CheckIfRegisteredSocialNetworkModel
import com.example.colomboapp.models.CheckMissionCompletedModel
import com.example.colomboapp.models.CheckUserRegisteredModel
import com.example.colomboapp.models.CreateAccountModel
import com.example.colomboapp.models.EndMissionModel
import com.example.colomboapp.models.GroupCodeModel
import com.example.colomboapp.models.LoginColomboPayloadEn
import com.example.colomboapp.models.LoginModel
import com.example.colomboapp.models.LoginColomboResponse
import com.example.colomboapp.models.SpotifyModel
import com.example.colomboapp.models.TwitterModel
import com.example.colomboapp.models.ValidateUserModel
import com.example.colomboapp.models.network_responses.CheckIfRegisteredResponse
import com.example.colomboapp.models.network_responses.CheckUserRegisteredResponse
import com.example.colomboapp.models.network_responses.CreateAccountResponse
import com.example.colomboapp.models.network_responses.GenericServerResponse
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
import com.example.colomboapp.views.MainActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Apart from the two fields read at construction, the methods share no mutable state. Every method
 * except refreshUserCoins returns Unit as soon as its call is enqueued, and the result reaches the
 * caller only later, through the listener argument.
 */
class ColomboApiService {

    /**
     * Built once per ColomboApiService instance, so every request below goes through the same
     * ServiceBuilder configuration. The header, path and body shape of each endpoint come from
     * RESTApi, not from this class.
     */
    private val retrofit = ServiceBuilder.buildService(RESTApi::class.java)

    /**
     * Read once when this object is built, so MainActivity.instance must already be set at
     * construction time. The text stays in the locale that was active at that moment.
     */
    internal val serverErrorMessage = MainActivity.instance.resources.getText(R.string.txtErrorServer).toString()


    internal val tagCreateAccount = "createAccount"
    /**
     * Success here means an HTTP 2xx status. The parsed body is then forced non-null, so a 2xx
     * reply with no content throws inside the try. The catch only logs it, and the listener gets
     * neither callback. Non-2xx replies pass the raw error body text to the listener. For example,
     * a 400 whose body is the JSON text {"error":"taken"} arrives as "Account Creation Error:
     * {"error":"taken"}".
     */
    fun createAccount(createAccountModel: CreateAccountModel, iCreateAccount: ICreateAccount){

        retrofit.createAccount(createAccountModel).enqueue(
            object : retrofit2.Callback<CreateAccountResponse> {
                override fun onResponse(call: Call<CreateAccountResponse>, response: Response<CreateAccountResponse>) {
                    try {
                        if(response.isSuccessful){
                            // The listener runs before the log line and inside the try. If
                            // onCreateAccountCreated throws, the exception is caught and logged
                            // below instead of reaching Retrofit.
                            iCreateAccount.onCreateAccountCreated(response.body()!!)
                            Log.d(tagCreateAccount, "Account Created: ${response.body()} ")

                        }else{
                            // string() drains the error stream, so it can be read only once per
                            // response. With no error body, the safe call yields null, and the
                            // listener message ends with the text "null".
                            val responseMessage = response.errorBody()?.string()
                            Log.d(tagCreateAccount, "Account Creation Failed: $responseMessage")
                            iCreateAccount.onCreateAccountError("Account Creation Error: $responseMessage")
                        }

                    } catch (e: Exception){
                        // This catch covers both the forced non-null body and exceptions thrown by
                        // the listener itself. Either way, only a log line is written.
                        Log.d(tagCreateAccount, "Unknown Error: ${e.message}")
                    }
                }

                // Retrofit calls this, rather than onResponse, when the request could not be sent
                // or the reply could not be converted. t.message may be null, which shows up as
                // the text "null" in the listener message.
                override fun onFailure(call: Call<CreateAccountResponse>, t: Throwable) {
                    iCreateAccount.onCreateAccountError("Account Creation Error: ${t.message}")
                    Log.d(tagCreateAccount, "Account Creation Error: ${t.message}")
                }
            }
        )
    }

    internal val tagLogin = "loginColombo"
    /**
     * Same decision rules as createAccount: 2xx passes the forced non-null body to onLoginSuccess.
     * Any other status passes the raw error body text with the "Login Error: " prefix, and an
     * empty 2xx body ends silently in the catch.
     */
    fun loginAccount(loginModel: LoginModel, iLogin: ILogin){

        retrofit.loginAccount(loginModel).enqueue(
            object : retrofit2.Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    try {
                        if(response.isSuccessful){
                            iLogin.onLoginSuccess(response.body()!!)
                            Log.d(tagLogin, "Login Successful: ${response.body()} ")
                        }else{
                            val responseMessage = response.errorBody()?.string()
                            Log.d(tagLogin, "Login Failed: $responseMessage")
                            iLogin.onLoginError("Login Error: $responseMessage")
                        }

                    } catch (e: Exception){
                        Log.d(tagLogin, "Unknown Error: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    iLogin.onLoginError("Login Error: ${t.message}")
                    Log.d(tagLogin, "Login Error: ${t.message}")

                }

            }
        )
    }

    internal val tagValidateUser = "validateUser"
    /**
     * Follows the createAccount pattern. HTTP 2xx decides success, the body is forced non-null,
     * and the raw error body becomes the "Validate User Error: " message.
     */
    fun validateUser(validateUserModel: ValidateUserModel, iValidateUser: IValidateUser){

        retrofit.validateUserAccount(validateUserModel).enqueue(
            object : retrofit2.Callback<ValidateUserResponse> {
                override fun onResponse(call: Call<ValidateUserResponse>, response: Response<ValidateUserResponse>) {
                    try {
                        if(response.isSuccessful){
                            iValidateUser.onValidateUserSuccess(response.body()!!)
                            Log.d(tagValidateUser, "Validate User Successful: ${response.body()}")
                        }else{
                            val responseMessage = response.errorBody()?.string()
                            Log.d(tagValidateUser, "Validate User Failed: $responseMessage")
                            iValidateUser.onValidateUserError("Validate User Error: $responseMessage")
                        }

                    } catch (e: Exception){
                        Log.d(tagValidateUser, "Unknown Error: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<ValidateUserResponse>, t: Throwable) {
                    iValidateUser.onValidateUserError("Validate User Error: ${t.message}")
                    Log.d(tagValidateUser, "Validate User Error: ${t.message} ")

                }

            }
        )
    }

    /**
     * Log tag read by checkLoginRegistered. loginColomboApp itself logs under tagLogin.
     */
    internal val tagLoginRegistered = "loginColomboRegistered"
    //Login logic; the user's group id is saved on success
    fun loginColomboApp(jwt: String, loginColomboPayloadEn: LoginColomboPayloadEn, loginColombo: LoginColombo){
        // The Bearer scheme is added here, so callers must pass the bare token. A token that
        // already begins with "Bearer " would be sent as "Bearer Bearer …".
        retrofit.loginColomboApp("Bearer $jwt", loginColomboPayloadEn)
            .enqueue(
                object : Callback<LoginColomboResponse> {
                    override fun onResponse(call: Call<LoginColomboResponse>, response: Response<LoginColomboResponse>) {
                        try {
                            // Success is decided by the body's success flag, not by the HTTP
                            // status. A non-2xx reply has no parsed body, so it goes to
                            // onLoginError with the HTTP reason phrase.
                            if (response.body()?.success == true){
                                // onLogin runs before saveGroupCode. Code inside onLogin that
                                // reads "groupId" from the preferences still sees the previously
                                // stored value. If groupsId is null, the forced access below
                                // throws after onLogin has already run; the catch logs it and
                                // nothing is saved.
                                loginColombo.onLogin(response.body()!!)
                                Log.d(tagLogin, "Colombo Login Success: ${response.body()}")
                                saveGroupCode(response.body()!!.groupsId!!)
                            }
                            else{
                                Log.d(tagLogin, "Colombo Login False: ${response.body()?.message}")
                                loginColombo.onLoginError("Colombo Login False: ${response.body()?.message ?: response.message()}")
                            }

                        } catch (e: Exception){
                            Log.d(tagLogin, "Error desconocido: ${e.message}")
                        }
                    }

                    override fun onFailure(call: Call<LoginColomboResponse>, t: Throwable) {
                        // The listener text joins the localized server error and the throwable's
                        // message, separated by " - ", after the "Colombo Login Error:" prefix.
                        loginColombo.onLoginError("Colombo Login Error:$serverErrorMessage - ${t.message}")
                        Log.d(tagLogin, "Colombo Login Error:$serverErrorMessage - ${t.message}")
                    }
                }
            )
    }


    /**
     * Success is the body's success flag, forced non-null. Any non-2xx reply has no parsed body,
     * so the forced access throws, the catch only logs, and the listener gets no call. When the
     * flag is false, onError receives the body's message.
     */
    fun checkLoginRegistered(checkUserRegisteredModel: CheckUserRegisteredModel, iCheckUser: ICheckUser){
        retrofit.checkLoginRegistered(checkUserRegisteredModel).enqueue(
            object : Callback<CheckUserRegisteredResponse> {
                override fun onResponse(call: Call<CheckUserRegisteredResponse>, response: Response<CheckUserRegisteredResponse>) {
                    try {
                        if (response.body()?.success!!){
                            iCheckUser.isRegistered(response.body()!!)
                            Log.d(tagLoginRegistered, "Check Login Success: ${response.body()?.message}")
                        }
                        else{
                            Log.d(tagLoginRegistered, "Check Login False: ${response.body()?.message}")
                            iCheckUser.onError("Check Login Error: ${response.body()?.message}")
                        }

                    } catch (e: Exception){
                        Log.d(tagLoginRegistered, "Error desconocido: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<CheckUserRegisteredResponse>, t: Throwable) {
                    iCheckUser.onError("Check Login Error:$serverErrorMessage - ${t.message}")
                    Log.d(tagLoginRegistered, "Check Login Error:$serverErrorMessage - ${t.message}")
                }
            }
        )

    }

    internal val tagCheckGroupCode = "checkGroupCode"
    /**
     * Same flag-based decision as checkLoginRegistered, with the token sent in Bearer form. Both a
     * rejected code and a transport failure arrive through onInvalidCode. A missing body or flag
     * ends in the catch, and no listener method is called.
     */
    fun checkGroupCodeAuth(jwt: String, checkCodeModel: GroupCodeModel, iGroupCode: IGroupCode){

        retrofit.checkGroupCodeAuth("Bearer $jwt",checkCodeModel).enqueue(
            object : Callback<GroupCodeResponse> {
                override fun onResponse(call: Call<GroupCodeResponse>, response: Response<GroupCodeResponse>) {
                    try {
                        if (response.body()?.success!!){
                            iGroupCode.onValidCode(response.body()!!)
                            Log.d(tagCheckGroupCode, "Check group code success: ${response.body()?.message}")
                        }
                        else{
                            Log.d(tagCheckGroupCode, "Check group code false: ${response.body()?.message}")
                            iGroupCode.onInvalidCode("Check group code Error: ${response.body()?.message}")
                        }

                    } catch (e: Exception){
                        Log.d(tagCheckGroupCode, "Error desconocido: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<GroupCodeResponse>, t: Throwable) {
                    iGroupCode.onInvalidCode("Check group code Error:$serverErrorMessage, ${t.message}")
                    Log.d(tagCheckGroupCode, "Check group code Error:$serverErrorMessage, ${t.message}")
                }
            }
        )
    }

    /**
     * Identical to checkGroupCodeAuth except that no token is sent. Both methods log under
     * tagCheckGroupCode, so their log lines cannot be told apart by tag.
     */
    fun checkGroupCode(checkCodeModel: GroupCodeModel, iGroupCode: IGroupCode){

        retrofit.checkGroupCode(checkCodeModel).enqueue(
            object : Callback<GroupCodeResponse> {
                override fun onResponse(call: Call<GroupCodeResponse>, response: Response<GroupCodeResponse>) {
                    try {
                        if (response.body()?.success!!){
                            iGroupCode.onValidCode(response.body()!!)
                            Log.d(tagCheckGroupCode, "Check group code success: ${response.body()?.message}")
                        }
                        else{
                            Log.d(tagCheckGroupCode, "Check group code false: ${response.body()?.message}")
                            iGroupCode.onInvalidCode("Check group code Error: ${response.body()?.message}")
                        }

                    } catch (e: Exception){
                        Log.d(tagCheckGroupCode, "Error desconocido: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<GroupCodeResponse>, t: Throwable) {
                    iGroupCode.onInvalidCode("Check group code Error:$serverErrorMessage, ${t.message}")
                    Log.d(tagCheckGroupCode, "Check group code Error:$serverErrorMessage, ${t.message}")
                }
            }
        )
    }

    internal val tagUserGroup = "tagUserGroup"
    /**
     * The reply is read as a raw ResponseBody, so nothing is parsed from it. Success means an HTTP
     * 2xx status alone, and the listener receives a fresh GenericServerResponse whose success
     * field mirrors that status. There is no try here, so an exception thrown by either listener
     * method is not caught in this class.
     */
    fun setUserGroupAuth(jwt: String, groupPayload: ChangeGroupPayload, iChangeGroup: IChangeGroup) {

        retrofit.setGroupIdAuth("Bearer $jwt",groupPayload)
            .enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onResponse(
                    call: Call<okhttp3.ResponseBody>,
                    response: Response<okhttp3.ResponseBody>
                ) {

                    // message holds the HTTP reason phrase, for example "OK" for a 200 over
                    // HTTP/1.1, not any text from the body.
                    val genericServerResponse = GenericServerResponse()
                    if (response.isSuccessful) {
                        genericServerResponse.message = response.message()
                        genericServerResponse.success = response.isSuccessful
                        iChangeGroup.onChangedGroup(genericServerResponse)
                        Log.i(tagUserGroup, "Changed group OK!")
                    } else {
                        genericServerResponse.message = response.message()
                        genericServerResponse.success = response.isSuccessful
                        iChangeGroup.onChangedGroupError(genericServerResponse)
                        Log.i(tagUserGroup, "Change group not made!")
                    }
                }

                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    val genericServerResponse = GenericServerResponse()
                    // Reads the message of the throwable's cause rather than of t itself. When t
                    // has no cause, the listener gets a null message with success set to false.
                    genericServerResponse.message = t.cause?.message
                    genericServerResponse.success = false
                    iChangeGroup.onChangedGroupError(genericServerResponse)
                    // Only the cause is logged as the stack trace, so a throwable without a cause
                    // logs no trace at all.
                    Log.e(tagUserGroup, "onFailure: ", t.cause)
                }
            })

    }
    /**
     * Same handling as setUserGroupAuth, but without a token. Success is a 2xx status, the reason
     * phrase is copied into message, and a transport failure reports the cause's message.
     */
    fun setUserGroup(groupPayload: ChangeGroupPayload, iChangeGroup: IChangeGroup) {

        retrofit.setGroupId(groupPayload).enqueue(object : Callback<okhttp3.ResponseBody> {
            override fun onResponse(call: Call<okhttp3.ResponseBody>, response: Response<okhttp3.ResponseBody>) {

                val genericServerResponse = GenericServerResponse()
                if (response.isSuccessful) {
                    genericServerResponse.message = response.message()
                    genericServerResponse.success = response.isSuccessful
                    iChangeGroup.onChangedGroup(genericServerResponse)
                    Log.i(tagUserGroup, "Changed group OK!")
                } else {
                    genericServerResponse.message = response.message()
                    genericServerResponse.success = response.isSuccessful
                    iChangeGroup.onChangedGroupError(genericServerResponse)
                    Log.i(tagUserGroup, "Change group not made!")
                }
            }

            override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                val genericServerResponse = GenericServerResponse()
                genericServerResponse.message = t.cause?.message
                genericServerResponse.success = false
                iChangeGroup.onChangedGroupError(genericServerResponse)
                Log.e(tagUserGroup, "onFailure: ", t.cause)
            }
        })

    }



    /**
     * Writes the id under the key "groupId" in MainActivity's own preferences file, which
     * getPreferences scopes to that activity class, in private mode. Readers must use the same
     * activity's getPreferences and the same key to see it. commit() writes synchronously on the
     * calling thread before returning.
     */
    fun saveGroupCode(groupId: Int) {
        val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            putInt("groupId", groupId)
            commit()
        }
    }

    internal val tagAllMissions = "getAllUserMissions"
    /**
     * A 2xx reply sends the forced non-null body to onResponseMissions. Any other status goes
     * through the error body parse below. Exceptions outside the inner try, such as an empty 2xx
     * body or a throwing success listener, are only logged by the outer catch.
     */
    fun getAllUserMissions(userId: Int, responseMissions: ResponseMissions){
        retrofit.getUserMissions(userId).enqueue(
            object : Callback<MissionsModelResponse> {
                override fun onResponse(call: Call<MissionsModelResponse>, response: Response<MissionsModelResponse>) {
                    try {
                        if(response.isSuccessful){
                            responseMissions.onResponseMissions(response.body()!!)
                            Log.d(tagAllMissions, "Get all user missions success: ${response.body()}")
                        }
                        else{
                            // Builds a Gson with default settings for each error reply. This is
                            // equivalent to calling Gson().
                            val gson = GsonBuilder().create()
                            try {
                                // The error body is parsed as a GenericServerResponse. If message
                                // is absent, toString() passes the text "null". A body that cannot
                                // be read or is not JSON lands in the inner catch, which reports
                                // the server error. errorBody().string() consumes the body, so it
                                // can be read only once.
                                val apiError: GenericServerResponse = gson.fromJson(response.errorBody()!!.string(), GenericServerResponse::class.java)
                                // This call sits inside the inner try. If onErrorResponseMissions
                                // itself throws, the catch calls it a second time with the server
                                // error text.
                                responseMissions.onErrorResponseMissions(apiError.message.toString())
                            }
                            catch (e: Exception){ responseMissions.onErrorResponseMissions(serverErrorMessage) }

                        }
                    } catch (e: Exception){
                        Log.d(tagAllMissions, "Error desconocido: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<MissionsModelResponse>, t: Throwable) {
                    // The failure text has the form "Get all user missions Error:<server error
                    // text> - <throwable message>".
                    responseMissions.onErrorResponseMissions("Get all user missions Error:$serverErrorMessage - ${t.message}")
                    Log.d(tagAllMissions, "Get all user missions Error:$serverErrorMessage - ${t.message}")
                }
            }
        )
    }


    /**
     * Uses the same error body parsing as getAllUserMissions, with ResponseQuestions as the
     * listener. It logs under tagAllMissions and reuses the missions wording in its failure text,
     * so log lines from both methods share one tag.
     */
    fun getQuestionMission(missionId: Int, responseQuestions: ResponseQuestions){
        retrofit.getQuestionMissions(missionId).enqueue(
            object : Callback<QuestionModelResponse> {
                override fun onResponse(call: Call<QuestionModelResponse>, response: Response<QuestionModelResponse>) {
                    try {
                        // Same parsing rules as getAllUserMissions: an unreadable or non-JSON
                        // error body is reported as a server error.
                        if(response.isSuccessful){
                            responseQuestions.onResponseQuestions(response.body()!!)
                            Log.d(tagAllMissions, "Get all user questionnnnn success: ${response.body()}")
                        }
                        else{
                            val gson = GsonBuilder().create()
                            try {
                                val apiError: GenericServerResponse = gson.fromJson(response.errorBody()!!.string(), GenericServerResponse::class.java)
                                // As with the missions call, a listener that throws here is called
                                // again by the catch, this time with the server error text.
                                responseQuestions.onErrorResponseQuestions(apiError.message.toString())
                            }
                            catch (e: Exception){ responseQuestions.onErrorResponseQuestions(serverErrorMessage) }

                        }
                    } catch (e: Exception){
                        Log.d(tagAllMissions, "Error desconocido: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<QuestionModelResponse>, t: Throwable) {
                    responseQuestions.onErrorResponseQuestions("Get all user missions Error:$serverErrorMessage - ${t.message}")
                    Log.d(tagAllMissions, "Get all user missions Error:$serverErrorMessage - ${t.message}")
                }
            }
        )
    }
    private val tagMissionComplete = "checkMission"
    /**
     * There is no try in this callback. Only a body with userFinishedMission equal to true counts
     * as completed. A false or absent flag, a non-2xx reply and a missing body all arrive through
     * onMissionFailed, so that method covers both "not finished yet" and server errors.
     */
    fun checkMissionCompleted(checkMissionCompletedModel: CheckMissionCompletedModel, iMissionCompleted: IMissionCompleted){
        retrofit.checkMissionCompleted(checkMissionCompletedModel)
            .enqueue(
                object : Callback<MissionCompletedResponse> {
                    override fun onResponse(call: Call<MissionCompletedResponse>, response: Response<MissionCompletedResponse>) {

                        // Logs the request model's toString on every reply, whichever branch
                        // follows.
                        Log.d(tagMissionComplete, "hola $checkMissionCompletedModel")
                        // The comparison with true sends a null body to the else branch instead of
                        // throwing. In that branch, the listener gets the body's message, or the
                        // HTTP reason phrase when there is no body.
                        if (response.body()?.userFinishedMission == true){
                            // body() returns the same parsed object on each call, so the forced
                            // access cannot fail after the non-null check in the condition.
                            iMissionCompleted.onMissionCompleted(response.body()!!)
                            Log.d(tagMissionComplete, "Check completed missions success: ${response.body()?.message}")
                        }
                        else{
                            Log.d(tagMissionComplete, "Check completed missions false: ${response.body()?.message}")
                            iMissionCompleted.onMissionFailed("Check completed mission Error: ${response.body()?.message ?: response.message()}")
                        }


                    }

                    override fun onFailure(call: Call<MissionCompletedResponse>, t: Throwable) {
                        iMissionCompleted.onMissionFailed("Check completed mission Error:$serverErrorMessage, ${t.message}")
                        Log.d(tagMissionComplete, "Check completed mission Error:$serverErrorMessage, ${t.message}")
                    }
                }
            )
    }

    internal val tagEndMission = "endMission"
    /**
     * Any parsed body counts as success, whatever its fields say. A non-2xx reply has no body, so
     * the forced access throws and control moves to the catch, where the error body is read. If
     * onEndedMission itself throws, the catch also runs and onEndedMissionError follows the
     * success call.
     */
    fun endMission(endMissionModel: EndMissionModel, iMissionEnded: IMissionEnded){
        retrofit.endMission(endMissionModel).enqueue(
            object : Callback<MissionEndedResponse> {
                override fun onResponse(call: Call<MissionEndedResponse>, response: Response<MissionEndedResponse>) {
                    try {
                        iMissionEnded.onEndedMission(response.body()!!)

                    } catch (e: Exception){
                        // No usable body: read the server's message from the error body
                        val gson = Gson()
                        val errorBody = response.errorBody()
                        // Gson returns null for a null input string, so a missing error body falls
                        // through to the server error text. Error text that is not valid JSON
                        // makes fromJson throw, and that exception is not caught inside this catch
                        // block.
                        val result: JsonObject? = gson.fromJson(errorBody?.string(), JsonObject::class.java)

                        // asString gives the plain text, so {"message":"Mission closed"} reaches
                        // the listener as Mission closed. With no error body, or no plain value
                        // in message, the listener gets the server error text.
                        val error: String = result?.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: serverErrorMessage
                        iMissionEnded.onEndedMissionError(error)
                        Log.d(tagEndMission, "End mission success Code 400: ${error}")
                    }
                }

                override fun onFailure(call: Call<MissionEndedResponse>, t: Throwable) {
                    // Transport failures give "<server error text>, <throwable message>", without
                    // the prefix used in the log line.
                    iMissionEnded.onEndedMissionError("$serverErrorMessage, ${t.message}")
                    Log.d(tagEndMission, "End Mission Error:$serverErrorMessage, ${t.message}")
                }
            }
        )
    }

    internal val tagUserRewards = "getUserRewards"
    /**
     * Success is the body's success flag, forced non-null. A non-2xx reply or an absent flag
     * throws, is only logged by the catch, and leaves the listener uncalled.
     */
    fun getUserRewards(userId: Int, iUserRewards: IUserRewards){
        retrofit.getUserRewards(userId).enqueue(
            object : Callback<UserRewardsResponse> {
                override fun onResponse(call: Call<UserRewardsResponse>, response: Response<UserRewardsResponse>) {
                    try {
                        if (response.body()?.success!!){
                            iUserRewards.onRewardsResponse(response.body()!!)
                            Log.d(tagUserRewards, "Get user rewards success: ${response.body()}")
                        }
                        else{
                            Log.d(tagUserRewards, "Get user rewards false: ${response.body()}")
                            // The error text embeds the whole response object through its
                            // toString, not just a message field.
                            iUserRewards.onRewardsError("User Rewards Error: ${response.body()}")
                        }

                    } catch (e: Exception){
                        Log.d(tagUserRewards, "Error desconocido: ${e.message}")
                    }
                }

                override fun onFailure(call: Call<UserRewardsResponse>, t: Throwable) {
                    iUserRewards.onRewardsError("User Rewards Error:$serverErrorMessage, ${t.message}")
                    Log.d(tagUserRewards, "User Rewards Error:$serverErrorMessage, ${t.message}")
                }
            }
        )
    }

    internal val tagRegisterTwitterAccount = "registerTwitterAccount"
    /**
     * Uses the same flag-forced pattern as checkLoginRegistered. When success is true,
     * onLoginSuccessfull receives the body. When it is false, onLoginError receives the body's
     * message. A missing body or flag is only logged.
     */
    fun registerTwitterAccount(twitterModel: TwitterModel, iTwitterLogin: ITwitterLogin){
        retrofit.registerTwitterAccount(twitterModel)
            .enqueue(
                object : Callback<TwitterModelResponse> {
                    override fun onResponse(call: Call<TwitterModelResponse>, response: Response<TwitterModelResponse>) {
                        try {
                            if (response.body()?.success!!){
                                iTwitterLogin.onLoginSuccessfull(response.body()!!)
                                Log.d(tagRegisterTwitterAccount, "Twitter register success: ${response.body()?.message}")
                            }
                            else{
                                Log.d(tagRegisterTwitterAccount, "Twitter register false: ${response.body()?.message}")
                                iTwitterLogin.onLoginError("Twitter register Error: ${response.body()?.message}")
                            }

                        } catch (e: Exception){
                            Log.d(tagRegisterTwitterAccount, "Error desconocido: ${e.message}")
                        }
                    }

                    override fun onFailure(call: Call<TwitterModelResponse>, t: Throwable) {
                        iTwitterLogin.onLoginError("Twitter register Error:$serverErrorMessage, ${t.message}")
                        Log.d(tagRegisterTwitterAccount, "Twitter register Error:$serverErrorMessage, ${t.message}")
                    }
                }
            )
    }

    internal val tagRegisterSocialNetwork = "checkRegisteredSocialNetwork"
    /**
     * Same flag-based decision again. The body goes to onSuccessRegisteredSocialNetwork when
     * success is true, and the message goes to the error callback when it is false. Replies
     * without a body or flag end in the catch with only a log line.
     */
    fun checkRegisteredSocialNetwork(checkIfRegisteredSocialNetworkModel: CheckIfRegisteredSocialNetworkModel, iCheckUserRegisteredSocialNetwork: ICheckUserRegisteredSocialNetwork){
        retrofit.checkIfUserRegistered(checkIfRegisteredSocialNetworkModel)
            .enqueue(
                object : Callback<CheckIfRegisteredResponse> {
                    override fun onResponse(call: Call<CheckIfRegisteredResponse>, response: Response<CheckIfRegisteredResponse>) {
                        try {
                            if (response.body()?.success!!){
                                iCheckUserRegisteredSocialNetwork.onSuccessRegisteredSocialNetwork(response.body()!!)
                                Log.d(tagRegisterSocialNetwork, "Check registered social network success: ${response.body()?.message}")
                            }
                            else{
                                Log.d(tagRegisterSocialNetwork, "Check registered social network false: ${response.body()?.message}")
                                iCheckUserRegisteredSocialNetwork.onErrorRegisteredSocialNetwork("Registered social network Error: ${response.body()?.message}")
                            }

                        } catch (e: Exception){
                            Log.d(tagRegisterSocialNetwork, "Error desconocido: ${e.message}")
                        }
                    }

                    override fun onFailure(call: Call<CheckIfRegisteredResponse>, t: Throwable) {
                        iCheckUserRegisteredSocialNetwork.onErrorRegisteredSocialNetwork("Registered social network Error:$serverErrorMessage, ${t.message}")
                        Log.d(tagRegisterSocialNetwork, "Registered social network Error:$serverErrorMessage, ${t.message}")
                    }
                }
            )
    }

    private val tagSpotifyRegisterCode = "registerSpotifyCode"
    /**
     * Any parsed body counts as success; its contents are not checked. A non-2xx reply has no
     * body, so the forced access throws and the catch passes the exception's message to
     * onLoginError. That message is the text "null" when the exception carries none. If
     * onLoginSuccessfull throws, onLoginError is called after it.
     */
    fun registerSpotifyCode(spotifyModel: SpotifyModel, iSpotifyLogin: ISpotifyLogin){
        retrofit.registerSpotifyCode(spotifyModel)
            .enqueue(
                object : Callback<SpotifyModelResponse> {
                    override fun onResponse(call: Call<SpotifyModelResponse>, response: Response<SpotifyModelResponse>) {
                        try {
                            Log.d(tagSpotifyRegisterCode, "onResponse()=${response.body()}")
                            iSpotifyLogin.onLoginSuccessfull(response.body()!!)
                        } catch (e: Exception){
                            iSpotifyLogin.onLoginError(e.message.toString())
                        }
                    }

                    override fun onFailure(call: Call<SpotifyModelResponse>, t: Throwable) {
                        Log.d(tagSpotifyRegisterCode, "onFailure: ")
                        // toString on a null message gives the text "null", so the listener always
                        // receives a non-null string.
                        iSpotifyLogin.onLoginError(t.message.toString())
                    }
                }
            )
    }


    private val tagDigitalReward = "tagDigitalReward"
    /**
     * A 200 reply whose success flag is false still reports only the HTTP reason phrase, not any
     * message from the body. A parsed body is needed before onDigitalRewardResponse runs.
     */
    fun getDigitalRewards(userId: Int, iDigitalRewards: IDigitalRewards){
        this.retrofit.getDigitalRewards(userId).enqueue(object : Callback<ResponseDigitalPrizes> {
            override fun onResponse(call: Call<ResponseDigitalPrizes>, response: Response<ResponseDigitalPrizes>) {
                // Only status 200 can succeed. Any other status, including other 2xx codes, is
                // reported with the HTTP reason phrase.
                if(response.code() == 200){
                    if (response.body()?.success == true){
                        Log.i(tagDigitalReward, "onResponse: ${response.body()?.rewards}")
                        iDigitalRewards.onDigitalRewardResponse(response.body()!!)
                    }else{
                        iDigitalRewards.onDigitalRewardError(response.message())
                    }
                }else{
                    iDigitalRewards.onDigitalRewardError(response.message())
                }
            }

            override fun onFailure(call: Call<ResponseDigitalPrizes>, t: Throwable) {
                Log.e(tagDigitalReward, "onFailure: ${t.message}")
                // The let runs only when the throwable has a message. A failure without one
                // reaches no listener method, only the log.
                t.message?.let { iDigitalRewards.onDigitalRewardError(it) }
            }
        })
    }

    private val tagBuyDigitalReward = "tagBuyDigitalReward"
    /**
     * Success requires status 200, a true flag, and non-null message, reward and url fields. There
     * is no try here, so a null among those three fields throws out of onResponse and neither
     * listener method runs.
     */
    fun buyDigitalReward(reward: BuyDigitalReward, iPurchasedReward: IPurchasedReward){
        this.retrofit.buyDigitalReward(reward).enqueue(object: Callback<ResponseDigitalRewards2> {
            override fun onResponse(call: Call<ResponseDigitalRewards2>, response: Response<ResponseDigitalRewards2>) {
                if (response.code() == 200){
                    if(response.body()?.success == true){
                        Log.i(tagBuyDigitalReward, "onResponse: ${response.body()}")
                        iPurchasedReward.onPurchasedReward(
                            response.body()!!.message!!,
                            response.body()!!.reward!!,
                            response.body()!!.url!!)
                    }else{
                        // A false flag gives the body's message, or the server error text when the
                        // message is null. Any status other than 200 always gives the server error
                        // text, whatever the body says.
                        iPurchasedReward.onPurchasedRewardError(response.body()?.message ?: serverErrorMessage)
                    }
                }else{
                    iPurchasedReward.onPurchasedRewardError(serverErrorMessage)
                }
            }

            override fun onFailure(call: Call<ResponseDigitalRewards2>, t: Throwable) {
                Log.e(tagBuyDigitalReward, "onFailure: ${t.message}")

                // A throwable without a message is reported as a server error.
                iPurchasedReward.onPurchasedRewardError(t.message ?: serverErrorMessage)
            }
        })
    }

    /**
     * Log tag shared by getUserCoins and refreshUserCoins.
     */
    private val tagUserCoins = "tagUserCoins"


    // ========================  obtener notificaciones del usuario ========================
    fun getUserNotification(userId: Int, iNotifications: INotifications){
        // The listener is called only when a body was parsed, which means a 2xx reply with
        // content, and the body's fields are not inspected. Non-2xx replies and transport failures
        // produce no listener call here.
        retrofit.getUserNotification(userId).enqueue(object: Callback<ResponseGetNotifications> {
            override fun onResponse(call: Call<ResponseGetNotifications>, response: Response<ResponseGetNotifications>) {

                if (response.body() != null) {
                    iNotifications.onSuccess(response.body()!!)
                }
            }
            override fun onFailure(call: Call<ResponseGetNotifications>, t: Throwable) {
            }
        })
    }

    /**
     * A true flag passes saldo, forced non-null without a catch. Otherwise the listener gets
     * onUserCoinsError followed by onUserCoins(0), in that order. A non-2xx reply has no body, so
     * the error text is the string "null", and the displayed balance is reset to zero.
     */
    fun getUserCoins(userId: Int, iUserCoins: IUserCoins){
        this.retrofit.getUserCoins(userId).enqueue(object : Callback<ResponseUserCoins> {
            override fun onResponse(call: Call<ResponseUserCoins>, response: Response<ResponseUserCoins>) {
                Log.i(tagUserCoins, "onResponse:${response.body()?.saldo}")
                if(response.body()?.success == true){
                    iUserCoins.onUserCoins(response.body()?.saldo!!)
                }else{
                    iUserCoins.onUserCoinsError("${response.body()?.message}")
                    iUserCoins.onUserCoins(0)
                }
            }

            override fun onFailure(call: Call<ResponseUserCoins>, t: Throwable) {
                Log.e(tagUserCoins, "onFailure: ", t )
                // A throwable without a message is reported as a server error.
                iUserCoins.onUserCoinsError(t.message ?: serverErrorMessage)
            }
        })
    }

    // The call is asynchronous, so the returned value is read before the response arrives
    fun refreshUserCoins(userId: Int): Int{
        // The callback below captures and writes this local variable. The method has already
        // returned it by the time any write happens.
        var userCoins = 0
        this.retrofit.getUserCoins(userId).enqueue(object : Callback<ResponseUserCoins> {
            override fun onResponse(call: Call<ResponseUserCoins>, response: Response<ResponseUserCoins>) {
                Log.i(tagUserCoins, "onResponse:${response.body()?.saldo}")
                if(response.body()?.success == true){
                    userCoins = 100
                    Log.i("onResponse", "onResponse: ")
                }else{
                    Log.i("onResponse", "onResponse: ")
                }
            }

            override fun onFailure(call: Call<ResponseUserCoins>, t: Throwable) {
                Log.e(tagUserCoins, "onFailure: ", t )
            }
        })
        return userCoins
    }

    internal val tagUserRewardsHistory = "tagUserRewardsHistory"
    /**
     * A true flag hands over the rewards list, forced non-null. There is no try here, so a null
     * list with a true flag throws out of onResponse. Only the success path logs.
     */
    fun getUserRewardsHistory(userId: Int, iRewardsHistory: IRewardsHistory){
        this.retrofit.getUserRewardsHistory(userId).enqueue(object : Callback<ResponseRewardsHistory> {
            override fun onResponse(
                call: Call<ResponseRewardsHistory>,
                response: Response<ResponseRewardsHistory>
            ) {
                // Only status 200 can succeed. An unsuccessful flag or any other status is
                // reported with the body's message, or the HTTP reason phrase when there is none.
                if(response.code() == 200){
                    if (response.body()?.success == true){
                        iRewardsHistory.onRewardsHistoryResponse(response.body()!!.rewards!!)
                        Log.i(tagUserRewardsHistory, "onResponse: ${response.body()?.rewards}")
                    }else{
                        iRewardsHistory.onRewardsHistoryError(response.body()?.message ?: response.message())
                    }
                }else{
                    iRewardsHistory.onRewardsHistoryError(response.message())
                }
            }

            override fun onFailure(call: Call<ResponseRewardsHistory>, t: Throwable) {
                // The string template turns a null throwable message into the text "null".
                iRewardsHistory.onRewardsHistoryError("${t.message}")
                Log.e(tagUserRewardsHistory, "onFailure: ")
            }
        })
    }

    ///obtener groupId del usuario
    fun getGroupId(userId: Int, iGroupId: IGroupId) {
        // As with the notifications call, the listener gets the body only when one was parsed, so
        // non-2xx replies produce no callback. Every transport failure reports the same fixed
        // text, whatever the throwable says.
        retrofit.getGroupId(userId).enqueue(object : Callback<ResponseGroupIDMisssion> {
            override fun onResponse(
                call: Call<ResponseGroupIDMisssion>,
                response: Response<ResponseGroupIDMisssion>
            ) {
                if (response.body() != null) {
                    iGroupId.onGetGroupIdMission(response.body()!!)
                }
            }
            override fun onFailure(call: Call<ResponseGroupIDMisssion>, t: Throwable) {
                iGroupId.onError("NO SE ENCONTRO EL GRUPO")
            }
        })
    }
}
