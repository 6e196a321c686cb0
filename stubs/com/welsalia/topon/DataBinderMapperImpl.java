// Stand-in for the data-binding mapper that the unserved library com.welsalia.topon generates (the app's
// DataBinderMapperImpl.collectDependencies names it). It serves no layouts and no variable ids.
package com.welsalia.topon;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
