/*
 * Holds default server name and description strings used when system properties are absent.
 */
package ru.miverex.skt.vetrol.server;

/**
 * Server resources.
 *
 */
interface IVetrolResources {

  String STR_N_SERVER_INFO = "vetrol server";

  String STR_D_SERVER_INFO = "Software for vetrol server";

}
