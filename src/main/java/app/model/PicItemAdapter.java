package app.model;

/**
 * The base that LegacyPlaceholder extends; it holds nothing of its own.
 */
public class PicItemAdapter {
}
