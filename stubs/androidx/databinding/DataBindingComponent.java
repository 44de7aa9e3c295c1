package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime (not served here): the component type handed to
 * DataBinderMapper.getDataBinder.
 */
public interface DataBindingComponent {
}
