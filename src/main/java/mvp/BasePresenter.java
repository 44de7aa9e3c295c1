package mvp;

/** What a fragment's createPresenter() returns; the fragments here have none and return null. */
public interface BasePresenter {
}
