package androidx.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the androidx.databinding runtime (not served here): the base type of a generated
 * data binding, as DataBinderMapper returns it.
 */
public abstract class ViewDataBinding implements ViewBinding {
}
