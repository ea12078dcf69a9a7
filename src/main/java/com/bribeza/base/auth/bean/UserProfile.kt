package com.bribeza.base.auth.bean

import com.google.gson.annotations.SerializedName

class UserProfile(
    @SerializedName("is_visitor")
    var isVisitor: Boolean = false
)
