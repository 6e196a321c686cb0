package events

/**
 * EventBus event: the transfer socket is connected.
 */
class SocketConnectEvent
