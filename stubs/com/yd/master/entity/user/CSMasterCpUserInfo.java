/* Stand-in for the game's base SDK. */
package com.yd.master.entity.user;

/** The game fills the public fields. */
public class CSMasterCpUserInfo {
    public String roleName, roleId, gameLevel, vipLevel, balance;

    public String getRoleName() { return roleName; }
    public String getRoleId() { return roleId; }
    public String getGameLevel() { return gameLevel; }
    public String getVipLevel() { return vipLevel; }
    public String getBalance() { return balance; }
}
