package o;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CommonUtils$2 implements Function {
    @Override
    public final Object apply(Object obj) {
        // The input must be a List of DailyHours; the cast is unchecked.
        return toObservable((List) obj);
    }

    public Observable<DailyHours> toObservable(List<DailyHours> list) {
        return Observable.fromIterable(list);
    }
}
