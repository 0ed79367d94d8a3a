package com.dravalio.rules.refusal

/**
 * Why the rules refuse an action: a [code] with its [args], all as plain text (ids by their bare
 * value). Construction fails when the number of args is not the code's [RefusalCode.arity].
 */
data class Refusal(
    val code: RefusalCode,
    val args: List<String>,
) {
    init {
        require(args.size == code.arity) { "$code takes ${code.arity} arguments, not ${args.size}: $args" }
    }

    /** The English sentence, with {1}, {2}… replaced by the args in that position. */
    val english: String
        get() = placeholder.replace(code.english) { args[it.groupValues[1].toInt() - 1] }

    private companion object {
        val placeholder = Regex("""\{(\d+)\}""")
    }
}
