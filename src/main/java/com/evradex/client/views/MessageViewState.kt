/*
 * Layout modes: content only, content with link button, or feedback input.
 */
package com.evradex.client.views

internal enum class MessageViewState {
    CONTENT_ONLY,
    LINK,
    FEEDBACK
}
