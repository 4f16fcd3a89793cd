/*
 * Bundles several small callbacks in one class, sharing a single captured value that each
 * interface method casts to the type it needs. The menu listener, the stream function and the
 * jsoup node visitor use that value directly. The two invoke methods serve as function objects,
 * and the one-argument invoke picks its behaviour from classId.
 */
package org.apache.commons.io.file

import android.view.MenuItem
import androidx.activity.`ImmLeaksCleaner$$ExternalSyntheticLambda0`
import androidx.appcompat.widget.Toolbar
import java.io.IOException
import java.io.Serializable
import kotlin.Pair
import kotlin.Unit
import kotlin.collections.AbstractCollection
import okhttp3.internal.UTC
import okhttp3.internal.cache.DiskLruCache
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.output.ThresholdingOutputStream
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

// Several lambdas merged into one class; classId picks the behaviour applied to the captured value.
class SimplePathVisitorLambda(classId: Int, captured: Any?) :
    Toolbar.OnMenuItemClickListener, (Any?) -> Any?, (Any?, Serializable) -> Any?, IOFunction<ThresholdingOutputStream, UnsynchronizedByteArrayOutputStream>, NodeVisitor {
    @JvmField
    val classId: Int = classId
    @JvmField
    val captured: Any? = captured

    /**
     * Always returns false, so the click is never reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * Ignores the argument and hands back the captured stream.
     */
    override fun apply(outputStream: ThresholdingOutputStream): UnsynchronizedByteArrayOutputStream {
        return captured as UnsynchronizedByteArrayOutputStream
    }

    override fun head(node: Node, depth: Int) {
        // Appends the raw text of data, comment and CDATA nodes to the captured builder and skips
        // other node types.
        val builder = captured as StringBuilder?
        if (node is DataNode) {
            builder!!.append(node.wholeData)
        } else if (node is Comment) {
            builder!!.append(node.data)
        } else if (node is CDataNode) {
            builder!!.append(node.wholeText)
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            3 -> (captured as `ImmLeaksCleaner$$ExternalSyntheticLambda0`).invoke()
            // Group lookup by index, for example index 0 gives the whole match.
            4 -> (captured as MatchGroupCollection)[value as Int]
            // Prints "(this Collection)" when the element is the collection itself, so a
            // self-containing collection does not render itself recursively.
            2 -> if (value === captured as AbstractCollection<*>?) "(this Collection)" else value.toString()
            else -> {
                val e = value as IOException
                // Sets the private hasJournalErrors flag on the captured cache through reflection.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(captured, true)
                Unit
            }
        }
    }

    override fun invoke(sequence: Any?, startIndex: Serializable): Any? {
        // Case-sensitive search for any captured char; for example "a,b" with [','] from 0 gives
        // the pair (1, 1), the index and a match length of 1.
        val index = (sequence as CharSequence).indexOfAny(captured as CharArray, startIndex as Int, false)
        return if (index < 0) null else Pair(Integer.valueOf(index), Integer.valueOf(1))
    }
}
