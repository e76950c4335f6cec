package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * kotlinx's buffered channel of [capacity] elements (0 a rendezvous, Int.MAX_VALUE unlimited) whose
 * senders suspend while it is full: the channel kotlinx's Channel(capacity) makes.
 */
open class ChannelImpl internal constructor(channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor(capacity: Int) : this(Channel<Any?>(capacity))
}

/** kotlinx's conflated channel: a send to it while [capacity] elements wait drops one, as [strategy] says. */
class ConflatedChannel(capacity: Int, strategy: OverflowStrategy) :
    ChannelImpl(Channel<Any?>(capacity, strategy.overflow))
