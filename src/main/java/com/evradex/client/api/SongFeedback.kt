/*
 * Three feedback values for a song; NONE stands for neither thumb.
 */
package com.evradex.client.api

enum class SongFeedback {
    THUMBS_UP,
    THUMBS_DOWN,
    NONE,
}
