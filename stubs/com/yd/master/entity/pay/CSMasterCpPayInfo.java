/* Stand-in for the game's base SDK. */
package com.yd.master.entity.pay;

import com.yd.master.entity.user.CSMasterCpUserInfo;

/** The game fills the public fields. */
public class CSMasterCpPayInfo {
    public CSMasterCpUserInfo cpUserInfo;
    public String developerUrl, productName, productId, appName, zoneId, zoneName, terminalId, productNameNoCount;
    public int amount, ratio, count;

    public CSMasterCpUserInfo getCpUserInfo() { return cpUserInfo; }
    public String getDeveloperUrl() { return developerUrl; }
    public int getAmount() { return amount; }
    public int getRatio() { return ratio; }
    public String getProductName() { return productName; }
    public String getProductId() { return productId; }
    public String getAppName() { return appName; }
    public String getZoneId() { return zoneId; }
    public String getZoneName() { return zoneName; }
    public String getTerminalId() { return terminalId; }
    public String getProductNameNoCount() { return productNameNoCount; }
    public int getCount() { return count; }
}
