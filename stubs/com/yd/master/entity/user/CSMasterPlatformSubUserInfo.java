/* Stand-in for the game's base SDK. */
package com.yd.master.entity.user;

/** The game fills the public fields. */
public class CSMasterPlatformSubUserInfo {
    public String power, professionId, profession, guildName, guildId, guildTitleId, guildTitleName, gender,
            roleName, roleId, gameLevel, zoneId, zoneName, roleCTime, vipLevel;

    public String getPower() { return power; }
    public String getProfessionId() { return professionId; }
    public String getProfession() { return profession; }
    public String getGuildName() { return guildName; }
    public String getGuildId() { return guildId; }
    public String getGuildTitleId() { return guildTitleId; }
    public String getGuildTitleName() { return guildTitleName; }
    public String getGender() { return gender; }
    public String getRoleName() { return roleName; }
    public String getRoleId() { return roleId; }
    public String getGameLevel() { return gameLevel; }
    public String getZoneId() { return zoneId; }
    public String getZoneName() { return zoneName; }
    public String getRoleCTime() { return roleCTime; }
    public String getVipLevel() { return vipLevel; }
}
