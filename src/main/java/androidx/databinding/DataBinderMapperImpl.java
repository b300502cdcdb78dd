package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by name. It adds the module mappers that are in the
 * build; each one brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    addMapper(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    addMapper(new com.example.mylibrary.DataBinderMapperImpl());
    addMapper(new com.example.disaster.DataBinderMapperImpl());
  }
}
