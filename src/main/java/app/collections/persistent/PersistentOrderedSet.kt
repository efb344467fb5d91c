/*
 * Keeps a persistent set in insertion order by storing, for each element, a Links value with its
 * previous and next neighbours in a PersistentHashMap, while first and last hold the two ends. add
 * appends at the tail by rewriting the old last element's links, and remove unlinks an element by
 * rewriting its neighbours' links. Both return a new set and leave this one unchanged. The
 * iterator is given first and the map.
 */
package app.collections.persistent

import ag.f
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

internal class PersistentOrderedSet<E>(
    val first : Any?,
    val last : Any?,
    val map: PersistentHashMap<E, Links>
) : AbstractSet<E>(), PersistentSet<E> {

    companion object {
        val EMPTY = PersistentOrderedSet<Any?>(
            f.e,
            f.e,
            PersistentHashMap.emptyOf()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun add(element: E): PersistentSet<E> {
        return when {
            // Adding an element that is already present returns this same instance, so the element
            // keeps its first insertion position.
            map.containsKey(element) -> this
            // A sole element is both first and last.
            isEmpty() -> PersistentOrderedSet(element, element, map.put(element, Links()))
            else -> {
                // The non-null assertion relies on last being a key of map whenever the set is not
                // empty.
                val lastLinks = map[last as E]!!
                // With [a, b] adding c, b's links become (a, c) and c's become (b, f.e), so only
                // the old tail and the new entry change.
                val map = map
                    .put(last as E, Links(lastLinks.previous, element))
                    .put(element, Links(last, f.e))
                PersistentOrderedSet(this.first, element, map)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentSet<E> {
        var map = this.map
        // An element that is absent returns this unchanged.
        val links = map[element] ?: return this
        val prev = links.previous
        val next = links.next
        val globalLinks = map.node

        // Removes the element's trie node directly and rebuilds the map with one entry less.
        val new = globalLinks.v(element, element.hashCode(), 0)
        // When v returns null the map becomes empty; otherwise a map of size - 1 is built on the
        // returned node.
        if (globalLinks !== new) {
            map = if (new == null) {
                PersistentHashMap.emptyOf()
            } else {
                PersistentHashMap(new, map.size - 1)
            }
        }

        // Removing b from [a, b, c] rewrites a's next to c and c's previous to a.
        if (prev !== f.e) {
            val prevLinks = map[prev as E]!!
            map = map.put(prev as E, Links(prevLinks.previous, next))
        }
        if (next !== f.e) {
            val nextLink = map[next as E]!!
            map = map.put(next as E, Links(prev, nextLink.next))
        }

        // A removed element whose prev is f.e was the head, so next becomes first; removing the
        // only element leaves both ends as f.e.
        val newFirst = if (prev === f.e) next else first
        val newLast = if (next === f.e) prev else last

        return PersistentOrderedSet(
            newFirst, newLast, map
        )
    }

    override val size: Int
        get() = map.size

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(first, map)
}
