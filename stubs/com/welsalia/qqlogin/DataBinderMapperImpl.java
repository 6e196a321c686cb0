// Stand-in for the data-binding mapper that the unserved library com.welsalia.qqlogin generates (the app's
// DataBinderMapperImpl.collectDependencies names it). It serves no layouts and no variable ids.
package com.welsalia.qqlogin;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
