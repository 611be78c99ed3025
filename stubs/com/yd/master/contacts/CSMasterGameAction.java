/* Stand-in for the game-facing base SDK (com.yd.master), which no registry serves. */
package com.yd.master.contacts;

public enum CSMasterGameAction { CREATE_ROLE, ENTER_SERVER, LEVEL_UP, LOGIN, ROLE_LOGOUT }
