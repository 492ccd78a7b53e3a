/*
 * Merges the layout-binding mappers of three modules, so the data binding library can resolve any
 * of their layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.brinerix.template.DataBinderMapperImpl());
    addMapper(new se.melravel.tvepg.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
