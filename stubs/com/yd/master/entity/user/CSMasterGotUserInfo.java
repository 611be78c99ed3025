/* Stand-in for the game-facing base SDK (com.yd.master), which no registry serves. */
package com.yd.master.entity.user;

/** The user that the base SDK verified; the base SDK fills the public fields. */
public class CSMasterGotUserInfo {
    public String channelName, userName, token;
}
