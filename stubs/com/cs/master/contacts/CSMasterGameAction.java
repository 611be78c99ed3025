/* Stand-in for the channel SDK. */
package com.cs.master.contacts;

public enum CSMasterGameAction { CREATE_ROLE, ENTER_SERVER, LEVEL_UP, LOGIN, ROLE_LOGOUT }
