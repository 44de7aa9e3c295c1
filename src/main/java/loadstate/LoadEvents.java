package loadstate;

import com.chad.library.adapter4.loadState.LoadState;

/** The load states that a paged list hands to helper.AdapterHelper. */
public final class LoadEvents {

    /** Not loading; endReached says the last page is shown and no more will be asked for. */
    public static final class LoadStateEvent {
        public final LoadState state;

        public LoadStateEvent(boolean endReached) {
            state = new LoadState.NotLoading(endReached);
        }
    }
}
