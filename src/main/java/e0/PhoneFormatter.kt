package e0

/**
 * Builds an international phone number: the prefix, the country code, then the digits of the number.
 */
object PhoneFormatter {
    fun format(prefix: String, countryCode: Int, number: String): String =
        prefix + countryCode + number.filter { it.isDigit() }
}
