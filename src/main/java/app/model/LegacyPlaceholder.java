package app.model;

/**
 * A final subclass of {@link PicItemAdapter} that adds nothing of its own.
 */
public final class LegacyPlaceholder extends PicItemAdapter {
}
