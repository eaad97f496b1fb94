package com.evradex.client.resources

/**
 * A text alignment.
 *
 * @property value The int value associated with this alignment
 */
public enum class TextAlign(public val value: Int) {
    /**
     * Left-align text.
     */
    LEFT(2),

    /**
     * Center-align text.
     */
    CENTER(4),

    /**
     * Right-align text.
     */
    RIGHT(3)

    /**
     * The values are not in declaration order (LEFT 2, CENTER 4, RIGHT 3), so use value, never
     * ordinal.
     */
    ;
}
