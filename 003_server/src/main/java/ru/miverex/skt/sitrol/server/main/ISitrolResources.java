package ru.miverex.skt.sitrol.server.main;

/**
 * Server startup resources.
 */
interface ISitrolResources {

}
