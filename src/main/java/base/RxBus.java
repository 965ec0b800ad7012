/*
 * Event bus built on one serialized PublishSubject: post pushes any object, and tObservable or
 * doSubscribe filter the stream by class. doSubscribe also delivers events to the consumer on the
 * Android main thread. Disposables can be stored per subscriber class name with addSubscription
 * and disposed together by unSubscribe. Events posted before a subscription exists are not
 * replayed to it.
 */
package base;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

/**
 * rx发布订阅
 */

public class RxBus {
    private Subject<Object> mSubject;
    //用于存储所有订阅者map每一个订阅者都会有Subscription
    private HashMap<String, CompositeDisposable> mSubscriptionMap;


    private static RxBus mInstance;

    private RxBus() {
        // toSerialized lets post be called from several threads without breaking the subject's
        // rule that onNext calls happen one at a time.
        mSubject = PublishSubject.create().toSerialized();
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
        mSubject.onNext(object);
    }


    //返回指定类型的事件流
    public <T> Observable<T> tObservable(final Class<T> type) {
        // ofType also matches subclasses, so posting an instance of a subclass reaches subscribers
        // of its parent type.
        return mSubject.ofType(type);
    }

    //线程调度
    public <T> Disposable doSubscribe(Class<T> type, Consumer<T> next) {
        Observable<T> stObservable = tObservable(type);
        // BUFFER queues every event while the main thread falls behind, so memory grows with the
        // backlog instead of events being dropped.
        Disposable bsubscribe = stObservable.toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())//被观察者运行的线程
                .observeOn(AndroidSchedulers.mainThread())//观察者运行的线程
                .subscribe(next);
        return bsubscribe;
    }

    /**
     * Keeps a subscription under the subscriber's class name, so that unSubscribe can dispose it.
     */
    public void addSubscription(Object subscriber, Disposable disposable) {
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        // The key is the class name, so two instances of the same class share one
        // CompositeDisposable, and unSubscribe on either disposes both.
        String key = subscriber.getClass().getName();
        if (mSubscriptionMap.get(key) == null) {
            mSubscriptionMap.put(key, new CompositeDisposable());
        }
        mSubscriptionMap.get(key).add(disposable);
    }

    /**
     * @param subscriber 订阅者
     */
    public void unSubscribe(Object subscriber) {

        if (mSubscriptionMap == null) {
            return;
        }

        String key = subscriber.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }

        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).dispose();
        }

        // Removing the entry lets a later addSubscription create a fresh composite, because a
        // disposed CompositeDisposable disposes anything added to it at once.
        mSubscriptionMap.remove(key);

    }
}
