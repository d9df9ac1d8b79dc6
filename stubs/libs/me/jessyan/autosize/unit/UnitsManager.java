// Stand-in for AndroidAutoSize's UnitsManager (me.jessyan.autosize.unit): keeps which units the app supports.
package me.jessyan.autosize.unit;

/**
 * These flags are only stored here and have no getters, while AndroidAutoSize reads them when it
 * adapts sizes.
 */
public class UnitsManager {
    private boolean supportDP;
    private boolean supportSP;
    private Subunits supportSubunits;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
