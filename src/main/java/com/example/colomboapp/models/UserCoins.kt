package com.example.colomboapp.models

/**
 * Data class con las coins del usuario.
 * */
data class UserCoins (
        var userCoins: Int
)
