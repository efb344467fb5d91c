/*
 * Captures the generic List<ChatMessage> type so that Gson can deserialize a JSON array of chat
 * messages.
 */
package com.caltanor.core.model.chat

import com.google.gson.reflect.TypeToken

class ChatMessageListTypeToken: TypeToken<List<ChatMessage>>()
