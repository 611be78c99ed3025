/* Stand-in for the game's base SDK. */
package com.yd.master.entity.user;

/** The user that the base SDK verified; the base SDK fills the public fields. */
public class CSMasterGotUserInfo {
    public String channelName, userName, token;
}
