/*
 * Fills numbered placeholders: "Hi {1} {2}".withArgs("a","b") gives "Hi a b", and extra arguments
 * fail the final check. Java callers reach this through StringsKt.
 */
@file:JvmName("StringsKt")

package com.evradex

// Replaces {1}, {2}, ... in order with the given arguments.
fun String.withArgs(vararg args: Any): String {
    val variable = "\\{[0-9]+\\}".toRegex()
    var index = 0
    var message = this
    // The loop runs while any {digits} is left and index grows by one on each pass, so
    // placeholders need consecutive numbers starting at {1}.
    while (message.contains(variable)) {
        // Each pass replaces every occurrence of the current number, so a repeated {1} is filled
        // everywhere.
        message = message.replace("{${++index}}", args[index - 1].toString())
    }
    // With "{1}" and two arguments, index ends at 1, and this throws IllegalStateException.
    check(index == args.size) { "Too many arguments for text replacement" }
    return message
}
