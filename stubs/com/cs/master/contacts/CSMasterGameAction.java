/* Stand-in for the channel's sign-in and billing SDK (com.cs.master), which no registry serves. */
package com.cs.master.contacts;

public enum CSMasterGameAction { CREATE_ROLE, ENTER_SERVER, LEVEL_UP, LOGIN, ROLE_LOGOUT }
