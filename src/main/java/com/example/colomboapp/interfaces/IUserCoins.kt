/*
 * Delivers the user's coin balance as an Int, or an error message.
 */
package com.example.colomboapp.interfaces

interface IUserCoins {
    fun onUserCoins(coins: Int )
    fun onUserCoinsError(error:String)
}
