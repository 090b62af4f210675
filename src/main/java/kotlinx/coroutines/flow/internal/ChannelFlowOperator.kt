/*
 * Base for channel-backed flow operators that keep an upstream flow; toString puts the upstream
 * flow before the parent description, joined by an arrow.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun toString(): String = "$flow -> ${super.toString()}"
}
