/*
 * Nests a single integer status flag two static classes deep.
 */
package bean;

public class PushListIndexBean {

    public static class PushTypeBean {

        public static class PushListBean {
            /** 1 = on, anything else off */
            public int status;
        }
    }
}
