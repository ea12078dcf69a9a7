/*
 * Pairs one conversation with every ChatMessageInfo row sharing its conversation_id; Room loads
 * that list in a separate query, hence @Transaction on the DAO.
 */
package com.bribeza.chat.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

data class ChatConversationsCombo(
    @Embedded val conversation: ChatConversation,
    @Relation(
        parentColumn = "conversation_id",
        entityColumn = "conversation_id",
        entity = ChatMessageInfo::class
    )
    val messages: List<ChatMessageInfo>
) : Serializable
