// Stand-in for the AndroidX data-binding runtime, which Maven Central does not serve.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id to the binding class generated for it, for one module. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For a merge layout: views are the top-level views the layout added to its parent. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 when the tag is unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; a module with none returns no mappers. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
