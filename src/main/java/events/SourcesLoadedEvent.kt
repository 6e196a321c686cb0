package events

/**
 * EventBus event: the lists of the transfer are known (the peer is connected); [time] is when.
 */
class SourcesLoadedEvent(val time: Long)
