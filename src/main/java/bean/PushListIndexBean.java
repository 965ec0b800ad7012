package bean;

/**
 * The push settings: for each push type a switch, status 1 on and 0 off.
 */
public class PushListIndexBean {

    public static class PushTypeBean {

        public static class PushListBean {
            public int status;
        }
    }
}
