package o;

import android.content.Context;
import android.os.Build;

public class ApiLevelStackFilter extends StateConstraint<NetworkStatus> {

    public ApiLevelStackFilter(Context context, TaskRunner taskRunner) {
        super(StateTrackers.getInstance(context, taskRunner).networkTracker());
    }

    @Override
    boolean appliesTo(JobSpec spec) {
        // Only jobs that require a connected network are constrained by this filter.
        return spec.constraints.getNetworkRequirement() == NetworkRequirement.CONNECTED;
    }

    @Override
    boolean isUnsatisfied(NetworkStatus status) {
        // From API 26 the network must also be validated; older releases check only connectivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !status.isConnected() || !status.isValidated();
        } else {
            return !status.isConnected();
        }
    }
}
