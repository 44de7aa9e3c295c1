package app.config;

/**
 * Binding标记类
 */
@androidx.databinding.BindingBuildInfo
public class BindingMarker {
}
