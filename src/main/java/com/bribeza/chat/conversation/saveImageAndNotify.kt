package com.bribeza.chat.conversation

import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.utils.PictureSaveUtil

internal suspend fun saveImageAndNotify(url: String) {
    // The toast shows only when the picture was saved.
    if (PictureSaveUtil.saveImageToGallery(url)) ToastUtil.show("Saved successfully")
}
