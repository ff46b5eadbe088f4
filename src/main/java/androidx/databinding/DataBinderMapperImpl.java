/*
 * The constructor registers one child mapper. Lookups then go through MergedDataBinderMapper,
 * which asks each added mapper in turn.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: it chains the app's own mapper
 * (en.manga.comics.guncelmanga.DataBinderMapperImpl), as the data-binding compiler generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new en.manga.comics.guncelmanga.DataBinderMapperImpl());
    }
}
