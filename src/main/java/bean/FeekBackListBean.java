package bean;

/**
 * Feedback types offered for selection.
 */
public class FeekBackListBean {

    public static class FeedListBean {
        /** The type sent with the feedback. */
        public int value;
        /** Whether this type is the one chosen. */
        public boolean isSelete;
    }
}
