/*
 * Implements the data-binding mapper with no layout bindings: both getDataBinder overloads return
 * null, getLayoutId resolves tags through a name-to-id map that starts empty, and
 * convertBrIdToString looks binding ids up in a one-entry table. The tag checks in getDataBinder
 * throw only for layout ids given a positive flag in layoutTagFlags, which also starts empty.
 */
package ai.alledor.creator.image.generator.avatar.imagine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Per-layout flags where a positive value means the root view must carry a tag.
     * SparseIntArray.get returns 0 for a missing key, so a layout that is not listed skips the
     * check.
     */
    public static final SparseIntArray layoutTagFlags = new SparseIntArray(0);
    
    public DataBinderMapperImpl() {
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 was for the six library mappers of modules that this app does not
        // have (README), so the list stays empty.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        return result;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        if (layoutTagFlags.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // A null or empty array returns null before views[0] is read, so that read cannot go out
        // of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutTagFlags.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public int getLayoutId(final String tag) {
        // A null tag returns 0 without a map lookup, the same value given for any unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = NameToIdMap.ids.get(tag);
        // The Integer is unboxed only after the null check, so an unknown tag gives 0 rather than
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    
    @Override
    public String convertBrIdToString(final int localId) {
        // SparseArray.get returns null for an id with no entry, so only id 0 yields a name.
        return IdToNameMap.names.get(localId);
    }
    
    public static class IdToNameMap {
        public final static SparseArray<String> names = new SparseArray<String>(1);
        static {
            names.put(0, "_all");
        }
    }
    
    public static class NameToIdMap {
        public final static HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }
}
