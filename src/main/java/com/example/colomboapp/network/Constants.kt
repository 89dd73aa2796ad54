package com.example.colomboapp.network

import com.example.colomboapp.views.MainActivity
import de.adorsys.android.securestoragelibrary.SecurePreferences

/**
 * @param COLOMBO_BASE_URL_PRODUCTION base url of all Api methods in production
 * @param COLOMBO_BASE_URL_SANDBOX base url of all Api methods in sandbox
 * @param GROUPIDMISSION url to access current user current primary and company group.
 * @param GROUP_CODE_FB code for smart messaging
 * @param NOTIFICATION  notification module that gets all the notifications sent to the current group.
 * @param CHANGE_GROUP method used to change current membresia between primary and company
 * @param LOGIN_CHECK method that checks if current user has a valid session
 * @param APP login url for unique sessions
 * @param END_MISSION method used to close a mission.
 * @param MISSIONS urls for getting all missions Sencillas or Compuestas
 * @param QUESTIONMISSION url for getting mission by code (QR).
 * @param CHECK_USER_REGISTERED url for checking if a user with a social networks (facebook id, google id ) exists.
 * @param SPOTIFY_REGISTER_CODE used to register users using Spotify account
 * @param TWITTER_REGISTER used to register users using twitter account
 * @param CHECK_MISSIONS method used to check and validate if the user have permission to enter to redeem compound missions
 * @param LOGIN user login
 * @param CREATE_ACCOUNT user register
 * @param USER_COINS method for gets the current amount of coins of a given user
 * @param CHECK_GROUP method for checking if current user belongs to at least one group
 */

object Constants {


    /**
     * Read once, when Constants is first touched, from MainActivity's current instance. A value
     * stored later is not seen until the process restarts.
     */
    val AUTH_SECRET_DECRYPTED= SecurePreferences.getStringValue(MainActivity.instance,"auth_secret","")
    val AES_PASSWORD_DECRYPTED= SecurePreferences.getStringValue(MainActivity.instance,"aes_password","")

     val AUTH_SECRET = AUTH_SECRET_DECRYPTED
     val AES_PASSWORD = AES_PASSWORD_DECRYPTED





    //URL PRODUCTION
    const val COLOMBO_BASE_URL_PRODUCTION = "https://service.example:5000/"


    //URL SANDBOX
    const val COLOMBO_BASE_URL_SANDBOX = "https://sandbox.service.example:5000/"
    const val TERMS_AND_CONDITIONS="https://sandbox.service.example/termino_condiciones.html"
    /**
     * Plain http, unlike the other hosts.
     */
    const val RANKING_URL="http://ranking-env.example/ranking/"

    //OTHERS
    const val PRIVACY_POLICY = "https://sandbox.service.example/aviso_privacidad.html"
    const val LOGIN_CHECK = "login/check"
    const val APP = "login/app"
    const val LOGIN = "alpha/login"
    const val CREATE_ACCOUNT = "alpha/register"
    const val CHECK_USER_REGISTERED="app_users_social_network/check_register"

    /**
     * Same path as NOTIFICATION.
     */
    const val GROUPIDMISSION = "app_users/"
    const val END_MISSION = "app_users_missions"
    const val QUESTIONMISSION = "missions/questions/"
    const val MISSIONS="missions/app_user/"
    const val SPOTIFY_REGISTER_CODE="app_users_social_network"
    /**
     * Same path as SPOTIFY_REGISTER_CODE. The two register calls differ only by what they send.
     */
    const val TWITTER_REGISTER="app_users_social_network"
    const val NOTIFICATION="app_users/"
    const val CHANGE_GROUP="app_users/change_group"
    const val  CHECK_MISSIONS ="check_missions/unificado"
    const val  USER_COINS ="app_users/saldo/"
    const val  USER_REWARDS ="rewards/app_user/"
    const val  VALIDATE_USER ="alpha/validate"
    const val  CHECK_GROUP ="groups/check_group"
    /**
     * A leading slash makes Retrofit resolve from the host root, not from any path in the base
     * URL. This gives the same result only while the base URL has no path.
     */
    const val  DIGITAL_REWARDS ="/rewards/user/"
    const val  USER_REWARDS_HISTORY ="/rewards/history/user/"
    const val  BUY_DIGITAL_REWARD = "/rewards/buy"




    //CODE
    const val  GROUP_CODE_FB =31


}
