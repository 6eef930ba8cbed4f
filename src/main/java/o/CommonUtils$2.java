package o;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CommonUtils$2 implements Function {
    @Override
    public final Object apply(Object obj) {
        // The input must be a List of StoreHours; the cast is unchecked.
        return toObservable((List) obj);
    }

    public Observable<StoreHours> toObservable(List<StoreHours> list) {
        return Observable.fromIterable(list);
    }
}
