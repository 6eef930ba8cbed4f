package o;

import android.text.TextUtils;

public class DefaultValueRule extends ParameterRule {
    public DefaultValueRule(String[] values) {
        super(values);
    }

    public String getDefaultValue() {
        // Uses only the first element, so the values array needs at least one entry.
        return this.values[0];
    }

    // Stores the default value only when none has been set yet.
    @Override // o.ParameterRule
    public void apply() {
        SessionInfo sessionInfo = ConfigStore.getInstance().getSessionInfo();
        // Null and empty both count as unset, so an existing sid is never replaced.
        if (TextUtils.isEmpty(sessionInfo.getSid())) {
            sessionInfo.setSid(getDefaultValue());
        }
    }

    @Override // o.ParameterRule
    public Rules.Type getType() {
        return Rules.Type.SID;
    }
}
