// Stand-in for the maker's unserved TopOn ad library (com.welsalia.topon): the ad kinds a splash names.
package com.welsalia.topon

object TopOnGlobalCallBack {

    enum class AdType { INTERSTITIAL, REWARD }
}
