// Stand-in for the data binding compiler's generated android.databinding.DataBinderMapperImpl (no binding compiler runs here): the app's mapper and, through it, its libraries' mappers.
package android.databinding;

/**
 * The mapper that DataBindingUtil asks: the app module's mapper joined with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixnetor.community.DataBinderMapperImpl());
    }
}
