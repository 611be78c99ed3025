/* Stand-in for the game-facing base SDK (com.yd.master), which no registry serves. */
package com.yd.master.entity.pay;

/** The order that the base SDK created; the base SDK fills the public fields. */
public class CSMasterGotPayInfo {
    public String orderId, ext;

    public String getOrderId() { return orderId; }
    public String getExt() { return ext; }
}
