/*
 * Tests one SimplePathVisitorLambda class whose first argument picks a behaviour and whose second
 * is the object it captures. With 0 it serves as a menu listener, a function that returns its
 * capture, a jsoup node visitor, a cache error handler or a delimiter search. With 2 it marks its
 * own collection, with 3 it runs a held block, and with 4 it reads a match group.
 */
package org.apache.commons.io.file

import android.view.MenuItem
import androidx.activity.`ImmLeaksCleaner$$ExternalSyntheticLambda0`
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.io.FileSystem
import org.apache.commons.io.output.ThresholdingOutputStream
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream
import org.jsoup.Jsoup
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SimplePathVisitorLambdaTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun menuClickIsNotConsumed() {
        // This proxy returns null from every method, so no real menu item is needed.
        val item = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuItem::class.java)) { _, _, _ -> null } as MenuItem
        assertFalse(SimplePathVisitorLambda(0, null).onMenuItemClick(item))
    }

    @Test
    fun applyHandsBackCapturedBuffer() {
        val buffer = UnsynchronizedByteArrayOutputStream.builder().get()
        assertSame(buffer, SimplePathVisitorLambda(0, buffer).apply(ThresholdingOutputStream(1)))
    }

    @Test
    fun headGathersScriptCommentAndCData() {
        val text = StringBuilder()
        // Only the script body, the comment and the CDATA text are gathered, so the plain text a
        // and b is left out.
        Jsoup.parse("a<script>s()</script><!--c--><svg><![CDATA[d]]></svg>b").traverse(SimplePathVisitorLambda(0, text))
        assertEquals("s()cd", text.toString())
    }

    @Test
    fun collectionShowsMarkerForItself() {
        val groups = Regex("a").find("a")!!.groups
        val lambda = SimplePathVisitorLambda(2, groups)
        assertEquals("(this Collection)", lambda(groups))
        assertEquals("x", lambda("x"))
    }

    @Test
    fun runsCapturedBlock() {
        assertEquals("ran", SimplePathVisitorLambda(3, `ImmLeaksCleaner$$ExternalSyntheticLambda0` { "ran" })(null))
    }

    @Test
    fun groupAtIndex() {
        // Against "xa", group 1 matched "a" at index 1, while the optional group 2 did not match
        // and so gives null.
        val lambda = SimplePathVisitorLambda(4, Regex("(a)(b)?").find("xa")!!.groups)
        assertEquals(1..1, (lambda(1) as MatchGroup).range)
        assertNull(lambda(2))
    }

    @Test
    fun journalErrorStopsEdits() {
        val cache = DiskLruCache::class.java.constructors[0]
            .newInstance(FileSystem.SYSTEM, folder.root, 1, 1, 9L, TaskRunner.INSTANCE) as DiskLruCache
        cache.initialize()
        // Once the lambda has handled an IOException, the cache refuses any new edit.
        SimplePathVisitorLambda(0, cache)(IOException())
        assertNull(cache.edit("k"))
    }

    @Test
    fun nextDelimiterAtOrAfterStart() {
        val lambda = SimplePathVisitorLambda(0, charArrayOf(',', ';'))
        // From index 2 of "a,b;c", the first delimiter is ';' at index 3, which is entry 1 of the
        // array.
        assertEquals(Pair(3, 1), lambda("a,b;c", 2))
        assertNull(lambda("a,b", 2))
    }
}
