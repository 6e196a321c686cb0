package events

/**
 * EventBus event: the transfer socket is closed.
 */
class SocketDisconnectedEvent
