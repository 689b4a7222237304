package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It starts from the app's mapper, whose
 * collectDependencies brings in the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvovel.bayue.DataBinderMapperImpl());
  }
}
