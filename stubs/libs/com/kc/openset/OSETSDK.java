// Stand-in for the OSET ad SDK entry point (com.kc.openset): nothing to set up, no network.
package com.kc.openset;

import android.content.Context;

public class OSETSDK {
    private static final OSETSDK INSTANCE = new OSETSDK();

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        // nothing to set up: the stand-in serves no ads over the network
    }

    public void setIsDebug(boolean debug) {
    }
}
