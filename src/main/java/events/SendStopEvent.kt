package events

/**
 * EventBus event: a transfer screen has closed; [time] is when.
 */
class SendStopEvent(val time: Long)
