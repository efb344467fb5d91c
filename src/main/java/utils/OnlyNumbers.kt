package utils

/** The digits of the text alone, for example "tel: (11) 3333-4444" gives "1133334444". */
fun String.getOnlyNumbers(): String = filter { it.isDigit() }
