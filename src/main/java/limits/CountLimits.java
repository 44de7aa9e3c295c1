package limits;

/**
 * How many rows a list keeps, and how many of them a user may open.
 */
public final class CountLimits {

    private CountLimits() {
    }

    /** Rows a category keeps before the oldest is dropped; also where list paging stops. */
    public static int getMaxCount() {
        return 20;
    }

    /** Rows, counted from the top, that open when tapped and show unblurred in favourites. */
    public static int getFreeLimit() {
        return 10;
    }

    /** Rows, counted from the top, that show unblurred in history. */
    public static int getHistoryLimit() {
        return 10;
    }
}
