package com.bribeza.base.auth.bean

/**
 * The signed-in user kept under "sp_key_auth_user"; loginWith is "visitor" for a visitor login.
 */
class User(
    var loginWith: String = "",
    var uid: String = "",
    var token: String = "",
    var profile: UserProfile? = null
)
