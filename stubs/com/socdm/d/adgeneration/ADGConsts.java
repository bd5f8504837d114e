// Stand-in for the socdm ADG ads SDK (not served by the registry; ads are not rebuilt here).
package com.socdm.d.adgeneration;

public class ADGConsts {
    public enum ADGErrorCode {
        NEED_CONNECTION,
        EXCEED_LIMIT,
        NO_AD,
        UNKNOWN
    }
}
