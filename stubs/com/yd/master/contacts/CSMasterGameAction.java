/* Stand-in for the game's base SDK. */
package com.yd.master.contacts;

public enum CSMasterGameAction { CREATE_ROLE, ENTER_SERVER, LEVEL_UP, LOGIN, ROLE_LOGOUT }
