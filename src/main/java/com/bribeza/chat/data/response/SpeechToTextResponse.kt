package com.bribeza.chat.data.response

import java.io.Serializable

/**
 * Reply of /chat/speech_to_text; no caller reads its fields.
 */
class SpeechToTextResponse : Serializable
