package androidx.databinding;

/**
 * Normally generated: DataBindingUtil's static initializer does
 * {@code new androidx.databinding.DataBinderMapperImpl()}, and databinding-runtime does not ship
 * it. It adds the app module's mapper (which brings in the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can construct
   * it.
   */
  DataBinderMapperImpl() {
    // This is the only mapper added, so every binding class must be reachable through it.
    addMapper(new com.calviria.removal.DataBinderMapperImpl());
  }
}
