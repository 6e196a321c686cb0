// Stand-in for the data-binding mapper that the unserved library com.rainy.dialog generates (the app's
// DataBinderMapperImpl.collectDependencies names it). It serves no layouts and no variable ids.
package com.rainy.dialog;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
