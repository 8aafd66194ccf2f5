package numeric

import java.math.BigDecimal

/** A money string ("29.95") as a BigDecimal; blank or not a number (a value not loaded yet) is 0. */
fun parseDecimal(value: String): BigDecimal = value.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
