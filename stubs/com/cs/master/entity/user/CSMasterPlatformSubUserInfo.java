/* Stand-in for the channel SDK. */
package com.cs.master.entity.user;

import java.util.LinkedHashMap;
import java.util.Map;

public class CSMasterPlatformSubUserInfo {
    private final Map<String, String> values = new LinkedHashMap<>();

    @Override
    public String toString() { return values.toString(); }

    public static class Builder {
        private final CSMasterPlatformSubUserInfo info = new CSMasterPlatformSubUserInfo();

        private Builder put(String key, String value) { info.values.put(key, value); return this; }
        public Builder setPower(String power) { return put("power", power); }
        public Builder setProfessionId(String professionId) { return put("professionId", professionId); }
        public Builder setProfession(String profession) { return put("profession", profession); }
        public Builder setGuildName(String guildName) { return put("guildName", guildName); }
        public Builder setGuildId(String guildId) { return put("guildId", guildId); }
        public Builder setGuildTitleId(String guildTitleId) { return put("guildTitleId", guildTitleId); }
        public Builder setGuildTitleName(String guildTitleName) { return put("guildTitleName", guildTitleName); }
        public Builder setGender(String gender) { return put("gender", gender); }
        public Builder setUserName(String userName) { return put("userName", userName); }
        public Builder setRoleName(String roleName) { return put("roleName", roleName); }
        public Builder setRoleId(String roleId) { return put("roleId", roleId); }
        public Builder setGameLevel(String gameLevel) { return put("gameLevel", gameLevel); }
        public Builder setZoneId(String zoneId) { return put("zoneId", zoneId); }
        public Builder setZoneName(String zoneName) { return put("zoneName", zoneName); }
        public Builder setRoleCTime(String roleCTime) { return put("roleCTime", roleCTime); }
        public Builder setVipLevel(String vipLevel) { return put("vipLevel", vipLevel); }
        public CSMasterPlatformSubUserInfo build() { return info; }
    }
}
