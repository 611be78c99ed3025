/* Stand-in for the channel SDK. */
package com.cs.master.entity.user;

public class CSMasterGotUserInfo {
    private final String userName, token, session_id, timestamp;

    public CSMasterGotUserInfo(String userName, String token, String session_id, String timestamp) {
        this.userName = userName; this.token = token; this.session_id = session_id; this.timestamp = timestamp;
    }
    public String getUserName() { return userName; }
    public String getToken() { return token; }
    public String getSession_id() { return session_id; }
    public String getTimestamp() { return timestamp; }
}
