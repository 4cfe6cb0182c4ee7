// Replaces the per-app generated mapper that DataBindingUtil instantiates: it adds the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brasatix.theme_keyboard.DataBinderMapperImpl());
    }
}
