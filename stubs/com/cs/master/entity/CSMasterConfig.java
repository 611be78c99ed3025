/* Stand-in for the channel's sign-in and billing SDK (com.cs.master), which no registry serves. */
package com.cs.master.entity;

public class CSMasterConfig {
    private boolean landscape, openAccredit;

    public void setLandscape(boolean landscape) { this.landscape = landscape; }
    public void setOpenAccredit(boolean openAccredit) { this.openAccredit = openAccredit; }

    @Override
    public String toString() { return "{landscape=" + landscape + ", openAccredit=" + openAccredit + "}"; }
}
