package com.evradex.client.controllers

/** Cross platform keyboard types */
enum class CommonKeyboardType {
  /** Default keyboard */
  DEFAULT,
  /** Email address text */
  EMAIL_ADDRESS,
  /** Password text */
  PASSWORD,
}
