/*
 * Maps a view to its generated binding class for the single registered layout, activity_session,
 * and lists one dependency mapper. The method b looks up that layout's internal id, insists the
 * view carries a tag and builds an ActivitySessionBinding only when the tag matches the expected
 * string.
 */
package apps.healthcare.stepper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import m2.ActivitySessionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay above zero, because b reads 0 as "no layout registered".
     */
    private static final int LAYOUT_ACTIVITYSESSION = 1;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session, LAYOUT_ACTIVITYSESSION);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Returned so the base adapters' mapper is consulted alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(DataBindingComponent bindingComponent, View view) {
        // Only one layout is bound here, so the lookup always uses activity_session
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_session);
        // SparseIntArray.get returns 0 for a missing key, so 0 means the layout was never
        // registered and b returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // An untagged view fails here before any layout check.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYSESSION: {
                    // The tag must match this exact string; any other tag raises the exception
                    // below instead of returning null.
                    if ("layout/activity_session_0".equals(tag)) {
                        return new ActivitySessionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_session is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

}
