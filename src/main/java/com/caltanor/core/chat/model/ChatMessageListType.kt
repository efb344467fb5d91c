/*
 * Gives Gson the full List<ChatMessage> type for parsing JSON arrays.
 */
package com.caltanor.core.chat.model

import com.google.gson.reflect.TypeToken

class ChatMessageListType : TypeToken<List<ChatMessage>>()
