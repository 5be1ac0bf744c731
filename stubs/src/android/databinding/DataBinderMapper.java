// Stand-in for android.databinding.DataBinderMapper of the 3.x data binding runtime (1.3.1, the served runtime, expects the app to generate it): maps a layout to its binding class.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One mapper per module: it knows the layouts of that module and builds their bindings.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout whose root is {@code view}, or null if the layout isn't known here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with a merge root, whose top views are {@code view}. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id that a root tag ("layout/name_0") stands for, 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries that this module uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
