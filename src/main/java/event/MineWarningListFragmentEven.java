/*
 * An empty event whose arrival makes MineWarningListFragment reload from page 1.
 */
package event;

public class MineWarningListFragmentEven {

    public MineWarningListFragmentEven() {
        //刷新预警列表标示
    }
}
