/*
 * Declares an empty class with only Kotlin's implicit no-argument constructor.
 */
package com.evradex

class Strings
