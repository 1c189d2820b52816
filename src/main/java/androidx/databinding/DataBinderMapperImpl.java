package androidx.databinding;

/** Normally generated; DataBindingUtil's static initializer instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrito.template.DataBinderMapperImpl());
  }
}
