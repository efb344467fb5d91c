package com.caltanor.core.chat.model

import nc.a

/**
 * A named subclass keeps List<ChatMessage> in its superclass signature, where it stays readable at
 * runtime despite erasure.
 */
class ChatMessageListType : a<List<ChatMessage>>()
