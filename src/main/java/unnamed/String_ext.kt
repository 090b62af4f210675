/*
 * Turns underscore- or symbol-separated text into camel-case identifiers. The public functions
 * split the text, and the private list helpers capitalize each piece, except the leading piece in
 * the variable form.
 */
package unnamed

private val javaCharRegex = "[^a-zA-Z0-9]".toRegex()

/**
 * Every non-alphanumeric character, underscore included, is a split point, so "foo-bar baz" yields
 * ["foo","bar","baz"] and then "fooBarBaz".
 */
fun String.stripNonJava(): String = this.split(javaCharRegex).map { it.trim() }.joinToCamelCaseAsVar()

fun String.toCamelCase(): String {
  val strings = this.split("_")
  return when {
    strings.isEmpty() -> ""
    strings.size == 1 -> strings[0].capitalize()
    else -> strings.joinToCamelCase()
  }
}


private fun String.toCamelCaseAsVar(): String {
  val strings = this.split("_")
  return when {
    strings.isEmpty() -> ""
    strings.size == 1 -> strings[0]
    else -> strings.joinToCamelCaseAsVar()
  }
}


private fun List<String>.joinToCamelCase(): String {
  return when (this.size) {
    0 -> throw IllegalArgumentException("invalid section size, cannot be zero")
    1 -> this[0].toCamelCase()
    else -> this.joinToString(separator = "", transform = String::toCamelCase)
  }
}

private fun List<String>.joinToCamelCaseAsVar(): String {
  return when (this.size) {
    0 -> throw IllegalArgumentException("invalid section size, cannot be zero")
    1 -> this[0].toCamelCaseAsVar()
    else -> this[0].toCamelCaseAsVar() + drop(1).joinToCamelCase()
  }
}
