package com.ixnetor.community.helper;

import com.ixnetor.community.entity.ranklist.LiveSportBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks a broadcast live task against the room: only a task of this room (or of every room)
 * goes through.
 */
public class LiveSportBeanHelper {

    public static Observable<LiveSportBean> transformLiveSport(final LiveSportBean bean, final int roomId) {
        return Observable.fromCallable(() -> {
            if (bean == null || bean.getData() == null) {
                throw new IllegalArgumentException("no live task");
            }
            int taskRoom = bean.getData().getRoomid();
            if (taskRoom != 0 && taskRoom != roomId) {
                throw new IllegalArgumentException("live task of room " + taskRoom);
            }
            return bean;
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }
}
