/* Stand-in for the game's base SDK. */
package com.yd.master.entity.pay;

/** The order that the base SDK created; the base SDK fills the public fields. */
public class CSMasterGotPayInfo {
    public String orderId, ext;

    public String getOrderId() { return orderId; }
    public String getExt() { return ext; }
}
