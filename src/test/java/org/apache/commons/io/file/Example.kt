/*
 * Prints the script, comment and CDATA text from the HTML in the first argument.
 */
package org.apache.commons.io.file

import org.jsoup.Jsoup

fun main(args: Array<String>) {
    val text = StringBuilder()
    Jsoup.parse(args[0]).traverse(SimplePathVisitorLambda(0, text))
    println(text)
}
