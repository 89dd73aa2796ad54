package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, which the data-binding compiler would generate: it hands on
 * the app's own mapper (and, through it, the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.colomboapp.DataBinderMapperImpl());
    }
}
