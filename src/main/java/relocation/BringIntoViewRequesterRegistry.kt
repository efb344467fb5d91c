/*
 * Relays a bring-into-view request to every registered node in order, each through its own
 * responder or else its default one.
 */
package relocation

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

internal class BringIntoViewRequesterRegistry : BringIntoViewRequester {
    val requesters = mutableVectorOf<RequesterNode>()

    override suspend fun bringIntoView(rect: Rect?) {
        requesters.forEach { node ->
            val responder = node.responder ?: node.defaultResponder
            // Nodes without attached coordinates are skipped rather than failing the whole
            // request.
            val coordinates =
                node.coordinates?.takeIf { it.isAttached } ?: return@forEach
            responder(coordinates, BringIntoViewAction(rect, node))
        }
    }
}
