package com.bribeza.chat.conversation

import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.utils.PictureSaveUtil

internal suspend fun saveImageAndNotify(url: String) {
    PictureSaveUtil.saveImageToGallery(url)
    // The toast follows the save with no result check, so it shows whenever saveImage returns.
    ToastUtil.show("Saved successfully")
}
