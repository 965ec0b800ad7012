package base;

import i.a.f_2;
import i.a.m.a;
import i.a.u.b_2;
import i.a.u.d_2;

import java.util.HashMap;

/**
 * rx发布订阅
 */

public class RxBus {
    private d_2<Object> mSubject;
    //用于存储所有订阅者map每一个订阅者都会有Subscription
    private HashMap<String, a> mSubscriptionMap;


    private static RxBus mInstance;

    private RxBus() {
        mSubject = b_2.P().N();
    }

    /**
     * 单例模式
     * @return RxBus
     */
    public static synchronized RxBus getInstance() {
        //双重检验锁防止了多线程并发中创建多个实例
        if (mInstance == null) {//第一重，如果单例对象存在，直接返回他
            synchronized (RxBus.class) {//防止其它线程访问
                if (mInstance == null) {//第二重，如果这个时候第二个线程进来了，但是单例对象已经创建好了
                    mInstance = new RxBus();
                }
            }
        }
        return mInstance;
    }

    /**
     * 提供发布方法主要是在不同的类间分发事件
     * @param object object
     */
    public void post(Object object) {
        mSubject.d(object);
    }


    //返回指定类型的事件流
    public <T> f_2<T> tObservable(final Class<T> type) {
        return mSubject.v(type);
    }

    //线程调度
    public <T> i.a.m.b_2 doSubscribe(Class<T> type, i.a.o.d_2<T> next) {
        f_2<T> stObservable = tObservable(type);
        i.a.m.b_2 bsubscribe = stObservable.K(i.a.a.BUFFER)
                .p(i.a.t.a.b())//被观察者运行的线程
                .f(i.a.l.b.a.a())//观察者运行的线程
                .l(next);
        return bsubscribe;
    }

    /**
     * @param subscriber 订阅者
     */
    public void unSubscribe(Object subscriber) {

        if (mSubscriptionMap == null) {
            return;
        }

        // Entries are keyed by class name, so all instances of one class share one entry.
        // Unsubscribing any one of them clears it for all. A null subscriber throws here.
        String key = subscriber.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }

        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).c();
        }

        // The entry is removed even when its stored value was null.
        mSubscriptionMap.remove(key);

    }
}
