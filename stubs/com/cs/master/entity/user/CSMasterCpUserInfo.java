/* Stand-in for the channel SDK. */
package com.cs.master.entity.user;

import java.util.LinkedHashMap;
import java.util.Map;

public class CSMasterCpUserInfo {
    private final Map<String, String> values = new LinkedHashMap<>();

    @Override
    public String toString() { return values.toString(); }

    public static class Builder {
        private final CSMasterCpUserInfo info = new CSMasterCpUserInfo();

        private Builder put(String key, String value) { info.values.put(key, value); return this; }
        public Builder setRoleName(String roleName) { return put("roleName", roleName); }
        public Builder setRoleId(String roleId) { return put("roleId", roleId); }
        public Builder setUserName(String userName) { return put("userName", userName); }
        public Builder setGameLevel(String gameLevel) { return put("gameLevel", gameLevel); }
        public Builder setVipLevel(String vipLevel) { return put("vipLevel", vipLevel); }
        public Builder setBalance(String balance) { return put("balance", balance); }
        public CSMasterCpUserInfo build() { return info; }
    }
}
