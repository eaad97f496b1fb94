/*
 * Four login outcomes, used as the LoginResponse type field.
 */
package com.evradex.client.api

enum class LoginResponseType {
    SUCCESS,
    ERROR,
    WRONG_PASSWORD,
    SIGN_UP
}
