/* Stand-in for the channel SDK. */
package com.cs.master.entity;

public class CSMasterConfig {
    private boolean landscape, openAccredit;

    public void setLandscape(boolean landscape) { this.landscape = landscape; }
    public void setOpenAccredit(boolean openAccredit) { this.openAccredit = openAccredit; }

    @Override
    public String toString() { return "{landscape=" + landscape + ", openAccredit=" + openAccredit + "}"; }
}
