package o;

import java.util.List;

public final class CommonUtils$2 implements setMinusSign {
    @Override
    public final Object RemoteActionCompatParcelizer(Object obj) {
        // The input must be a List of StoreHours; the cast is unchecked.
        return toObservable((List) obj);
    }

    public setSignificantDigit<StoreHours> toObservable(List<StoreHours> list) {
        return setSignificantDigit.read(list);
    }
}
