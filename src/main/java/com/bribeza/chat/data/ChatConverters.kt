package com.bribeza.chat.data

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.bribeza.chat.data.response.ChatItem
import java.util.Date

/**
 * *聊天数据转换器 *用于Room数据库中复杂对象类型转换
 */
class ChatConverters {
    /**
     * *将消息项列表转换为JSON字符串 *
     * @param messageItems 消息项列表 *
     * @return JSON字符串
     */
    @TypeConverter
    fun listToJson(messageItems: ArrayList<ChatItem>): String {
        return GsonUtils.toJson(messageItems)
    }

    /**
     * *从JSON字符串转换为消息项列表 *
     * @param messageItemsJson JSON字符串 *
     * @return 消息项列表
     */
    @TypeConverter
    fun jsonToList(messageItemsJson: String): ArrayList<ChatItem> {
        // The anonymous TypeToken subclass keeps the generic ArrayList<ChatItem> type, which a
        // plain class literal loses to erasure.
        val type = object : TypeToken<ArrayList<ChatItem>>() {}.type
        return GsonUtils.fromJson(messageItemsJson, type)
    }

    /**
     * *将日期转换为时间戳，用于存储到数据库 *
     * @param date Date对象 *
     * @return 毫秒时间戳
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // A null Date stays null, so the column is stored as NULL rather than 0.
        return date?.time
    }

    /**
     * *从时间戳转换为日期，用于从数据库读取 *
     * @param value 毫秒时间戳 *
     * @return Date对象
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Reads back the milliseconds written by dateToTimestamp, so the pair round-trips.
        return value?.let { Date(it) }
    }
}
