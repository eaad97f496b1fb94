/*
 * Ten language constants; LanguageOption uses ENGLISH as its default value.
 */
package com.evradex.client.api

enum class Language {
    ENGLISH,
    SPANISH,
    PORTUGUESE,
    GERMAN,
    MANDARIN,
    FRENCH,
    JAPANESE,
    RUSSIAN,
    KOREAN,
    ITALIAN,
}
