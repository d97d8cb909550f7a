package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates: the app module's mapper, and through its
 * dependencies the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.syvivex.app.DataBinderMapperImpl());
  }
}
