/*
 * Captures the List<AuthMethod> type for Gson, which erasure would otherwise hide.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class AuthMethodListType : TypeToken<List<AuthMethod>>()
