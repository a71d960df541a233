// Stand-in for the app-level mapper that the AndroidX data-binding compiler generates (androidx.databinding).
package androidx.databinding;

/** The root mapper: the app's mapper and, through it, every module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.jalmenia.trans.DataBinderMapperImpl());
    }
}
