/*
 * Constant keys, each prefixed ad_scenes_, that name scenes; the notes mark generating images,
 * tapping chat, chat counts, downloading and quitting with a picture.
 */
package com.bribeza.chat.EastCommonInfinity

object AdScenes {
    const val GENERATE_IMG = "ad_scenes_generate_img" // 生图
    const val ENTER_CHAT_ROL = "ad_scenes_enter_chat_rol" // 点击聊天
    const val WITH_CHAT_TIMES = "ad_scenes_with_chat_times" // 聊天的次数
    const val DOWNLOAD_PHOTO = "ad_scenes_download_photo" // 下载图片
    const val QUIT_PHOTO = "ad_scenes_quit_photo" // 退出的时候 有图片
    const val QUIT_CHAT = "ad_scenes_quit_chat"
}
