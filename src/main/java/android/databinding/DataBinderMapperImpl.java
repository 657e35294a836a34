/*
 * Merges mappers by registering the app module's mapper once, in the constructor, so layout
 * lookups can reach it.
 */
package android.databinding;

/**
 * The app's merged mapper, in the form the data-binding compiler generates: the app module's
 * mapper, which brings in the runtime adapters' mapper as its dependency.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lz.smartlock.DataBinderMapperImpl());
    }
}
