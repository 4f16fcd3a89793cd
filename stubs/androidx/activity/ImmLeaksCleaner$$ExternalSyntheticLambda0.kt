// Stand-in for the lambda that an Android build makes from AndroidX Activity's ImmLeaksCleaner:
// it runs the block it holds.
package androidx.activity

class `ImmLeaksCleaner$$ExternalSyntheticLambda0`(private val block: () -> Any?) {
    fun invoke(): Any? = block()
}
