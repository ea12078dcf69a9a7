/*
 * Describes one chat role as JSON. Gson maps each snake_case key named in @SerializedName onto a
 * Kotlin property, and the nested classes hold the prologue, default Q&A, image style and question
 * groups. Every nested class also implements Serializable, because Java serialization of a
 * RoleItem needs each object it holds to be serializable too.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All constructor parameters have defaults, so Kotlin generates a no-argument constructor that
 * Gson can use, and keys missing from the JSON keep these defaults. An explicit JSON null can
 * still put null into a non-null field. Only sd is declared nullable and defaults to null. qas
 * groups Qa lists under string keys.
 */
data class RoleItem(
    @SerializedName("role_id")
    var roleId: String = "",
    @SerializedName("role_name")
    var roleName: String = "",
    @SerializedName("role_type")
    var roleType: String = "",
    @SerializedName("role_system")
    var roleSystem: String = "",
    @SerializedName("prologue")
    var prologue: Prologue = Prologue(),
    @SerializedName("standby_animation")
    var standbyAnimation: String = "",
    @SerializedName("default_qa")
    var defaultQa: DefaultQa = DefaultQa(),
    @SerializedName("weight")
    var weight: Int = 0,
    @SerializedName("chat_button")
    var chatButton: String = "",
    @SerializedName("role_avatars")
    var roleAvatars: List<String> = arrayListOf(),
    @SerializedName("vip_role_avatars")
    var vipRoleAvatars: List<String> = arrayListOf(),
    @SerializedName("role_animations")
    var roleAnimations: List<String> = arrayListOf(),
    @SerializedName("vip_role_animations")
    var vipRoleAnimations: List<String> = arrayListOf(),
    @SerializedName("interests")
    var interests: List<String> = arrayListOf(),
    @SerializedName("gender")
    var gender: Int = 0,
    @SerializedName("is_vip")
    var isVip: Boolean = false,
    @SerializedName("role_tags")
    var roleTags: List<String> = arrayListOf(),
    @SerializedName("role_image")
    var roleImage: String = "",
    @SerializedName("role_icon")
    var roleIcon: String = "",
    @SerializedName("is_nsfw")
    var isNsfw: Boolean = false,
    @SerializedName("role_description")
    var roleDescription: String = "",
    @SerializedName("sd")
    var sd: Sd? = null,
    @SerializedName("qas")
    var qas: Map<String, List<Qa>> = mapOf()
):Serializable {
    // Both ids default to empty strings when their keys are absent.
    data class Sd(
        @SerializedName("style_id")
        val styleId: String = "",
        @SerializedName("tag_id")
        val tagId: String = ""
    ):Serializable

    data class Qa(
        @SerializedName("question")
        val question: String = "",
        @SerializedName("api_question")
        val apiQuestion: String = ""
    ):Serializable

    data class Prologue(
        @SerializedName("text")
        val text: String = "",
        @SerializedName("animation")
        val animation: String = ""
    ):Serializable

    // The property names differ from their JSON keys: answers reads "answer" and animations reads
    // "animation_animation", so renaming a property is harmless but changing an annotation breaks
    // parsing.
    data class DefaultQa(
        @SerializedName("question")
        val question: String = "",
        @SerializedName("answer")
        val answers: String = "",
        @SerializedName("animation_animation")
        val animations: String = ""
    ):Serializable
}
